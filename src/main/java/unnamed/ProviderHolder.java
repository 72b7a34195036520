/*
 * Gives access to one Provider through getProvider.
 */
package unnamed;

public interface ProviderHolder {
    Provider getProvider();
}
