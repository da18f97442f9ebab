/*
 * Exercises registration against the backend field. requestCode types a phone, taps the code
 * button and waits until the backend has issued an SMS code and the button has stopped taking
 * clicks. One test follows the full path through the countdown, the company search screen (its
 * result delivered by hand), submit, and a login with the new account. The other test walks the
 * submit checks in the order the screen applies them, ending with the refusals only the server can
 * make. register is the screen that requestCode and each test use.
 */
package com.android.aiyicheng.wisdomcity.mvp.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.entity.RegisterCompanyName;
import com.android.aiyicheng.wisdomcity.mvp.login.LoginActivity;
import com.android.aiyicheng.wisdomcity.util.SPHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Registering: the code request, the company search and the submit checks, against the backend stand-in. */
public class RegisterActivityTest extends AppTest {
    private RegisterActivity register;

    private void requestCode(String phone) {
        type(register, R.id.register_phone_et, phone);
        tap(register, R.id.register_code_tv);
        // Both conditions are needed. The stored code shows the request reached the backend, and
        // the unclickable button shows the countdown started.
        waitUntil(() -> backend.smsCode(phone) != null && !((TextView) register.findViewById(R.id.register_code_tv)).isClickable());
    }

    @Test
    public void newUserRegistersAndLogsIn() {
        register = open(RegisterActivity.class, null);
        type(register, R.id.register_name_et, "陈新");
        requestCode("13900000009");
        TextView codeButton = register.findViewById(R.id.register_code_tv);
        assertEquals("60s重新获取", codeButton.getText().toString());
        // idleFor advances the main looper's clock, so the countdown ticks without real waiting.
        // After 30 s the label shows 30s, and after 60 s it shows the plain label and the button
        // is clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s重新获取", codeButton.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("重新获取", codeButton.getText().toString());
        assertTrue(codeButton.isClickable());

        tap(register, R.id.register_company_tv);
        // Robolectric records started activities instead of launching them, so the search screen
        // is opened here from the recorded intent. Its result is later delivered with
        // receiveResult.
        ShadowActivity.IntentForResult forResult = shadowOf(register).getNextStartedActivityForResult();
        RegisterSerachActivity search = open(RegisterSerachActivity.class, forResult.intent);
        // The search text field is taken as child 0 of the search_view group.
        EditText searchText = (EditText) ((ViewGroup) search.findViewById(R.id.search_view)).getChildAt(0);
        RecyclerView list = search.findViewById(R.id.recycler_fuzzy_search_list);
        searchText.setText("有限");
        // The search for 有限 matches two companies in the backend data, and the search for 宏达
        // matches one.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_fuzzy_search).getVisibility());
        // Clearing the text hides the result layout at once, without waiting for a reply.
        searchText.setText("");
        assertEquals(View.GONE, search.findViewById(R.id.layout_fuzzy_search).getVisibility());
        searchText.setText("宏达");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(search.isFinishing());
        // Delivering the search screen's result code and intent to the register screen is what
        // fills in the company name.
        shadowOf(register).receiveResult(forResult.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("宏达化工有限公司", ((TextView) register.findViewById(R.id.register_company_tv)).getText().toString());

        type(register, R.id.register_code_et, backend.smsCode("13900000009"));
        type(register, R.id.register_password_et, "abc123");
        tap(register, R.id.register_bt);
        waitUntil(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // Logging in with the new phone and password shows the account was stored. The user and
        // department ids saved by the login are the backend's 5 and 2.
        LoginActivity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.user_et)).setText("13900000009");
        ((EditText) login.findViewById(R.id.password_et)).setText("abc123");
        // idle runs pending main-looper work before the click.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_bt).performClick();
        waitUntil(login::isFinishing);
        assertEquals(5, (int) SPHelper.get(app, "userId", 0));
        assertEquals(2, (int) SPHelper.get(app, "deptId", 0));
    }

    @Test
    public void codeButtonAndSubmitCheckInTheCodesOrder() {
        register = open(RegisterActivity.class, null);
        // Here tap's return value is compared with the expected refusal message, so no backend
        // wait is needed.
        assertEquals("请输入手机号", tap(register, R.id.register_code_tv));
        type(register, R.id.register_phone_et, "1380000000");
        // A 10-digit number is refused for its length. Because no dialog is shown afterwards, the
        // check confirms no code request went out.
        assertEquals("手机号码为11位", tap(register, R.id.register_code_tv));
        assertNull("a code was asked for", ShadowDialog.getLatestDialog());
        requestCode("13800000002");

        // From here on, each step fixes the field just reported, so every refusal is the first
        // failing check in the order name, phone, code, company, password.
        assertEquals("请输入名字", tap(register, R.id.register_bt));
        type(register, R.id.register_name_et, "李安全员");
        // Clearing the phone after the code was sent shows that the phone check runs before the
        // code check on submit.
        type(register, R.id.register_phone_et, "");
        assertEquals("请输入手机号", tap(register, R.id.register_bt));
        type(register, R.id.register_phone_et, "13800000002");
        assertEquals("请输入验证码", tap(register, R.id.register_bt));
        // Any non-empty code passes the screen's own check, so the next refusal is about the
        // company.
        type(register, R.id.register_code_et, "wrong");
        assertEquals("请添加公司名称", tap(register, R.id.register_bt));
        RegisterCompanyName.DeptInfoBean company = new RegisterCompanyName.DeptInfoBean();
        company.setDeptId(1);
        company.setDeptName("阳光商贸有限公司");
        tap(register, R.id.register_company_tv);
        // The company arrives as a result extra under deptListBean, without going through the
        // search screen.
        shadowOf(register).receiveResult(shadowOf(register).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("deptListBean", company));
        assertEquals("请输入密码", tap(register, R.id.register_bt));
        type(register, R.id.register_password_et, "123456");
        tap(register, R.id.register_bt); // only the server knows the code, and it checks it
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.register_code_et, backend.smsCode("13800000002"));
        type(register, R.id.register_phone_et, "13800000003");
        // With the right code but a different phone, the screen refuses locally because the phone
        // is not the one the code was sent to.
        assertEquals("与获得验证码手机不匹配", tap(register, R.id.register_bt));

        type(register, R.id.register_phone_et, "13800000002");
        tap(register, R.id.register_bt);
        // This phone is already registered in the backend, so the submit is refused and the screen
        // stays open.
        waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }
}
