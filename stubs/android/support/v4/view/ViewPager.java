// Stand-in for the support library's view pager: one page fragment at a time, below a title strip if the layout
// holds one; a horizontal swipe turns the page.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class ViewPager extends LinearLayout {
    private FragmentPagerAdapter adapter;
    private int current;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        show(0);
    }

    public int getCurrentItem() {
        return current;
    }

    private void show(int position) {
        current = position;
        adapter.showPage(getId(), position);
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof PagerTitleStrip) ((PagerTitleStrip) getChildAt(i)).setText(adapter.getPageTitle(position));
    }

    /** Turns the page when the finger moved beyond the touch slop; true if it was a swipe. */
    private boolean swipe(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (Math.abs(dx) <= ViewConfiguration.get(getContext()).getScaledTouchSlop() || adapter == null) return false;
        int next = current + (dx < 0 ? 1 : -1);
        if (next >= 0 && next < adapter.getCount()) show(next);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            case MotionEvent.ACTION_UP:
                return swipe(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        else if (ev.getActionMasked() == MotionEvent.ACTION_UP) swipe(ev);
        return true;
    }
}
