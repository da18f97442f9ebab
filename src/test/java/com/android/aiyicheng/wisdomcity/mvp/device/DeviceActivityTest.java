/*
 * Tests the device list screen and hosts static helpers that the other test classes import.
 * Pulling up on the SmartRefreshLayout asks for the next page of ten, and pulling down reloads
 * page one. A rebuilt fragment view must start its paging over. drag, row and settle imitate a
 * finger and a frame loop: bring the right row into view, send a stream of touch events, then pump
 * the looper and computeScroll until the refresh animation ends. ask posts straight to the backend
 * so that assertions can compare a screen with the server's state.
 */
package com.android.aiyicheng.wisdomcity.mvp.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.devicecontent.DeviceContentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The device list: the user's devices paged by 10, or one company's devices. */
public class DeviceActivityTest extends AppTest {

    @Test
    public void listsTheUsersDevicesPagedAndOpensOne() {
        loggedIn(1, 1);
        DeviceActivity a = open(DeviceActivity.class, null);
        RecyclerView list = a.findViewById(R.id.device_fragment_recyclerView);
        View refresh = a.findViewById(R.id.device_fragment_refreshLayout);
        waitUntil(() -> list.getAdapter().getItemCount() == 9);
        drag(refresh, 0, -300); // pull up: page 2 is empty
        waitUntil(() -> "没有更多设备数据".equals(ShadowToast.getTextOfLatestToast()));
        // Nine devices fit on the first page, so the empty second page must leave the list
        // unchanged.
        assertEquals(9, list.getAdapter().getItemCount());
        // The device is changed on the server behind the screen's back, so only the pull-down
        // reload below can bring its new address into row 0.
        ask("/business/app/AppAddDeviceController/addDevice", "{id:'1',deviceAddress:'1号楼4层',gps_j:'116',gps_w:'39'}");
        drag(refresh, 0, 300); // pull down: page 1 again
        waitUntil(() -> "1号楼4层".contentEquals(texts(row(list, 0), R.id.device_adapter_address_tv)));
        row(list, 0).performClick();
        assertEquals("1", follow(DeviceContentActivity.class).getIntent().getStringExtra("deviceId"));
    }

    @Test
    public void aRebuiltListStartsAgainFromPageOne() {
        loggedIn(1, 1);
        // The backend's device array is edited in place through reflection. Copying device 0 twice
        // raises nine devices to eleven, so page one shows 10 rows and page two adds 1.
        JsonArray devices = ((JsonObject) ReflectionHelpers.getField(backend, "db")).getAsJsonArray("devices");
        for (String id : new String[] {"91", "92"}) { // 11 devices: two pages
            JsonObject copy = devices.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("deviceId", id);
            devices.add(copy);
        }
        DeviceActivity a = open(DeviceActivity.class, null);
        RecyclerView list = a.findViewById(R.id.device_fragment_recyclerView);
        View refresh = a.findViewById(R.id.device_fragment_refreshLayout);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        drag(refresh, 0, -300);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        // Rebuilding the fragment's view reloads page one. If the page counter survived, the next
        // pull-up would ask for page 3, find it empty and leave the count at 10.
        rebuildView(a.getSupportFragmentManager().getFragments().get(0));
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        drag(refresh, 0, -300); // page 2 again, not 3
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aCompanysDevicesAreListedWhole() {
        loggedIn(1, 1);
        // In search mode with a deptId, the company's devices come back in one request with no
        // paging, here three rows.
        DeviceActivity a = open(DeviceActivity.class, new Intent(app, DeviceActivity.class).putExtra("type", "search").putExtra("deptId", 2));
        RecyclerView list = a.findViewById(R.id.device_fragment_recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("宏达化工有限公司 仓库A区", texts(row(list, 0), R.id.device_adapter_company_tv, R.id.device_adapter_address_tv));
    }

    /** Row i of a list, laid out (the list scrolls to it). */
    public static View row(RecyclerView list, int i) {
        // Scrolling first ensures a view holder exists for i. The 50 ms idle lets the RecyclerView
        // run its posted layout, without which the lookup returns null.
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The texts of the views with these ids under root, joined by spaces. */
    public static String texts(View root, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            // A space is added only once the builder holds text, so an empty first text adds no
            // separator but a later empty one does. For example "", "a" gives "a", while "a", "",
            // "b" gives "a  b".
            s.append(s.length() > 0 ? " " : "").append(((TextView) root.findViewById(id)).getText());
        }
        return s.toString();
    }

    /**
     * A finger drag from the view's centre by (dx, dy), held still at the end, then lifted. On a refresh
     * layout its list is first scrolled to the end (pull up, dy < 0) or to the top (pull down).
     */
    public static void drag(View v, float dx, float dy) {
        // The refresh layout's first child is assumed to be the RecyclerView. Its last row
        // (pull-up) or first row (pull-down) is brought into view so the drag reads as a load-more
        // or a refresh.
        if (v instanceof SmartRefreshLayout) {
            RecyclerView list = (RecyclerView) ((SmartRefreshLayout) v).getChildAt(0);
            row(list, dy < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        }
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten evenly spaced moves 10 ms apart: with dy -300 the finger goes to -30, -60 and on to
        // -300 from the centre.
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        // A final move at the same point 400 ms later holds the finger still before the lift, so
        // the release is not read as a fling.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 410, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle(v);
    }

    /** Runs the view's scroll animation to its end (nothing draws frames here). */
    public static void settle(View v) {
        // Twenty rounds of 50 ms advance the clock a full second, and each computeScroll applies
        // the scroller's position for that moment.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            v.computeScroll();
        }
    }

    /** What the backend stand-in answers (the bean inside the envelope), to compare the screens with. */
    public static JsonObject ask(String path, String json) {
        // The path is appended to Constants.baseUrl, the base the app itself uses, and the body is
        // posted as JSON.
        Request request = new Request.Builder().url(Constants.baseUrl + path)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The reply's "data" member is returned, or null if the reply lacks it. A failed call
            // becomes an unchecked exception, so callers and lambdas need no throws clause.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
