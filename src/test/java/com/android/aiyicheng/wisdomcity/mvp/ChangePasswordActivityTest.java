/*
 * Drives the password change screen. One test reaches it from Settings and changes the logged-in
 * user's password against the local backend. The other taps the button with the fields filled one
 * at a time, checking the prompt for each gap and then a wrong old password.
 */
package com.android.aiyicheng.wisdomcity.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.set.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Changing the password from Settings, against the backend stand-in. */
public class ChangePasswordActivityTest extends AppTest {
    private ChangePasswordActivity change;

    @Test
    public void changedFromSettings() {
        // Stores user 2 of company 1 as logged in before Settings opens.
        loggedIn(2, 1);
        SettingActivity setting = open(SettingActivity.class, null);
        setting.findViewById(R.id.setting_activity_change_tv).performClick();
        change = follow(ChangePasswordActivity.class);
        type(change, R.id.change_password_user_et, "13800000002");
        type(change, R.id.change_password_password_et, "123456");
        type(change, R.id.change_password_password_et2, "abcdef");
        tap(change, R.id.change_password_bt);
        // The activity finishes only after the server accepts the change.
        waitUntil(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checksEachFieldAndRefusesAWrongOldPassword() {
        change = open(ChangePasswordActivity.class, null);
        // Each tap reports the first empty field, in the order phone, old password, new password.
        assertEquals("请输入手机号", tap(change, R.id.change_password_bt));
        type(change, R.id.change_password_user_et, "13800000002");
        assertEquals("请输入旧密码", tap(change, R.id.change_password_bt));
        type(change, R.id.change_password_password_et, "654321");
        assertEquals("请输入新密码", tap(change, R.id.change_password_bt));
        type(change, R.id.change_password_password_et2, "abcdef");
        tap(change, R.id.change_password_bt);
        // The local checks pass, so this toast comes from the backend's reply to the request.
        waitUntil(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused change keeps the screen open for another try.
        assertFalse(change.isFinishing());
    }
}
