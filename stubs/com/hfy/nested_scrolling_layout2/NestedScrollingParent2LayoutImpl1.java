// Stand-in for NestedScrollingParent2LayoutImpl1 (com.hfy.nested_scrolling_layout2), no registry serves it.
// A vertical LinearLayout holding a top view, a tab row and a ViewPager: the pager fills the height under
// the tab row, and scrolling a list inside it first collapses the top view (and shows it again at the
// list's top), so the tab row stays pinned.
package com.hfy.nested_scrolling_layout2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class NestedScrollingParent2LayoutImpl1 extends LinearLayout implements NestedScrollingParent2 {

    private View topView;
    private View tabLayout;
    private ViewPager viewPager;

    public NestedScrollingParent2LayoutImpl1(Context context) {
        this(context, null);
    }

    public NestedScrollingParent2LayoutImpl1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTopView(View topView) {
        this.topView = topView;
    }

    public void setTabLayout(View tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (viewPager != null && tabLayout != null) {
            viewPager.measure(MeasureSpec.makeMeasureSpec(viewPager.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - tabLayout.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int max = topView == null ? 0 : topView.getHeight();
        if (dy > 0 && getScrollY() < max) {
            consumed[1] = Math.min(dy, max - getScrollY());
            scrollBy(0, consumed[1]);
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed < 0 && getScrollY() > 0) {
            scrollBy(0, Math.max(dyUnconsumed, -getScrollY()));
        }
    }
}
