/*
 * Accepts only regular files whose names begin with the filter's name followed by a hyphen.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Takes the envelope files of one kind. */
public final class SpecificEnvelopeFilter implements FileFilter {
    public final EnvelopeFilter filter;

    public SpecificEnvelopeFilter(EnvelopeFilter filter) {
        this.filter = filter;
    }

    @Override
    public boolean accept(File file) {
        // For name() "a", "a-1" passes but "a", "ab-1" and directories do not.
        return file.isFile() && file.getName().startsWith(filter.name() + "-");
    }
}
