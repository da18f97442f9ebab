/*
 * Drives the fault tab of MainActivity through one paging cycle against the test backend. The tab
 * fills with six records, and a pull-up asks for more but only earns the no-more-data toast. A tap
 * on the last row opens DeviceContentActivity with that record's id. The activity is then stopped
 * and restarted, and the list must still hold the same six rows.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.malfunction;

import static com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivityTest.drag;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.MainActivity;
import com.android.aiyicheng.wisdomcity.mvp.devicecontent.DeviceContentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The fault tab: the first page of 10, past the end, a tap, and the list after coming back. */
public class MalfunctionFragmentTest extends AppTest {

    @Test
    public void pagesOpensARecordAndComesBackToPageOne() {
        loggedIn(1, 1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) main.get().findViewById(R.id.bottom_tab_view)).getChildAt(2).performClick();
        View page = main.get().getSupportFragmentManager().getFragments().get(2).getView();
        RecyclerView list = page.findViewById(R.id.malfunction_fragment_recyclerView);
        // Six rows is less than a page of 10, so the following load-more has nothing to add.
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        // Dragging the refresh layout up by 200 pixels is a pull-up, which starts a load-more.
        drag(page.findViewById(R.id.malfunction_fragment_refreshLayout), 0, -200);
        waitUntil(() -> "没有更多故障数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals("E2006", follow(DeviceContentActivity.class).getIntent().getStringExtra("warningId"));
        // Running the lifecycle through pause, stop, restart and resume makes the fragment resume
        // again, and any reload it starts must not append to or drop rows.
        main.pause().stop().restart().resume();
        // The clock condition makes waitUntil idle for 500 ms, so a reload started on resume has
        // time to land before the count is checked.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
