/*
 * Tests the home tab of the main screen against the test backend. home logs a user in, opens the
 * main activity and waits for the device count to fill. text, tap and next read a view, click and
 * run the looper, and check the next started activity. The tests cover the five counts, the
 * auto-advancing banner and its link, the alarm and fault push switches stored on the server, and
 * the shortcuts, including the scanner path to adding a device.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allen.library.SuperTextView;
import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.MainActivity;
import com.android.aiyicheng.wisdomcity.mvp.company.CompanyActivity;
import com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivity;
import com.android.aiyicheng.wisdomcity.mvp.deviceadd.DeviceAddActivity;
import com.android.aiyicheng.wisdomcity.mvp.gas.GasActivity;
import com.android.aiyicheng.wisdomcity.mvp.twentyfourhour.TwentyFourHourActivity;
import com.android.aiyicheng.wisdomcity.mvp.watch.WatchActivity;
import com.android.aiyicheng.wisdomcity.mvp.wisdom.WisdomActivity;
import com.android.aiyicheng.wisdomcity.mvp.WebViewActivity;
import com.example.qrcode.ScannerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The home tab: counts, banner, push switches and shortcuts. */
public class HomeFragmentTest extends AppTest {

    private MainActivity main;

    @Test
    public void countsAndBanner() {
        home(1);
        int[] ids = {R.id.home_fragment_device_num_tv, R.id.home_fragment_device_online_num_tv, R.id.home_fragment_police_num_tv,
                R.id.home_fragment_malfunction_num_tv, R.id.home_fragment_24_num_tv};
        // User 1's expected counts, in the same order as the ids above.
        String[] counts = {"9", "9", "14", "6", "9"};
        for (int i = 0; i < ids.length; i++) assertEquals(counts[i], text(ids[i]));
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_fragment_banner_view)).getChildAt(0);
        waitUntil(() -> pages.getAdapter() != null);
        assertEquals(3, pages.getAdapter().getCount());
        // Three seconds on, the banner has advanced once, from page 0 to 1, and one more second
        // lets the slide finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pages.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pages.computeScroll(); // what drawing a frame does at the end of the slide; Robolectric draws none
        // The child whose left edge equals the scroll offset is the page in view. Only that page
        // is clicked, so the link opened belongs to the second banner.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) pages.getChildAt(i).performClick();
        }
        Intent web = follow(WebViewActivity.class).getIntent();
        assertEquals("智慧用电上线", web.getStringExtra("title"));
        assertEquals(backend.url() + "/page/2", web.getStringExtra("url"));
    }

    @Test
    public void pushSwitchesShowAndStoreTheState() {
        home(2);
        SuperTextView alarm = main.findViewById(R.id.home_fragment_police_num_sv), error = main.findViewById(R.id.home_fragment_malfunction_num_sv);
        // User 2 starts with alarm pushes on and fault pushes off. Each click flips one switch,
        // and the new value is read back from the server's home reply.
        assertTrue(alarm.getSwitchIsChecked());
        assertFalse(error.getSwitchIsChecked());
        error.performClick();
        waitUntil(() -> stored(2).contains("\"switch_error\":\"1\""));
        alarm.performClick();
        waitUntil(() -> stored(2).contains("\"switch_alarm\":\"0\""));
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        home(1);
        int[] ids = {R.id.home_fragment_search_tv, R.id.home_fragment_meiqi_tv, R.id.home_fragment_24hour_sv,
                R.id.home_fragment_dian_tv, R.id.home_fragment_watch_tv, R.id.home_fragment_device_sv};
        Class<?>[] screens = {CompanyActivity.class, GasActivity.class, TwentyFourHourActivity.class,
                WisdomActivity.class, WatchActivity.class, DeviceActivity.class};
        // Each tap must start exactly the expected screen, one after another in the order of the
        // two arrays.
        for (int i = 0; i < ids.length; i++) {
            tap(ids[i]);
            Intent next = next(screens[i]);
            // Only the search shortcut passes type "search", the mode in which CompanyActivity
            // shows its search title.
            if (i == 0) assertEquals("search", next.getStringExtra("type"));
        }
        tap(R.id.home_fragment_water_tv);
        // This shortcut starts nothing and only shows a toast.
        assertEquals("暂未开通，敬请期待", ShadowToast.getTextOfLatestToast());
        tap(R.id.home_fragment_police_tv);
        // The alarm shortcut switches the bottom pager to tab 1 instead of starting an activity.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.bottom_tab_viewpager)).getCurrentItem());

        tap(R.id.home_fragment_sao_tv);
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        ScannerActivity scanner = open(ScannerActivity.class, scan);
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) form.getChildAt(0)).setText("YY0001");
        form.getChildAt(1).performClick();
        // The scan result is fed back with RESULT_OK, and the main screen passes the code on to
        // the add screen.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("YY0001", follow(DeviceAddActivity.class).getIntent().getStringExtra("deviceCode"));
    }

    private void home(int userId) {
        loggedIn(userId, 1);
        main = open(MainActivity.class, null);
        // A non-empty device count marks the end of the home load.
        waitUntil(() -> text(R.id.home_fragment_device_num_tv).length() > 0);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** A tap, then the looper runs (ButterKnife ignores a second tap until its post has run). */
    private void tap(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next(Class<?> screen) {
        Intent next = shadowOf(app).getNextStartedActivity();
        // A missing start compares null with the class name, so it fails as an assertion rather
        // than a NullPointerException.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** What the stand-in now answers to the user's home query. */
    private String stored(int userId) {
        // A plain GET with the user id and pageInfo=main, so the raw reply shows the switch values
        // now stored for that user.
        try (InputStream in = new URL(backend.url() + "/business/app/AppSmartWasteElecController/getAppAllKindsOfDeviceInfo?user_id="
                + userId + "&pageInfo=main").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure becomes an AssertionError, so the lambdas that call this need no throws
            // clause.
            throw new AssertionError(e);
        }
    }
}
