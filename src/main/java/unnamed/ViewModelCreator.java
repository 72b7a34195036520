/*
 * Obtains a view model from the owner's store, using the owner's default factory when it provides
 * one and a shared default otherwise.
 */
package unnamed;

public final class ViewModelCreator {
	public static final CloseableViewModel createViewModel(ModelClass type, ViewModelStoreOwner2 owner, CreationExtras creationExtras, Composer composer) {
		ViewModelFactory.Factory factory;
		if (owner instanceof DefaultViewModelProviderOwner) {
			factory = ((DefaultViewModelProviderOwner) owner).getDefaultViewModelProviderFactory();
		} else {
			factory = ViewModelDefaults.defaultFactory;
		}

		factory.getClass();
		creationExtras.getClass();
		ViewModelStore store = owner.getViewModelStore();
		store.getClass();
		ViewModelProvider provider = new ViewModelProvider(store, factory, creationExtras);
		type.getClass();
		String canonicalName = type.canonicalName();
		// Local and anonymous classes have no canonical name and are rejected; other classes are
		// keyed by prefix plus name, so repeat calls for one class share a key.
		if (canonicalName == null) {
			ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
			return null;
		} else {
			return provider.get(type, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
		}
	}
}
