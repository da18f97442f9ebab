/*
 * Tests the wristband screen with native graphics so the map and screenshots render. text reads a
 * TextView's string. pickDay sets the date picker's three wheels and, because setValue alone does
 * not notify the listener, calls each wheel's change listener itself before confirming. One test
 * opens the screen from home and checks today's and yesterday's vitals, address and map marker.
 * Another switches member through the family list. The last covers a user without watches, an
 * unnamed watch, a day without data and the earliest selectable day.
 */
package com.android.aiyicheng.wisdomcity.mvp.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.datepicker.DateFormatUtils;
import com.android.aiyicheng.wisdomcity.mvp.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;

/** The wristband watch screen: today's record and map marker, the date picker, switching member. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchActivityTest extends AppTest {


    /**
     * Also used by the fence test through a static import.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Scrolls the picker's year, month and day wheels to the day daysAgo before today (-1: each to its lowest), taps 确定. */
    private static void pickDay(int daysAgo) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // Calendar.add rolls across month and year ends. For example, daysAgo 1 on 1 March gives
        // the last day of February.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        int[] ids = {R.id.date_picker_year_np, R.id.date_picker_month_np, R.id.date_picker_day_np};
        // Calendar.MONTH counts from 0 while the month wheel counts from 1, hence the added one.
        int[] values = {day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)};
        for (int i = 0; i < ids.length; i++) {
            NumberPicker wheel = picker.findViewById(ids[i]);
            int old = wheel.getValue();
            // A negative daysAgo sets each wheel to its own minimum instead of the computed date.
            wheel.setValue(daysAgo < 0 ? wheel.getMinValue() : values[i]);
            // NumberPicker.setValue does not invoke the OnValueChangeListener, so the listener is
            // called by hand with the old and new values to run the picker's own handling of the
            // change.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
        }
        picker.findViewById(R.id.date_picker_ok_tv).performClick();
    }

    private WatchActivity openFromHome() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.home_fragment_watch_tv).performClick();
        return follow(WatchActivity.class);
    }

    @Test
    public void showsTodaysRecordAndPickedDay() throws Exception {
        loggedIn(1, 1);
        WatchActivity watch = openFromHome();
        // The step count stays empty until the record arrives, so a non-empty value marks the end
        // of loading.
        waitUntil(() -> text(watch, R.id.watch_activity_step_tv).length() > 0);
        screenshot(watch.getWindow().getDecorView(), "watch");
        assertEquals("张奶奶", text(watch, R.id.watch_activity_name_tv));
        assertEquals("2", text(watch, R.id.watch_activity_familynum_tv));
        assertEquals("北京市东城区东长安街1号", text(watch, R.id.watch_activity_address_tv));
        assertEquals("76 次/分", text(watch, R.id.watch_activity_heart_tv));
        assertEquals("78/122", text(watch, R.id.watch_activity_blood_ya_tv));
        assertEquals("98kPa", text(watch, R.id.watch_activity_blood_yang_tv));
        assertEquals("3560", text(watch, R.id.watch_activity_step_tv));
        // The marker is read from the activity's private field. Its position must equal the
        // coordinates of today's record.
        Marker marker = ReflectionHelpers.getField(watch, "marker");
        assertEquals(new LatLng(39.9042, 116.4074), marker.getPosition());

        watch.findViewById(R.id.watch_activity_date_tv).performClick();
        pickDay(1);
        // The heart rate changing marks the arrival of the picked day's record. The other fields
        // are checked after that.
        waitUntil(() -> text(watch, R.id.watch_activity_heart_tv).equals("81 次/分"));
        assertEquals("北京市东城区王府井大街138号", text(watch, R.id.watch_activity_address_tv));
        assertEquals("6120", text(watch, R.id.watch_activity_step_tv));
        assertEquals(new LatLng(39.9139, 116.4103), marker.getPosition());
    }

    @Test
    public void familySwitchesMember() throws Exception {
        loggedIn(1, 1);
        WatchActivity watch = open(WatchActivity.class, null);
        waitUntil(() -> text(watch, R.id.watch_activity_step_tv).length() > 0);
        watch.findViewById(R.id.watch_activity_family_iv).performClick();
        Intent request = shadowOf(watch).getNextStartedActivityForResult().intent;
        WatchFamilyActivity family = open(WatchFamilyActivity.class, request);
        RecyclerView list = family.findViewById(R.id.watch_family_activity_recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        screenshot(family.getWindow().getDecorView(), "watch-family");
        // the current member (张奶奶) is moved to the end with the check mark
        String[] names = {"张爷爷", "张奶奶"};
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) row.findViewById(R.id.watch_family_adapter_name_tv)).getText().toString());
            assertEquals(i == 1, row.findViewById(R.id.watch_family_adapter_duihao_iv).getVisibility() == View.VISIBLE);
        }
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        list.getAdapter().notifyDataSetChanged(); // a tap while the rows are rebound does nothing
        first.performClick();
        assertFalse(family.isFinishing());
        // Measuring and laying out the list completes the pass requested by notifyDataSetChanged,
        // after which the same row's tap is handled.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        first.performClick();
        assertTrue(family.isFinishing());
        // The family screen's result is handed to the watch screen, which then loads the other
        // member's record.
        shadowOf(watch).receiveResult(request, Activity.RESULT_OK, shadowOf(family).getResultIntent());
        waitUntil(() -> text(watch, R.id.watch_activity_heart_tv).equals("68 次/分"));
        assertEquals("北京市朝阳区农展馆南路8号", text(watch, R.id.watch_activity_address_tv));
        assertEquals("2210", text(watch, R.id.watch_activity_step_tv));
        assertEquals(new LatLng(39.9419, 116.4781), ((Marker) ReflectionHelpers.getField(watch, "marker")).getPosition());
    }

    /** No watch closes the screen; a watch without a name; a day without a record; the picker's 12-day bound. */
    @Test
    public void watchListAndDayRules() {
        loggedIn(2, 1);
        WatchActivity none = open(WatchActivity.class, null);
        // User 2 has no bound watch, so the screen shows the toast and finishes itself.
        waitUntil(none::isFinishing);
        assertEquals("无绑定手表", ShadowToast.getTextOfLatestToast());

        // User 3 in department 2 has a watch with no name, shown with a placeholder text, and a
        // step count of 4500.
        loggedIn(3, 2);
        WatchActivity watch = open(WatchActivity.class, null);
        waitUntil(() -> text(watch, R.id.watch_activity_step_tv).equals("4500"));
        assertEquals("未填写姓名", text(watch, R.id.watch_activity_name_tv));
        watch.findViewById(R.id.watch_activity_date_tv).performClick();
        pickDay(1);
        // A day without data only toasts, and the toast is waited for.
        waitUntil(() -> "该日期没有监测数据".equals(ShadowToast.getTextOfLatestToast()));

        watch.findViewById(R.id.watch_activity_date_tv).performClick();
        pickDay(-1);
        Calendar first = Calendar.getInstance();
        first.add(Calendar.DAY_OF_MONTH, -12);
        // With every wheel at its minimum, the date label shows the day 12 days before today.
        assertEquals(DateFormatUtils.long3Str(first.getTimeInMillis(), false), text(watch, R.id.watch_activity_date_tv));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
