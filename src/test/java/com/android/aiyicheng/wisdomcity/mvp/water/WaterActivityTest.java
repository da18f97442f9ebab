/*
 * Opens the water pressure screen directly, waits for its three page counts to read 10, 6 and 9,
 * then lets the gas test's tabs helper check the pager against its three tab views and the device
 * layout.
 */
package com.android.aiyicheng.wisdomcity.mvp.water;

import static com.android.aiyicheng.wisdomcity.mvp.gas.GasActivityTest.counts;
import static com.android.aiyicheng.wisdomcity.mvp.gas.GasActivityTest.tabs;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;

import org.junit.Test;

/** 水压检测, opened by its intent (nothing in the app opens it): pages of every kind. */
public class WaterActivityTest extends AppTest {

    @Test
    public void pagesListEveryKindAndTabsSelectThem() {
        loggedIn(1, 1);
        WaterActivity a = open(WaterActivity.class, null);
        waitUntil(() -> counts(a).equals("10 6 9"));

        tabs(a, R.id.water_activity_viewpager, R.id.water_activity_device_ll, R.id.water_activity_police_tv,
                R.id.water_activity_malfunction_tv, R.id.water_activity_device_tv);
    }
}
