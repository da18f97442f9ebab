/*
 * Checks the 24-hour events screen. For user 1 the first load shows nine rows, newest first, and a
 * pull-up for more gives a no-more toast with the count unchanged. For user 99 the backend's
 * refusal message is toasted, and both the list and the empty hint stay empty or hidden.
 */
package com.android.aiyicheng.wisdomcity.mvp.twentyfourhour;

import static com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivityTest.drag;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The last 24 h of the company's alarms and faults, newest first, paged by 10; a refusal. */
public class TwentyFourHourActivityTest extends AppTest {

    @Test
    public void eventsOfTheLastDayThenNoMore() {
        loggedIn(1, 1);
        TwentyFourHourActivity events = open(TwentyFourHourActivity.class, null);
        RecyclerView list = events.findViewById(R.id.twenty_four_hour_activity_recyclerView);
        // Nine events are fewer than a page of 10, so the later load-more finds nothing further.
        waitUntil(() -> list.getAdapter().getItemCount() == 9);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("报警 烟感：烟雾浓度超标", ((TextView) first.findViewById(R.id.towfourhour_adapter_status_tv)).getText().toString());
        // Dragging the refresh layout 200 px upward triggers the load-more.
        drag(events.findViewById(R.id.twenty_four_hour_activity_refreshLayout), 0, -200);
        waitUntil(() -> "没有更多事件数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(9, list.getAdapter().getItemCount());
    }

    @Test
    public void aRefusalShowsItsMessage() {
        loggedIn(99, 1);
        TwentyFourHourActivity events = open(TwentyFourHourActivity.class, null);
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) events.findViewById(R.id.twenty_four_hour_activity_recyclerView)).getAdapter().getItemCount());
        // After a refusal the empty hint stays hidden, so an error is not shown as an empty
        // result.
        assertEquals(View.GONE, events.findViewById(R.id.common_hint_ll).getVisibility());
    }
}
