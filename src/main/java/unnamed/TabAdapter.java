/*
 * Tab pager adapter that adds nothing and passes both constructor arguments straight to its
 * superclass.
 */
package unnamed;

public final class TabAdapter extends TabPagerAdapter {
    public TabAdapter(FragmentManagerOwner fragmentManager, int fragment) {
        super(fragmentManager, fragment);
    }
}
