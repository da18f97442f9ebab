/*
 * Tests the watch fence screen. visit opens it for a watch id under the MID extra and waits for
 * the radius field to fill, which marks the fence as loaded. search sets the query on the map
 * search screen and returns its tips list. The first test reads user 1's fence, picks a new centre
 * by search, saves a new name and radius, flips the switch, then reopens the fence to see
 * everything stored. The second covers the local empty checks, a zero radius refused by the
 * backend, and empty and non-empty searches.
 */
package com.android.aiyicheng.wisdomcity.mvp.watch;

import static com.android.aiyicheng.wisdomcity.mvp.watch.WatchActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;


import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The watch fence: shown from the stand-in, centre searched, name and radius typed, saved, switched. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchWeiLanActivityTest extends AppTest {


    private WatchWeiLanActivity visit(String mid) {
        Intent intent = new Intent(app, WatchWeiLanActivity.class).putExtra("MID", mid);
        WatchWeiLanActivity fence = open(WatchWeiLanActivity.class, intent);
        waitUntil(() -> text(fence, R.id.watch_weilan_radius_et).length() > 0);
        return fence;
    }

    /** Types into the search screen's field and returns its tips list. */
    private static ListView search(WatchSearchMapActivity search, String query) {
        ((SearchView) search.findViewById(R.id.gao_de_search_activity_searchet)).setQuery(query, false);
        waitUntil(() -> true);
        return search.findViewById(R.id.gao_de_search_activity_listview);
    }

    @Test
    public void editsAndStoresTheFence() throws Exception {
        loggedIn(1, 1);
        WatchActivity watch = open(WatchActivity.class, null);
        waitUntil(() -> text(watch, R.id.watch_activity_step_tv).length() > 0);
        watch.findViewById(R.id.watch_activity_weilan_iv).performClick();
        WatchWeiLanActivity fence = follow(WatchWeiLanActivity.class);
        // The screen was started from the watch screen, so it is waited on here as visit would.
        waitUntil(() -> text(fence, R.id.watch_weilan_radius_et).length() > 0);
        assertEquals("幸福小区", text(fence, R.id.watch_weilan_name_et));
        assertEquals("500", text(fence, R.id.watch_weilan_radius_et));
        // The centre is shown as longitude, then latitude.
        assertEquals("116.4074,39.9042", text(fence, R.id.watch_weilan_center_tv));
        SwitchCompat status = fence.findViewById(R.id.watch_weilan_status_sw);
        assertTrue(status.isChecked());
        screenshot(fence.getWindow().getDecorView(), "watch-fence");

        fence.findViewById(R.id.watch_weilan_center_tv).performClick();
        Intent request = shadowOf(fence).getNextStartedActivityForResult().intent;
        WatchSearchMapActivity search = open(WatchSearchMapActivity.class, request);
        ListView tips = search(search, "广场");
        screenshot(search.getWindow().getDecorView(), "watch-search");
        int i = 0;
        while (!"人民广场".equals(((com.amap.api.services.help.Tip) tips.getItemAtPosition(i)).getName())) i++;
        // The child view at i, position i and id i are passed. This works only while that row is
        // one of the list's laid-out children.
        tips.performItemClick(tips.getChildAt(i), i, i);
        assertTrue(search.isFinishing());
        shadowOf(fence).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // The centre text shows the picked tip's name until the fence is reloaded.
        assertEquals("人民广场", text(fence, R.id.watch_weilan_center_tv));

        ((EditText) fence.findViewById(R.id.watch_weilan_name_et)).setText("学校");
        ((EditText) fence.findViewById(R.id.watch_weilan_radius_et)).setText("300");
        fence.findViewById(R.id.watch_weilan_save_tv).performClick();
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        status.performClick();
        // Waiting for the latest dialog to close marks the end of the switch's request.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // 868120001 is the watch reached from user 1's watch screen. On reload the centre is shown
        // as the stored coordinates of the picked place, not as its name.
        WatchWeiLanActivity later = visit("868120001");
        assertEquals("学校", text(later, R.id.watch_weilan_name_et));
        assertEquals("300", text(later, R.id.watch_weilan_radius_et));
        assertEquals("125.3238,43.8877", text(later, R.id.watch_weilan_center_tv));
        assertFalse(((SwitchCompat) later.findViewById(R.id.watch_weilan_status_sw)).isChecked());
    }

    /** What the fence screen refuses before sending and what the stand-in refuses; a search that finds nothing. */
    @Test
    public void fenceRulesAndEmptySearch() {
        loggedIn(1, 1);
        WatchWeiLanActivity fence = visit("868120002");
        EditText name = fence.findViewById(R.id.watch_weilan_name_et), radius = fence.findViewById(R.id.watch_weilan_radius_et);
        name.setText("");
        fence.findViewById(R.id.watch_weilan_save_tv).performClick();
        // The empty name and the empty radius are refused by the screen at once. The zero radius
        // is sent, and the backend's refusal is waited for.
        assertEquals("请输入围栏名称", ShadowToast.getTextOfLatestToast());
        name.setText("公园");
        radius.setText("");
        fence.findViewById(R.id.watch_weilan_save_tv).performClick();
        assertEquals("请输入围栏半径", ShadowToast.getTextOfLatestToast());
        radius.setText("0");
        fence.findViewById(R.id.watch_weilan_save_tv).performClick();
        waitUntil(() -> "围栏半径必须大于0".equals(ShadowToast.getTextOfLatestToast()));
        // Reloading still shows 800, so the refused save changed nothing.
        assertEquals("800", text(visit("868120002"), R.id.watch_weilan_radius_et));

        WatchSearchMapActivity search = open(WatchSearchMapActivity.class, null);
        assertEquals(0, search(search, "不存在的地方").getCount());
        assertEquals(4, search(search, "广场").getCount());
        // An empty query leaves no tips, and because nothing was tapped the search screen stays
        // open.
        assertEquals(0, search(search, "").getCount());
        assertFalse(search.isFinishing());
    }
}
