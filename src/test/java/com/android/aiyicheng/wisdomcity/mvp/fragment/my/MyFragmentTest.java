/*
 * Checks the My tab of MainActivity: the user's name and phone from stored preferences, the counts
 * and service dates from the backend, and the activity each row opens. It also checks the message
 * badge, which a JPush notification broadcast turns on and a tap on the message icon turns off
 * again. Both tests assign the main field first, because the text and tap helpers find their views
 * through it.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.MainActivity;
import com.android.aiyicheng.wisdomcity.mvp.company.CompanyActivity;
import com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivity;
import com.android.aiyicheng.wisdomcity.mvp.message.MessageActivity;
import com.android.aiyicheng.wisdomcity.mvp.person.PersonActivity;
import com.android.aiyicheng.wisdomcity.mvp.record.RecordActivity;
import com.android.aiyicheng.wisdomcity.mvp.set.SettingActivity;
import com.android.aiyicheng.wisdomcity.util.SPHelper;

import org.junit.Test;

import cn.jpush.android.api.JPushInterface;

/** The My tab: the user's figures, its rows, and the unread badge a push lights. */
public class MyFragmentTest extends AppTest {

    /**
     * Assigned by each test before text or tap is called; both helpers dereference it.
     */
    private MainActivity main;

    @Test
    public void showsTheUserAndOpensTheRows() {
        loggedIn(1, 1);
        SPHelper.put(app, "nickName", "张经理"); // as LoginActivity stores them
        SPHelper.put(app, "userName", "13800000001");
        main = open(MainActivity.class, null);
        // The test waits only for the date field; once it is non-empty all six fields are expected
        // to be filled.
        waitUntil(() -> text(R.id.my_fragment_date_tv).length() > 0);
        int[] ids = {R.id.my_fragment_name_tv, R.id.my_fragment_phone_tv, R.id.my_fragment_police_num_tv,
                R.id.my_fragment_malfunction_num_tv, R.id.my_fragment_device_num_tv, R.id.my_fragment_date_tv};
        String[] texts = {"张经理", "13800000001", "14", "6", "9", "2025-01-01 至 2027-12-31"};
        // Ids and expected texts are paired by index, so the two arrays must keep the same order
        // and length.
        for (int i = 0; i < ids.length; i++) assertEquals(texts[i], text(ids[i]));
        // Among the tabs, only the MyFragment instance goes through rebuildView before its rows
        // are tapped.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) if (tab instanceof MyFragment) rebuildView(tab);
        int[] rows = {R.id.my_fragment_person_tv, R.id.my_fragment_company_tv, R.id.my_fragment_device_tv, R.id.my_fragment_reco_tv, R.id.my_fragment_set_iv};
        Class<?>[] screens = {PersonActivity.class, CompanyActivity.class, DeviceActivity.class, RecordActivity.class, SettingActivity.class};
        // getNextStartedActivity removes the intent it returns, so each row is checked against the
        // one activity its own tap started.
        for (int i = 0; i < rows.length; i++) {
            tap(rows[i]);
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pushLightsTheBadgeMessagesClearIt() {
        loggedIn(1, 1);
        main = open(MainActivity.class, null);
        View badge = main.findViewById(R.id.my_fragment_msg_red_tv);
        assertEquals(View.GONE, badge.getVisibility());
        // The category and target package are both the app's own package, so the broadcast reaches
        // the app's receiver for JPush's notification action; the alert extra holds the
        // notification text.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_ALERT, "报警：烟雾浓度超标"));
        // Idling the main looper delivers the broadcast before the badge's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        tap(R.id.my_fragment_msg_iv);
        assertEquals(MessageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, badge.getVisibility());
        // Passing true as the default means this assertion fails unless opening messages actually
        // wrote false under pushFlag.
        assertEquals(false, SPHelper.get(app, "pushFlag", true));
    }

    /**
     * Reads a view of main as a TextView and returns its text as a String; a view of any other
     * type throws ClassCastException.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the click runs whatever the click posted to the main looper, so the caller's
     * assertions see its effect.
     */
    private void tap(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
