package com.android.aiyicheng.wisdomcity.mvp.fragment.police;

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
import com.android.aiyicheng.wisdomcity.mvp.wisdom.WisdomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The alarm tab: pages of 10, load more, refresh, the empty hint, a refusal, a tap. */
public class PoliceFragmentTest extends AppTest {

    @Test
    public void pagesRefreshesAndOpensARecord() {
        loggedIn(1, 1);
        MainActivity main = open(MainActivity.class, null);
        ((ViewGroup) main.findViewById(R.id.bottom_tab_view)).getChildAt(1).performClick();
        View page = main.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView list = page.findViewById(R.id.police_fragment_recyclerView);
        View refresh = page.findViewById(R.id.police_fragment_refreshLayout);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        pull(list, refresh, false);
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        pull(list, refresh, false);
        waitUntil(() -> "没有更多报警数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(14, list.getAdapter().getItemCount());
        pull(list, refresh, true);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        DeviceContentActivity record = follow(DeviceContentActivity.class);
        assertEquals("A1001", record.getIntent().getStringExtra("warningId"));
    }

    @Test
    public void emptyListShowsTheHintARefusalItsMessage() {
        loggedIn(4, 3); // company 3 has no smart switch: Wisdom's alarm and fault tabs are empty
        WisdomActivity wisdom = open(WisdomActivity.class, null);
        for (int i = 0; i < 2; i++) {
            View page = wisdom.getSupportFragmentManager().getFragments().get(i).getView();
            waitUntil(() -> page.findViewById(R.id.common_hint_ll).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, page.findViewById(i == 0 ? R.id.police_fragment_recyclerView : R.id.malfunction_fragment_recyclerView).getVisibility());
        }
        loggedIn(99, 1);
        MainActivity main = open(MainActivity.class, null);
        View page = main.getSupportFragmentManager().getFragments().get(1).getView();
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.police_fragment_recyclerView)).getAdapter().getItemCount());
    }

    /** Scrolls the list to its end (pull up) or its top (pull down), then drags the refresh layout 200 px. */
    private static void pull(RecyclerView list, View refresh, boolean down) {
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + (down ? 20 : -20) * i, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + (down ? 200 : -200), 0));
    }
}
