package unnamed;

/** The base of a tab pager's adapter (TabAdapter): made from the owner of its fragment manager and a page. */
public class TabPagerAdapter {
    public TabPagerAdapter(FragmentManagerOwner fragmentManager, int fragment) {
    }
}
