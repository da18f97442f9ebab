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

/** The alarm tab: pages of 10, load more, refresh, a tap; the empty hint of both lists. */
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
        pull(list, refresh, -200);
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        pull(list, refresh, -200);
        waitUntil(() -> "没有更多报警数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(14, list.getAdapter().getItemCount());
        pull(list, refresh, 200);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("A1001", follow(DeviceContentActivity.class).getIntent().getStringExtra("warningId"));
    }

    @Test
    public void emptyListsShowTheHint() {
        loggedIn(4, 3); // company 3 has no smart switch: Wisdom's alarm and fault tabs are empty
        WisdomActivity wisdom = open(WisdomActivity.class, null);
        for (int i = 0; i < 2; i++) {
            View page = wisdom.getSupportFragmentManager().getFragments().get(i).getView();
            waitUntil(() -> page.findViewById(R.id.common_hint_ll).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, page.findViewById(i == 0 ? R.id.police_fragment_recyclerView : R.id.malfunction_fragment_recyclerView).getVisibility());
        }
    }

    /** Scrolls the list to its end (dy < 0) or top, then drags the refresh layout dy px as a finger does (the list tests share it). */
    public static void pull(RecyclerView list, View refresh, int dy) {
        list.scrollToPosition(dy < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, 100, 200 + dy * Math.min(i, 10) / 10f, 0));
        }
    }
}
