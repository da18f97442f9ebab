/*
 * Opens the smart-electricity screen, waits for the alarm, fault and device counts to read 2, 1
 * and 1, then lets the gas test's tabs helper check the pager against the tab views.
 */
package com.android.aiyicheng.wisdomcity.mvp.wisdom;

import static com.android.aiyicheng.wisdomcity.mvp.gas.GasActivityTest.counts;
import static com.android.aiyicheng.wisdomcity.mvp.gas.GasActivityTest.tabs;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;

import org.junit.Test;

/** 智慧用电: alarm, fault and device pages of switch devices. */
public class WisdomActivityTest extends AppTest {

    @Test
    public void pagesListSwitchDevicesAndTabsSelectThem() {
        loggedIn(1, 1);
        WisdomActivity a = open(WisdomActivity.class, null);
        waitUntil(() -> counts(a).equals("2 1 1"));
        tabs(a, R.id.wisdom_activity_viewpager, R.id.wisdom_activity_device_ll, R.id.wisdom_activity_police_tv,
                R.id.wisdom_activity_malfunction_tv, R.id.wisdom_activity_device_tv);
    }
}
