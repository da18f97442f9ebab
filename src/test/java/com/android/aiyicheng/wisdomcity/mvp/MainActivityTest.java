/*
 * Tests MainActivity with a logged-in user. The bottom tabs and the pager must stay in step,
 * including a switch posted from the home page. BACK must be pressed twice within two seconds to
 * close. The update check on start must prompt only when the server's version code exceeds the
 * installed one. Each test opens a fresh activity, and the timing test sleeps on the real clock.
 */
package com.android.aiyicheng.wisdomcity.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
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
        // The pager starts on page 0, so clicking from the last tab down makes every click change
        // the page.
        for (int i = 3; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            assertEquals(i, pager.getCurrentItem());
            for (int t = 0; t < 4; t++) {
                TextView title = (TextView) ((ViewGroup) tabs.getChildAt(t)).getChildAt(1);
                // Only the selected tab's title uses color5; the others use color3, and the
                // selected state follows the same index.
                assertEquals(main.getColor(t == i ? R.color.color5 : R.color.color3), title.getCurrentTextColor());
                assertEquals(t == i, tabs.getChildAt(t).isSelected());
            }
        }
        main.findViewById(R.id.home_fragment_malfunction_tv).performClick(); // posts MessageEvent("item", 2)
        shadowOf(Looper.getMainLooper()).idle(); // runs ButterKnife's re-enable post: its flag is static
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() throws Exception {
        loggedIn(1, 1);
        MainActivity main = open(MainActivity.class, null);
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // the app reads System.currentTimeMillis(), not Robolectric's clock
        ShadowToast.reset();
        // More than two seconds have passed, so this press counts as a new first press and only
        // warns again.
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        Thread.sleep(1500);
        // Pressed 1.5 s after the previous one, inside the window, so the activity finishes.
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void higherServerVersionPromptsAnEqualOneNothing() {
        loggedIn(1, 1);
        // the stand-in offers no way to raise its version: the installed one is lowered instead
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        open(MainActivity.class, null);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1. 修复已知问题\n2. 优化报警推送", shadowOf(prompt).getMessage().toString());
        assertTrue(prompt.getButton(DialogInterface.BUTTON_NEGATIVE).isShown()); // is_version "0": optional

        ShadowAlertDialog.reset();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 1;
        MainActivity main = open(MainActivity.class, null);
        TextView devices = main.findViewById(R.id.home_fragment_device_num_tv);
        // Waits until the home page shows the device count and half a second has passed, so the
        // update reply has had time to arrive before the test checks that no prompt appeared.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> devices.getText().length() > 0 && System.currentTimeMillis() > end);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void versionComparison() throws Exception {
        loggedIn(1, 1);
        // CustomUpdateParser is an inner class, so an opened activity supplies its outer instance.
        MainActivity.CustomUpdateParser parser = open(MainActivity.class, null).new CustomUpdateParser();
        String reply = "{'data':{'versionInfo':{'versionCode':'%s','is_version':'%s','downurl':'http://x/a.apk'}}}";
        // A code equal to the installed one gives no update at all.
        assertNull(parser.parseJson(String.format(reply, "1", "1"))); // installed: 1
        // Server code 2 with is_version "0" is an optional update; 10 with "1" is forced.
        UpdateEntity optional = parser.parseJson(String.format(reply, "2", "0")), forced = parser.parseJson(String.format(reply, "10", "1"));
        assertTrue(optional.isHasUpdate() && !optional.isForce());
        assertTrue(forced.isHasUpdate() && forced.isForce());
    }

    private static void back(MainActivity main) {
        // Both the down and the up event are sent, as a real key press produces.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
