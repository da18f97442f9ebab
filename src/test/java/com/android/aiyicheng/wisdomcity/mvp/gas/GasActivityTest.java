/*
 * Checks GasActivity, whose pager holds alarm, fault and device pages. Once all three pages load,
 * their row counts must be 5, 3 and 3, the tab labels and a swipe must move the pager, and a fault
 * row must open its record. counts and tabs are public and static and take the activity and view
 * ids as arguments, so they work for any activity holding the same three list ids.
 */
package com.android.aiyicheng.wisdomcity.mvp.gas;

import static com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivityTest.drag;
import static com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivityTest.row;
import static com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivityTest.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.devicecontent.DeviceContentActivity;

import org.junit.Test;

/** 烟感燃气: alarm, fault and device pages of smoke and gas devices. */
public class GasActivityTest extends AppTest {

    @Test
    public void pagesListSmokeAndGasDevicesAndTabsSelectThem() {
        loggedIn(1, 1);
        GasActivity a = open(GasActivity.class, null);
        RecyclerView faults = a.findViewById(R.id.malfunction_fragment_recyclerView);
        // counts joins the three sizes with single spaces, so "5 3 3" means 5 alarms, 3 faults and
        // 3 devices.
        waitUntil(() -> counts(a).equals("5 3 3"));
        tabs(a, R.id.gas_activity_viewpager, R.id.gas_activity_device_ll, R.id.gas_activity_police_tv, R.id.gas_activity_malfunction_tv,
                R.id.gas_activity_device_tv);
        row(faults, 0).performClick();
        assertEquals("E2002", follow(DeviceContentActivity.class).getIntent().getStringExtra("warningId"));
    }

    /** Rows on the alarm, fault and device pages. */
    public static String counts(Activity a) {
        // Sizes are appended in the order alarm, fault, device, with a space before each one but
        // the first, so sizes 5, 3 and 3 give "5 3 3". Every list must be in the activity's view
        // tree, or findViewById returns null and the call throws.
        StringBuilder s = new StringBuilder();
        for (int id : new int[] {R.id.police_fragment_recyclerView, R.id.malfunction_fragment_recyclerView, R.id.device_fragment_recyclerView}) {
            s.append(s.length() > 0 ? " " : "").append(((RecyclerView) a.findViewById(id)).getAdapter().getItemCount());
        }
        return s.toString();
    }

    /** Tapping the last tab selects the last page, a swipe to the right the one before; only the selected label is black. */
    public static void tabs(Activity a, int pagerId, int lastTab, int... labels) {
        // labels must list the tab texts in page order, with at least two entries because the
        // swipe checks the page at labels.length - 2. settle lets the pager finish scrolling
        // before its current item is read.
        ViewPager pager = a.findViewById(pagerId);
        a.findViewById(lastTab).performClick();
        settle(pager);
        selected(a, pager, labels.length - 1, labels);
        // Dragging right by 90% of the pager's width moves back one page; with three labels the
        // check goes from page 2 to page 1.
        drag(pager, pager.getWidth() * 0.9f, 0);
        selected(a, pager, labels.length - 2, labels);
    }

    /**
     * Checks the pager's page, then requires exactly Color.BLACK on the selected label and #888888
     * on every other label.
     */
    private static void selected(Activity a, ViewPager pager, int page, int... labels) {
        assertEquals(page, pager.getCurrentItem());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(i == page ? Color.BLACK : Color.parseColor("#888888"), ((TextView) a.findViewById(labels[i])).getCurrentTextColor());
        }
    }
}
