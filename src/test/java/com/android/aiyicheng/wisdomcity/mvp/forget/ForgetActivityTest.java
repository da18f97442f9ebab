/*
 * Tests the forgotten-password screen. Requesting a code needs an 11-digit phone and makes the
 * test backend record an SMS code. Submitting checks the fields in a fixed order and compares the
 * phone with the one the code was sent to. A correct code sets the new password on the server. The
 * forget field holds the open screen for the helpers, and login then proves which password the
 * backend accepts.
 */
package com.android.aiyicheng.wisdomcity.mvp.forget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The forgotten password: a code texted to the phone, then a new password set on the backend stand-in. */
public class ForgetActivityTest extends AppTest {
    private ForgetActivity forget;

    private String requestCode(String phone) {
        type(forget, R.id.forget_user_et, phone);
        tap(forget, R.id.forget_code_tv);
        // Both conditions are needed: the code must exist on the server, and the code button must
        // have turned unclickable, showing that the screen took the request.
        waitUntil(() -> backend.smsCode(phone) != null && !((TextView) forget.findViewById(R.id.forget_code_tv)).isClickable());
        return backend.smsCode(phone);
    }

    /** Logs in on the login screen; the toast shown, or null when it went on to the main screen. */
    private String login(String phone, String password) {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.user_et, phone);
        type(login, R.id.password_et, password);
        tap(login, R.id.login_bt);
        // A successful login finishes the screen, while a failure shows a toast, so a null toast
        // is read as success.
        waitUntil(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void newPasswordReplacesTheOld() {
        forget = open(ForgetActivity.class, null);
        String code = requestCode("13800000002");
        type(forget, R.id.forget_password_et, "abcdef");
        type(forget, R.id.forget_password_et2, "abcdef");
        type(forget, R.id.forget_code_et, "wrong"); // only the server knows the code, and it checks it
        tap(forget, R.id.forget_bt);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.forget_code_et, code);
        tap(forget, R.id.forget_bt);
        waitUntil(forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The old password must now be refused and the new one accepted.
        assertEquals("密码错误", login("13800000002", "123456"));
        assertNull(login("13800000002", "abcdef"));
    }

    @Test
    public void codeButtonAndSubmitCheckInTheCodesOrder() {
        forget = open(ForgetActivity.class, null);
        // tap returns the toast the click raised, so each check message is compared directly.
        assertEquals("请输入手机号", tap(forget, R.id.forget_code_tv));
        type(forget, R.id.forget_user_et, "138000000021");
        assertEquals("手机号码为11位", tap(forget, R.id.forget_code_tv));
        // No dialog means neither invalid phone got as far as asking for a code.
        assertNull("a code was asked for", ShadowDialog.getLatestDialog());
        String code = requestCode("13900000009");

        type(forget, R.id.forget_user_et, "");
        assertEquals("请输入手机号", tap(forget, R.id.forget_bt));
        type(forget, R.id.forget_user_et, "13900000009");
        assertEquals("请输入验证码", tap(forget, R.id.forget_bt));
        type(forget, R.id.forget_code_et, "wrong");
        assertEquals("请输入密码", tap(forget, R.id.forget_bt));
        type(forget, R.id.forget_password_et, "abcdef");
        assertEquals("请再次输入密码", tap(forget, R.id.forget_bt));
        type(forget, R.id.forget_password_et2, "abcdeg");
        assertEquals("密码输入不一致,请重新输入", tap(forget, R.id.forget_bt));
        type(forget, R.id.forget_password_et2, "abcdef");
        type(forget, R.id.forget_code_et, code);
        type(forget, R.id.forget_user_et, "13800000002");
        // The code is valid, but this phone differs from the one it was sent to.
        assertEquals("与获得验证码手机不匹配", tap(forget, R.id.forget_bt));

        type(forget, R.id.forget_user_et, "13900000009");
        tap(forget, R.id.forget_bt);
        // 13900000009 received a code but has no account, so the server refuses the reset and the
        // screen stays open.
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
    }
}
