/*
 * Accepts only regular files, so folders in the scanned directory are left out.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Takes every envelope file. */
public final class AllFilesFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
