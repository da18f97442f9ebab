package com.android.aiyicheng.wisdomcity.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.fragment.home.HomeFragment;
import com.android.aiyicheng.wisdomcity.mvp.fragment.malfunction.MalfunctionFragment;
import com.android.aiyicheng.wisdomcity.mvp.fragment.my.MyFragment;
import com.android.aiyicheng.wisdomcity.mvp.fragment.police.PoliceFragment;
import com.xuexiang.xupdate.entity.UpdateEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main shell: tabs, the double BACK, and the update check on start. */
public class MainActivityTest extends AppTest {

    @Test
    public void tabsShowTheirPages() {
        loggedIn(1, 1);
        MainActivity main = open(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.bottom_tab_viewpager);
        ViewGroup tabs = main.findViewById(R.id.bottom_tab_view);
        String[] titles = {"首页", "报警", "故障", "我的"};
        Class<?>[] pages = {HomeFragment.class, PoliceFragment.class, MalfunctionFragment.class, MyFragment.class};
        for (int i = 3; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(pages[i], main.getSupportFragmentManager().getFragments().get(i).getClass());
            for (int t = 0; t < 4; t++) {
                ViewGroup tab = (ViewGroup) tabs.getChildAt(t);
                TextView title = (TextView) tab.getChildAt(1);
                assertEquals(titles[t], title.getText().toString());
                assertEquals(main.getColor(t == i ? R.color.color5 : R.color.color3), title.getCurrentTextColor());
                assertEquals(t == i, tab.isSelected());
            }
        }
        // the home shortcuts post MessageEvent("item", n)
        main.findViewById(R.id.home_fragment_malfunction_tv).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() throws Exception {
        loggedIn(1, 1);
        MainActivity main = open(MainActivity.class, null);
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        Thread.sleep(2100); // the app compares System.currentTimeMillis(), which is not Robolectric's clock
        ShadowToast.reset();
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        Thread.sleep(1500);
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void higherServerVersionPromptsAnEqualOneNothing() {
        loggedIn(1, 1);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        open(MainActivity.class, null);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1. 修复已知问题\n2. 优化报警推送", shadowOf(prompt).getMessage().toString());
        assertTrue(prompt.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());

        ShadowAlertDialog.reset();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 1;
        MainActivity main = open(MainActivity.class, null);
        TextView devices = main.findViewById(R.id.home_fragment_device_num_tv);
        waitUntil(() -> devices.getText().length() > 0);
        long end = System.currentTimeMillis() + 500; // the update reply comes on its own
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void versionComparison() throws Exception {
        loggedIn(1, 1);
        MainActivity main = open(MainActivity.class, null);
        MainActivity.CustomUpdateParser parser = main.new CustomUpdateParser();
        assertNull(parser.parseJson(reply("1", "0")));
        assertNull(parser.parseJson(reply("0", "1")));
        UpdateEntity optional = parser.parseJson(reply("2", "0")), forced = parser.parseJson(reply("10", "1"));
        assertTrue(optional.isHasUpdate() && !optional.isForce());
        assertTrue(forced.isHasUpdate() && forced.isForce());
        assertEquals("http://x/a.apk", forced.getDownloadUrl());
    }

    private static String reply(String versionCode, String isVersion) {
        return "{\"data\":{\"versionInfo\":{\"versionCode\":\"" + versionCode + "\",\"is_version\":\"" + isVersion
                + "\",\"updateLog\":\"log\",\"downurl\":\"http://x/a.apk\"}}}";
    }

    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
