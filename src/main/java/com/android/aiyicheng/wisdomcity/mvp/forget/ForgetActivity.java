/*
 * Screen for resetting a forgotten password by phone number and verification code. Taps on the
 * code link, the submit button and the back icon all reach click(), which checks the input fields
 * and hands valid requests to ForgetPresenter. On success the presenter calls back sendCode(),
 * which starts a countdown on the code link, or changePassword(), which closes the screen. The
 * phone number used for the code request is kept in phoneNum so the reset request can be checked
 * against it.
 */
package com.android.aiyicheng.wisdomcity.mvp.forget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.util.CountDownTimerUtils;

public class ForgetActivity extends BaseActivity<ForgetPresenter> implements ForGetContract.View {

    private static final String TAG = "ForgetActivity";
    @BindView(R.id.forget_user_et)
    EditText phoneEt;
    @BindView(R.id.forget_code_et)
    EditText codeEt;
    @BindView(R.id.forget_password_et)
    EditText passwordEt;
    @BindView(R.id.forget_password_et2)
    EditText password2Et;
    @BindView(R.id.forget_code_tv)
    TextView codeTv;


    /**
     * Set only when a code request passes the checks; it holds the untrimmed text, while the
     * request itself sends the trimmed number.
     */
    private String phoneNum;
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected void initVariable() {
        // Views are looked up by id in the window's decor view, so the layout must already be set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        init();
    }
    @OnClick({R.id.forget_goback_iv,R.id.forget_bt,R.id.forget_code_tv})
    void click(View view){
        switch (view.getId()){
            case R.id.forget_code_tv:
                if(TextUtils.isEmpty(phoneEt.getText().toString())){
                    mToast("请输入手机号");
                    return;
                }
                // Counts raw characters, spaces included; a number of any other length is rejected
                // before any request is made.
                if(phoneEt.getText().toString().length()!=11){
                    mToast("手机号码为11位");
                    return;
                }
                phoneNum = phoneEt.getText().toString();
                presenter.sendCode(phoneEt.getText().toString().trim());
                break;
            case R.id.forget_goback_iv:
                finish();
                break;
            case R.id.forget_bt:
                String phone = phoneEt.getText().toString().trim();
                String code = codeEt.getText().toString().trim();
                String password = passwordEt.getText().toString().trim();
                String password2 = password2Et.getText().toString().trim();
                if(TextUtils.isEmpty(phone)){
                    mToast("请输入手机号");
                    return;
                }
                if(TextUtils.isEmpty(code)){
                    mToast("请输入验证码");
                    return;
                }
                if(TextUtils.isEmpty(password)){
                    mToast("请输入密码");
                    return;
                }
                if(TextUtils.isEmpty(password2)){
                    mToast("请再次输入密码");
                    return;
                }
                if(!password.equals(password2)){
                    mToast("密码输入不一致,请重新输入");
                    return;
                }
                // Compares the untrimmed field with the number a code was requested for, so
                // editing the number after asking for a code blocks the reset.
                if(!phoneNum.equals(phoneEt.getText().toString())){
                    mToast("与获得验证码手机不匹配");
                    return;
                }
                presenter.changePassword(phone,code,password);
                break;
            default:
                break;
        }
    }
    @Override
    protected ForgetPresenter createPresenter() {
        return new ForgetPresenter();
    }

    @Override
    protected void bindData() {

    }
    @Override
    public void changePassword() {
        mToast("修改成功");
        this.finish();
    }
    @Override
    public void sendCode() {

        // A new timer is made on each successful code request and kept so onDestroy can cancel it.
        mCountDownTimerUtils = new CountDownTimerUtils(codeTv, 60000, 1000);
        mCountDownTimerUtils.start();
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }


}
