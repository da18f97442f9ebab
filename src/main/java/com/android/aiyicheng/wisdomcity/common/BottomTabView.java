/*
 * setTabItemViews must run before setCurrentItem, because it sets both fields that setCurrentItem
 * reads. Selection is driven from the tab side only: no listener is put on the pager, so a page
 * change made by swiping or directly on the pager leaves the tab highlight unchanged.
 */
package com.android.aiyicheng.wisdomcity.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Bottom tab bar: the tabs share the width equally; tapping one selects it and the pager page of
 * the same index.
 */
public class BottomTabView extends LinearLayout {

    private List<TabItemView> tabItemViews;
    private ViewPager viewPager;

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabItemViews(List<TabItemView> tabItemViews, ViewPager viewPager) {
        this.tabItemViews = tabItemViews;
        this.viewPager = viewPager;
        // Clearing first lets the method be called again with a new list without leaving duplicate
        // children.
        removeAllViews();
        for (int i = 0; i < tabItemViews.size(); i++) {
            // Copied into a local so each lambda captures its own index; for example, the third
            // tab selects page 2.
            int position = i;
            // Width 0 with weight 1 splits the row evenly; with 4 tabs, each gets a quarter.
            addView(tabItemViews.get(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabItemViews.get(i).setOnClickListener(v -> setCurrentItem(position));
        }
        // Matches the highlight to the page the pager already shows, which is 0 for a pager that
        // has not been moved.
        setCurrentItem(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int position) {
        for (int i = 0; i < tabItemViews.size(); i++) {
            // Exactly one tab is selected when position is in range; an out-of-range position
            // deselects every tab.
            tabItemViews.get(i).setSelected(i == position);
        }
        // false switches the page without the scroll animation.
        viewPager.setCurrentItem(position, false);
    }

    /**
     * 图标在上、文字在下，选中时换成选中的颜色和图标
     */
    public static class TabItemView extends LinearLayout {
        private final ImageView iconIv;
        private final TextView titleTv;
        /**
         * Resource ids, not resolved colors; setSelected resolves the color through ContextCompat
         * on each call.
         */
        private final int colorDef, colorSelected, iconDef, iconSelected;

        public TabItemView(Context context, String title, @ColorRes int colorDef, @ColorRes int colorSelected,
                           @DrawableRes int iconDef, @DrawableRes int iconSelected) {
            super(context);
            this.colorDef = colorDef;
            this.colorSelected = colorSelected;
            this.iconDef = iconDef;
            this.iconSelected = iconSelected;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            // 24 dp converted to pixels: at density 2.0 the icon is 48 by 48 px.
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            iconIv = new ImageView(context);
            addView(iconIv, new LayoutParams(size, size));
            titleTv = new TextView(context);
            titleTv.setText(title);
            // Size in sp, the TextView default unit.
            titleTv.setTextSize(12);
            addView(titleTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // iconIv and titleTv are assigned before this call, so setSelected can use them to
            // apply the default icon and color.
            setSelected(false);
        }

        @Override
        public void setSelected(boolean selected) {
            // super keeps the view's selected state; the icon and color are swapped here by hand.
            super.setSelected(selected);
            iconIv.setImageResource(selected ? iconSelected : iconDef);
            titleTv.setTextColor(ContextCompat.getColor(getContext(), selected ? colorSelected : colorDef));
        }
    }
}
