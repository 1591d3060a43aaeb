// Stand-in for the support library's drawer layout: the content fills it; the start-gravity child shows only while open.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) child.setVisibility(GONE);
    }

    private static boolean isDrawer(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        // Only start or left gravity counts, in any layout direction; the support library also
        // takes end and right drawers.
        return g != -1 && (g & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
    }

    public View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) return getChildAt(i);
        }
        return null;
    }

    public void openDrawer(View drawer) {
        if (isDrawerOpen(drawer)) return;
        drawer.setVisibility(VISIBLE);
        if (listener != null) listener.onDrawerOpened(drawer);
    }

    public void closeDrawer(View drawer) {
        if (!isDrawerOpen(drawer)) return;
        drawer.setVisibility(GONE);
        if (listener != null) listener.onDrawerClosed(drawer);
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /**
     * Ignored here; the support library draws this shadow.
     */
    public void setDrawerShadow(int shadowRes, int gravity) {
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /** Told when the drawer opens and closes. */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
