package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Gives the data file of a {@link FileStorage}. */
public interface FileProducer extends Function0<File> {
}
