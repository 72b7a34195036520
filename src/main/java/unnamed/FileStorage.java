/*
 * Holds what a typed file store needs: a serializer and a file handler, both fixed to shared
 * defaults, and a file producer that the caller supplies. A process-wide set of open files sits
 * beside one lock object.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class FileStorage<T> {

    /**
     * Static, so every instance shares it, and openFilesLock is the monitor paired with it.
     */
    public static final LinkedHashSet openFiles = new LinkedHashSet<>();

    public static final Object openFilesLock = new Object();

    public final DataSerializer<T> serializer;

    public final Function1<File, FileCoordinator> fileHandler;

    public final FileProducer fileSource;

    public FileStorage(FileProducer fileProducer) {
        DefaultFileHandler defaultHandler = DefaultFileHandler.INSTANCE;
        this.serializer = (DataSerializer<T>) DefaultSerializers.INSTANCE;
        this.fileHandler = defaultHandler;
        this.fileSource = fileProducer;
    }
}
