// Stand-in for the support library's fragment pager adapter (obfuscated name as the app calls it).
package android.support.v4.app;

public abstract class ai {
    private final ab fm;

    public ai(ab fm) {
        this.fm = fm;
    }

    public abstract Fragment a(int position);

    public abstract int b();

    public CharSequence b(int position) {
        return null;
    }

    /** Puts the page's fragment into the container with this id, replacing the one shown. */
    public void showPage(int containerId, int position) {
        fm.manager.beginTransaction().replace(containerId, a(position)).commit();
    }
}
