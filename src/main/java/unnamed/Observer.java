/*
 * Callback pair for the start and end of a SceneTransition; NoOpObserver is a shared instance that
 * ignores both.
 */
package unnamed;

public interface Observer {

	void onBegin(SceneTransition transition);

	void onEnd(SceneTransition transition);

	final class NoOpObserver implements Observer {

		public static final NoOpObserver INSTANCE = new NoOpObserver();

		@Override
		public void onBegin(final SceneTransition transition) {
		}

		@Override
		public void onEnd(final SceneTransition transition) {
		}
	}
}
