/*
 * Exercises the alarm tab of MainActivity, plus the empty state of the alarm and fault lists in
 * WisdomActivity. The first test makes a load-more fail while the backend is stopped, then retries
 * after the backend restarts on the same port, then reaches the end. A pull-down refresh then
 * brings the list back to its first page, and a tap opens the first record. The second test logs
 * in as a company whose pages have no records and checks that each page shows the hint and hides
 * its list.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.police;

import static com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivityTest.drag;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.MainActivity;
import com.android.aiyicheng.wisdomcity.mvp.devicecontent.DeviceContentActivity;
import com.android.aiyicheng.wisdomcity.mvp.wisdom.WisdomActivity;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The alarm tab: pages of 10, load more, refresh, a tap; the empty hint of both lists. */
public class PoliceFragmentTest extends AppTest {

    @Test
    public void pagesRefreshesAndOpensARecord() throws Exception {
        loggedIn(1, 1);
        MainActivity main = open(MainActivity.class, null);
        ((ViewGroup) main.findViewById(R.id.bottom_tab_view)).getChildAt(1).performClick();
        View page = main.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView list = page.findViewById(R.id.police_fragment_recyclerView);
        View refresh = page.findViewById(R.id.police_fragment_refreshLayout);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        backend.stop(); // a failed load-more: the next one asks for the same page
        drag(refresh, 0, -200);
        waitUntil(() -> "服务器异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // Restarting on the port the app already uses lets the retry reach the server without any
        // change to the base URL.
        backend = BackendServer.start(backend.port());
        drag(refresh, 0, -200);
        // 10 rows plus 4 gives 14, so the retried load-more added the remaining four records once.
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        drag(refresh, 0, -200);
        waitUntil(() -> "没有更多报警数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(14, list.getAdapter().getItemCount());
        // A downward drag refreshes: the appended rows go and only the first 10 are loaded again.
        drag(refresh, 0, 200);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("A1001", follow(DeviceContentActivity.class).getIntent().getStringExtra("warningId"));
    }

    @Test
    public void emptyListsShowTheHint() {
        loggedIn(4, 3); // company 3 has no smart switch: Wisdom's alarm and fault tabs are empty
        WisdomActivity wisdom = open(WisdomActivity.class, null);
        // Page 0 is the alarm page and page 1 the fault page, and the ternary picks the matching
        // list id for each.
        for (int i = 0; i < 2; i++) {
            View page = wisdom.getSupportFragmentManager().getFragments().get(i).getView();
            waitUntil(() -> page.findViewById(R.id.common_hint_ll).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, page.findViewById(i == 0 ? R.id.police_fragment_recyclerView : R.id.malfunction_fragment_recyclerView).getVisibility());
        }
    }

}
