/*
 * Runs LoginActivity against the test backend. A correct login stores the user's fields in
 * preferences, sets the JPush alias and starts MainActivity in a fresh task. Empty fields are
 * refused before any request is sent, and a wrong password leaves nothing stored. The tests also
 * cover the permission request made on start, the hidden server switch that rewrites
 * Constants.baseUrl, and logout from SettingActivity, after which both Settings and the start page
 * lead back to login.
 */
package com.android.aiyicheng.wisdomcity.mvp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.MainActivity;
import com.android.aiyicheng.wisdomcity.mvp.StartPageActivity;
import com.android.aiyicheng.wisdomcity.mvp.set.SettingActivity;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login, the hidden server switch and the logout from Settings, against the backend stand-in. */
public class LoginActivityTest extends AppTest {

    /**
     * Opens a new LoginActivity on each call, fills both fields and taps login. It returns without
     * waiting for the reply, so callers wait for the activity to finish or for a toast.
     */
    private LoginActivity typeAndLogin(String phone, String password) {
        LoginActivity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.user_et)).setText(phone);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        tap(login.findViewById(R.id.login_bt));
        return login;
    }

    /** A tap; ButterKnife ignores a second tap until the main looper has run. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /**
     * Reads the alias key from the preference file named jpush in private mode; null means no
     * alias is stored.
     */
    private String jpushAlias() {
        return app.getSharedPreferences("jpush", 0).getString("alias", null);
    }

    @Test
    public void rightPasswordLogsInAndOpensMain() {
        LoginActivity login = typeAndLogin("13800000001", "123456");
        waitUntil(login::isFinishing);
        assertEquals("13800000001", jpushAlias());
        assertEquals(1, (int) SPHelper.get(app, "userId", 0));
        assertEquals("张经理", SPHelper.get(app, "nickName", ""));
        assertEquals("13800000001", SPHelper.get(app, "userName", ""));
        assertEquals("1", SPHelper.get(app, "user_type", ""));
        assertEquals(1, (int) SPHelper.get(app, "deptId", 0));
        assertEquals("阳光商贸有限公司", SPHelper.get(app, "dept_name", ""));
        // peekNextStartedActivity leaves the intent queued, so follow can still take it
        // afterwards.
        Intent main = shadowOf(app).peekNextStartedActivity();
        // The flags must equal exactly NEW_TASK | CLEAR_TASK, so MainActivity replaces the login
        // task instead of stacking on it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        follow(MainActivity.class);
    }

    @Test
    public void emptyFieldsSendNothingAndWrongPasswordStays() {
        LoginActivity login = typeAndLogin("", "123456");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.user_et)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password_et)).setText(" ");
        tap(login.findViewById(R.id.login_bt));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // No dialog at all means the loading dialog never showed, which the test takes as proof
        // that no request was sent.
        assertNull("a request was sent", ShadowDialog.getLatestDialog());

        ((EditText) login.findViewById(R.id.password_et)).setText("654321");
        tap(login.findViewById(R.id.login_bt));
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // The latest dialog is the loading dialog opened for the request, and it must be dismissed
        // once the error arrives.
        assertFalse("loading left open", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, (int) SPHelper.get(app, "userId", 0));
        assertNull(jpushAlias());
    }

    @Test
    public void permissionsGrantedStayOneRefusedOpensSettingsAndCloses() {
        // A new int array is all zeros, which equals PERMISSION_GRANTED. The first round (refused
        // -1) grants all seven permissions, and the second round denies the one at index 0.
        int[] results = new int[7];
        for (int refused = -1; refused < 1; refused++) {
            LoginActivity login = open(LoginActivity.class, null);
            ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
            // none only the system may hold, which a device never grants
            assertEquals(7, request.requestedPermissions.length);
            if (refused >= 0) results[refused] = PackageManager.PERMISSION_DENIED;
            login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            // Only the round with a refusal finishes the activity.
            assertEquals(refused >= 0, login.isFinishing());
        }
        // Settings is checked after the loop because only the refusal round started an activity.
        assertEquals("请去设置里开启软件权限", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is a package URI for this app, so Settings opens this app's own details page.
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());
    }

    /** Five taps on the logo, then the passphrase typed into the input popup. */
    private Dialog openServerSwitch(LoginActivity login, String passphrase) {
        // Five logo clicks open the input popup as the latest dialog, with the ConfirmPopupView as
        // the first child of its content. Confirming must close the popup. The dialog returned is
        // whatever is latest afterwards: the server list for the right passphrase, or otherwise a
        // dialog without the list's button.
        for (int i = 0; i < 5; i++) login.findViewById(R.id.login_activity_logo).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ConfirmPopupView popup = (ConfirmPopupView) ((ViewGroup) input.findViewById(android.R.id.content)).getChildAt(0);
        popup.inputView.setText(passphrase);
        popup.confirmView.performClick();
        assertFalse(input.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void serverSwitchSetsBaseUrlForTheNextRequest() {
        LoginActivity login = open(LoginActivity.class, null);
        assertNull(openServerSwitch(login, "wrong").findViewById(R.id.pop_base_dialog_bt));

        Dialog servers = openServerSwitch(login, "debug_passphrase");
        assertTrue(servers.isShowing());
        CheckBox first = servers.findViewById(R.id.pop_base_dialog_cb3);
        // Checking cb3 and confirming must set baseUrl to that checkbox's own text and close the
        // dialog.
        first.setChecked(true);
        servers.findViewById(R.id.pop_base_dialog_bt).performClick();
        assertEquals(first.getText().toString(), Constants.baseUrl);
        assertFalse(servers.isShowing());

        servers = openServerSwitch(login, "debug_passphrase");
        ((EditText) servers.findViewById(R.id.pop_base_dialog_et)).setText(backend.url());
        servers.findViewById(R.id.pop_base_dialog_bt).performClick();
        assertEquals(backend.url(), Constants.baseUrl);
        ((EditText) login.findViewById(R.id.user_et)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password_et)).setText("123456");
        tap(login.findViewById(R.id.login_bt));
        waitUntil(login::isFinishing);
    }

    @Test
    public void logoutClearsUserAndAliasAndReturnsToLogin() {
        SPHelper.put(app, "privacy", true);
        loggedIn(1, 1);
        // The alias is set directly so that logout has one to clear.
        JPushInterface.setAlias(app, 1, "13800000001");
        SettingActivity setting = open(SettingActivity.class, null);
        setting.findViewById(R.id.setting_activity_exit_tv).performClick();
        // The default of -1 means the 0 must have been written by logout, not merely absent.
        assertEquals(0, (int) SPHelper.get(app, "userId", -1));
        assertNull(jpushAlias());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(setting).getResultCode());
        assertTrue(setting.isFinishing());
        follow(LoginActivity.class);

        // With no user stored after logout, the start page finishes and opens login again.
        StartPageActivity start = open(StartPageActivity.class, null);
        waitUntil(start::isFinishing);
        follow(LoginActivity.class);
    }
}
