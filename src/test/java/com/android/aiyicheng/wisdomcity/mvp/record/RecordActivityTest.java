/*
 * Drives the monthly record screen against the test backend. shows asks the backend for a month's
 * data itself, sums the per-kind counts and waits until the header counts and the list size on
 * screen match. The first test pages the list, rebuilds each tab's view, turns the month wheel one
 * step in the picker and checks that the screen reloads for the picked month. The second test
 * hands the pager and its two tab views to the shared tabs helper.
 */
package com.android.aiyicheng.wisdomcity.mvp.record;

import static com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivityTest.ask;
import static com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivityTest.drag;
import static com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivityTest.row;
import static com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivityTest.texts;
import static com.android.aiyicheng.wisdomcity.mvp.gas.GasActivityTest.tabs;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The monthly record: counts by kind and the month's list (paged), another month from the picker, the two tabs. */
public class RecordActivityTest extends AppTest {

    @Test
    public void showsTheMonthPagesItsListAndPicksAnother() {
        loggedIn(1, 1);
        RecordActivity a = open(RecordActivity.class, null);
        RecyclerView list = a.findViewById(R.id.detail_fragment_JRecycleView);
        // Calendar.MONTH counts from 0, so one is added to get the month as the screen shows it.
        // all is how many records the backend holds for this month, fetched in one page of up to
        // 100.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1, all = shows(a, String.valueOf(month));
        // The adapter count includes the load-more footer, which is why the row counts here and in
        // shows subtract one.
        row(list, list.getAdapter().getItemCount() - 1); // the load-more footer asks for page 2
        // After page 2 the list holds min(20, all) rows. For example, 14 records give 14 rows and
        // 35 give 20, because the first page shows min(10, all).
        waitUntil(() -> list.getAdapter().getItemCount() - 1 == Math.min(20, all));

        for (Fragment tab : a.getSupportFragmentManager().getFragments()) rebuildView(tab); // they still get the next month
        a.findViewById(R.id.record_activity_month_rl).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        NumberPicker months = picker.findViewById(R.id.date_picker_month_np);
        // The assertNotEquals below only checks that the wheel left the current month, whichever
        // way it moved.
        drag(months, 0, (month == 1 ? -1 : 1) * months.getHeight() / 3f); // one month back (January: on)
        assertNotEquals(month, months.getValue());
        picker.findViewById(R.id.date_picker_ok_tv).performClick();
        String picked = ((TextView) a.findViewById(R.id.record_activity_month_tv)).getText().toString();
        // The label must be four digits, two digits and two digits followed by 月. With 月 stripped
        // it is the month string that shows sends to the backend.
        assertTrue(picked, picked.matches("\\d{4}-\\d\\d-\\d\\d月"));
        shows(a, picked.replace("月", ""));
    }

    /** Waits for the screen to show what the stand-in has for the month; returns the month's record count. */
    private static int shows(RecordActivity a, String month) {
        // The same month query as the screen's, but with pageSize 100, so the whole month's list
        // comes back in one reply and its size is the total.
        JsonObject data = ask("/business/app/AppSmartWasteElecController/getDeviceAlarmOrErrorDetailAndHistoryDataForRecordPageByMonth",
                "{user_id:1,month:'" + month + "',pageNum:1,pageSize:100}"), info = data.getAsJsonObject("recordInfo");
        int all = data.getAsJsonArray("recordList").size(), kinds = 0;
        for (String k : new String[] {"switch", "electrical", "smoke", "gas", "liquid", "pressure"}) {
            kinds += info.get("count_" + k).getAsInt();
        }
        // Expected text: alarm count, error count, the sum of the six kinds, then the first page's
        // rows, min(10, all), or "hint" when the month is empty. For example, 3 alarms, 1 error,
        // kinds summing to 4 and 25 records give "3 1 4 10".
        String want = info.get("count_alarm") + " " + info.get("count_error") + " " + kinds + " " + (all == 0 ? "hint" : Math.min(10, all));
        View v = a.getWindow().getDecorView();
        RecyclerView list = a.findViewById(R.id.detail_fragment_JRecycleView);
        // The screen side is built in the same shape: the three count views joined by texts, then
        // either the list rows minus the footer or "hint" when the empty hint is shown. Waiting
        // until both match tolerates the asynchronous load.
        waitUntil(() -> want.equals(texts(v, R.id.record_activity_police_num_tv, R.id.record_activity_malfunction_num_tv,
                R.id.history_head_fragment_police_sum_num_tv) + " "
                + (list.isShown() ? list.getAdapter().getItemCount() - 1 + "" : a.findViewById(R.id.common_hint_ll).isShown() ? "hint" : "")));
        return all;
    }

    @Test
    public void tappingOrSwipingSwitchesTheTabs() {
        loggedIn(1, 1);
        tabs(open(RecordActivity.class, null), R.id.record_activity_viewpager, R.id.record_activity_history_ll,
                R.id.record_activity_detail_tv, R.id.record_activity_history_tv);
    }
}
