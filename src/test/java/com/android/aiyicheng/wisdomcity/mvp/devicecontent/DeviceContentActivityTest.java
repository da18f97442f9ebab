/*
 * Tests the device detail screen opened by device id, by alarm id or from a push notification.
 * detail opens it with one extra and waits until a device number is bound. The checks cover the
 * text fields, the picture Glide loads, the map marker, and the on/off switch that only the
 * device's own company sees. They also cover back navigation, which starts the main screen only
 * when the detail came from a push. switchState reads the switch state back from the backend
 * through ask.
 */
package com.android.aiyicheng.wisdomcity.mvp.devicecontent;

import static com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivityTest.ask;
import static com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.model.Marker;
import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import cn.jpush.android.api.JPushInterface;

/** The device detail: its fields and picture, its map, the switch and the push branch. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceContentActivityTest extends AppTest {

    private DeviceContentActivity detail(String key, String id) {
        DeviceContentActivity a = open(DeviceContentActivity.class, new Intent(app, DeviceContentActivity.class).putExtra(key, id));
        // The pattern matches numbers such as YG0001, so the wait ends only once a real device
        // number is shown.
        waitUntil(() -> texts(a.getWindow().getDecorView(), R.id.device_content_activity_devicenum_tv).matches("[A-Z]{2}\\d{4}"));
        return a;
    }

    @Test
    public void showsTheDeviceAndItsPlaceOnTheMap() throws Exception {
        loggedIn(1, 1);
        DeviceContentActivity a = detail("deviceId", "1");
        assertEquals("YG0001 烟感 1号楼3层走廊 张伟  13900000012 -71dBm 设备运行正常", texts(a.getWindow().getDecorView(),
                R.id.device_content_activity_devicenum_tv, R.id.device_content_activity_devicetype_tv, R.id.device_content_activity_address_tv,
                R.id.device_content_activity_leader_tv, R.id.device_content_activity_signal_tv, R.id.device_content_activity_cause_tv));
        // For device 1 the standard-value row stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.device_content_activity_biaozhun_tv).getVisibility());
        picture(a, R.mipmap.yanwu_nor);
        a.findViewById(R.id.device_content_activity_address_tv).performClick();
        DeviceMapActivity map = follow(DeviceMapActivity.class);
        // The marker is a private field, so it is read by reflection to check the position that
        // reached the map.
        Field marker = DeviceMapActivity.class.getDeclaredField("marker");
        marker.setAccessible(true);
        assertEquals("lat/lng: (39.9087,116.4612)", ((Marker) marker.get(map)).getPosition().toString());
    }

    @Test
    public void anAlarmWithoutPositionShowsTheHint() {
        loggedIn(1, 1);
        // Alarm A1007 has no installation position, so tapping the address gives a hint toast
        // instead of opening the map.
        DeviceContentActivity a = detail("warningId", "A1007");
        assertEquals("液位低于警戒最低值 100-400cm", texts(a.getWindow().getDecorView(), R.id.device_content_activity_cause_tv,
                R.id.device_content_activity_standard_tv));
        picture(a, R.mipmap.yewei);
        a.findViewById(R.id.device_content_activity_address_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有添加安装位置，请扫码进行添加", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void onlyItsCompanySwitchesTheSwitch() {
        loggedIn(1, 1);
        DeviceContentActivity a = detail("deviceId", "3");
        View on = a.findViewById(R.id.device_content_activity_on_iv), off = a.findViewById(R.id.device_content_activity_off_iv);
        on.performClick(); // sends "1": it stays on (done when the loading closes, so it can't land after the "2")
        waitUntil(() -> off.getVisibility() == View.VISIBLE && on.getVisibility() == View.GONE && !ShadowDialog.getLatestDialog().isShowing());
        off.performClick();
        // switchState asks the server, so this checks the stored state and not only the icons.
        waitUntil(() -> "0".equals(switchState()));
        on.performClick();
        waitUntil(() -> "1".equals(switchState()));
        // opened from its alarm there is no device id extra: the switch sends the reply's
        detail("warningId", "A1005").findViewById(R.id.device_content_activity_off_iv).performClick();
        waitUntil(() -> "0".equals(switchState()));

        // Logged in as user 3, the other company sees the device's state text but neither switch
        // icon.
        loggedIn(3, 2);
        DeviceContentActivity other = detail("deviceId", "3");
        assertEquals("开关已分闸", texts(other.getWindow().getDecorView(), R.id.device_content_activity_cause_tv));
        assertEquals(View.GONE, other.findViewById(R.id.device_content_activity_on_iv).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.device_content_activity_off_iv).getVisibility());
    }

    @Test
    public void backAfterAPushOpensMainOtherwiseCloses() {
        loggedIn(1, 1);
        // The broadcast is shaped like an opened JPush notification, with the app's package as its
        // category and a JSON extra naming the device, its type and the alarm.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"device_id\":\"2\",\"device_type\":\"devicetype_gas\",\"warn_id\":\"A1002\"}"));
        // Idling delivers the broadcast, and its handling starts the detail screen followed next.
        shadowOf(Looper.getMainLooper()).idle();
        DeviceContentActivity pushed = follow(DeviceContentActivity.class);
        waitUntil(() -> "燃气浓度超标".equals(texts(pushed.getWindow().getDecorView(), R.id.device_content_activity_cause_tv)));
        pushed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(pushed.isFinishing());
        // Back from the push-opened screen both finishes it and starts the main screen.
        follow(MainActivity.class);

        DeviceContentActivity inApp = detail("deviceId", "2");
        inApp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(inApp.isFinishing());
        // Opened from inside the app, back only finishes the screen and starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anUnknownIdShowsTheServersMessage() {
        loggedIn(1, 1);
        // An unknown device id and an unknown alarm id each produce their own server message as a
        // toast.
        open(DeviceContentActivity.class, new Intent(app, DeviceContentActivity.class).putExtra("deviceId", "99"));
        waitUntil(() -> "设备不存在".equals(ShadowToast.getTextOfLatestToast()));
        open(DeviceContentActivity.class, new Intent(app, DeviceContentActivity.class).putExtra("warningId", "A9999"));
        waitUntil(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String switchState() {
        return ask("/business/app/AppDeviceDetailController/getAppDeviceDetailInfo", "{device_id:'3'}").getAsJsonObject("deviceInfo").get("switchState").getAsString();
    }

    /** The picture Glide loaded is the resource's (the centre pixel of these one-colour icons). */
    private static void picture(DeviceContentActivity a, int res) {
        ImageView pic = a.findViewById(R.id.device_content_activity_devicepic_iv);
        // Glide loads asynchronously, so the wait ends only when a bitmap drawable is in place.
        waitUntil(() -> pic.getDrawable() instanceof BitmapDrawable);
        // The expected image is decoded from the resource. Only centre pixels are compared, which
        // tolerates any scaling of the loaded bitmap.
        Bitmap got = ((BitmapDrawable) pic.getDrawable()).getBitmap(), want = BitmapFactory.decodeResource(a.getResources(), res);
        assertEquals(want.getPixel(want.getWidth() / 2, want.getHeight() / 2), got.getPixel(got.getWidth() / 2, got.getHeight() / 2));
    }
}
