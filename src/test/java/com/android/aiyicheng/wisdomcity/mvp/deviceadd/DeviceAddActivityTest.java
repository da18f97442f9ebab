/*
 * Tests adding a scanned device. A code, from the scanner or an extra, fetches the device's
 * details. The form then needs an address, a location fix and, where the limits section is shown,
 * in-range limits. A successful submit stores the address, coordinates and limits on the backend.
 * located grants location permission and plants a last known GPS fix, add opens the screen and
 * waits until the code is shown, and submit fills the three fields, clicks and returns the newest
 * toast or null. Results are read back from the server with ask.
 */
package com.android.aiyicheng.wisdomcity.mvp.deviceadd;

import static com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivityTest.ask;
import static com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.MainActivity;
import com.example.qrcode.ScannerActivity;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Adding a scanned device: its details by code, the position, the form's checks, the stored result. */
public class DeviceAddActivityTest extends AppTest {

    private void located() {
        // Both the permission and a last known fix are set. Without them the submit answers with
        // the permission toast, as eachFieldIsChecked shows before calling this.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(39.95);
        location.setLongitude(116.5);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private DeviceAddActivity add(String code) {
        DeviceAddActivity a = open(DeviceAddActivity.class, new Intent(app, DeviceAddActivity.class).putExtra("deviceCode", code));
        // Waiting for the code to appear is how these tests know the details have loaded before
        // they touch the form.
        waitUntil(() -> code.equals(texts(a.getWindow().getDecorView(), R.id.device_add_activity_num_tv)));
        return a;
    }

    private static String submit(Activity a, String address, String high, String low) {
        ((EditText) a.findViewById(R.id.device_add_activity_gps_et)).setText(address);
        ((EditText) a.findViewById(R.id.device_add_activity_high_et)).setText(high);
        ((EditText) a.findViewById(R.id.device_add_activity_low_et)).setText(low);
        // Resetting first makes the return value belong to this click alone, so null means the
        // click raised no toast.
        ShadowToast.reset();
        a.findViewById(R.id.device_add_activity_sumbit_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aScannedCodeIsAddedWithPlaceAndLimits() {
        located();
        loggedIn(1, 1);
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.home_fragment_sao_tv).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        ScannerActivity scanner = open(ScannerActivity.class, scan.intent);
        // The scanner's content view holds a text field at child 0 and a button at child 1, which
        // lets a code be entered without a camera.
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("YY0001");
        form.getChildAt(1).performClick();
        // The scanner's result is handed back to the main activity by hand, and the main activity
        // then starts the add screen for that code.
        shadowOf(main).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        DeviceAddActivity a = follow(DeviceAddActivity.class);
        View v = a.getWindow().getDecorView();
        waitUntil(() -> "消防水压监测仪 液压 消防泵房 1200 300".equals(texts(v, R.id.device_add_activity_type_tv, R.id.device_add_activity_arr_tv,
                R.id.device_add_activity_gps_et, R.id.device_add_activity_high_et, R.id.device_add_activity_low_et)));
        submit(a, "消防泵房东侧", "1500", "200");
        waitUntil(a::isFinishing);
        assertEquals("添加设备成功", ShadowToast.getTextOfLatestToast());
        // Device 5 is the one this test checks after the add. Its standard value is stored as
        // low-high with a KPA unit, so the 1500 and 200 entered become 200-1500KPA.
        JsonObject stored = ask("/business/app/AppDeviceDetailController/getAppDeviceDetailInfo", "{device_id:'5'}").getAsJsonObject("deviceInfo");
        assertEquals("消防泵房东侧 116.5 39.95 200-1500KPA", String.join(" ", stored.get("deviceAddress").getAsString(),
                stored.get("gps_j").getAsString(), stored.get("gps_w").getAsString(), stored.get("standardValue").getAsString()));
    }

    @Test
    public void eachFieldIsChecked() {
        loggedIn(1, 1);
        DeviceAddActivity unplaced = add("YW0001");
        // The address is checked before the location, so an empty address gets its own message
        // even without a location fix.
        assertEquals("请输入安装位置", submit(unplaced, "", "400", "100"));
        assertEquals("请打开程序位置权限", submit(unplaced, "屋顶消防水箱", "400", "100"));

        located();
        // Pointing the IO scheduler at an executor that drops every task means the detail request
        // never runs, so this form is submitted before any details exist.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held -> { })); // the details never arrive
        try {
            DeviceAddActivity early = open(DeviceAddActivity.class, new Intent(app, DeviceAddActivity.class).putExtra("deviceCode", "YG0002"));
            // Null shows the click raised no toast at all, not even a check message.
            assertNull(submit(early, "2号楼大厅", "", "")); // a fix but no details yet: the tap waits
        } finally {
            // Resetting in finally restores the real schedulers. Otherwise every later request in
            // this test would be dropped too.
            RxJavaPlugins.reset();
        }
        DeviceAddActivity a = add("YW0001");
        assertEquals("请设置警戒最高值", submit(a, "屋顶消防水箱", "", "100"));
        assertEquals("请设置警戒最低值", submit(a, "屋顶消防水箱", "400", ""));
        // 2501 for the high limit and -1 for the low limit each fall outside the accepted range
        // and get the same message.
        assertEquals("请输入正常范围值", submit(a, "屋顶消防水箱", "2501", "100"));
        assertEquals("请输入正常范围值", submit(a, "屋顶消防水箱", "400", "-1"));
        assertFalse(a.isFinishing());
        // a smoke detector has no limits to set
        DeviceAddActivity smoke = add("YG0002");
        // The limits section is hidden for this device, so empty high and low values still let the
        // submit finish.
        assertEquals(View.GONE, smoke.findViewById(R.id.device_add_activity_water_level_ll).getVisibility());
        submit(smoke, "2号楼大厅", "", "");
        waitUntil(smoke::isFinishing);
    }

    @Test
    public void anUnknownCodeShowsTheServersMessage() {
        loggedIn(1, 1);
        DeviceAddActivity a = open(DeviceAddActivity.class, new Intent(app, DeviceAddActivity.class).putExtra("deviceCode", "XX9999"));
        waitUntil(() -> "设备不存在".equals(ShadowToast.getTextOfLatestToast()));
        // For an unknown code the form is hidden and the common hint view is shown in its place.
        assertEquals(View.GONE, a.findViewById(R.id.device_add_activity_ll).getVisibility());
        assertTrue(a.findViewById(R.id.common_hint_ll).isShown());
    }
}
