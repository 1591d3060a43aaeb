// Stand-in for the support library's fragment pager adapter.
package android.support.v4.app;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fm;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Puts the page's fragment into the container with this id, replacing the one shown. */
    public void showPage(int containerId, int position) {
        fm.manager.beginTransaction().replace(containerId, getItem(position)).commit();
    }
}
