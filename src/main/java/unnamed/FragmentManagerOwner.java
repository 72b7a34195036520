package unnamed;

/** Holds the fragment manager that a tab pager (TabPagerAdapter) works in. */
public interface FragmentManagerOwner {
}
