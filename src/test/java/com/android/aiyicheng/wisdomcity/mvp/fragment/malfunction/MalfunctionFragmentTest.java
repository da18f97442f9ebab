package com.android.aiyicheng.wisdomcity.mvp.fragment.malfunction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) c.get().findViewById(R.id.bottom_tab_view)).getChildAt(2).performClick();
        View page = c.get().getSupportFragmentManager().getFragments().get(2).getView();
        RecyclerView list = page.findViewById(R.id.malfunction_fragment_recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        pull(list, page.findViewById(R.id.malfunction_fragment_refreshLayout));
        waitUntil(() -> "没有更多故障数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        DeviceContentActivity record = follow(DeviceContentActivity.class);
        assertEquals("E2006", record.getIntent().getStringExtra("warningId"));
        c.pause().stop();
        record.finish();
        c.restart().resume();
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(6, list.getAdapter().getItemCount());
    }

    /** Scrolls the list to its end, then drags the refresh layout up 200 px. */
    private static void pull(RecyclerView list, View refresh) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - 20 * i, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 200, 0));
    }
}
