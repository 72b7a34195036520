/*
 * Runnable that, when run, passes the host's root view to ComposeOwnerView.refresh.
 */
package unnamed;

public final class ScreenRefreshTask implements Runnable {

	public final ComposeOwnerView host;

	public ScreenRefreshTask(ComposeOwnerView host) {
		this.host = host;
	}

	@Override
	public void run() {
		ComposeOwnerView.refresh(host.getRoot());
	}

}
