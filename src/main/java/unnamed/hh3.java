package unnamed;

import kotlinx.coroutines.Job;

/** The shrunk name of {@link Job}. */
public interface hh3 extends Job {
}
