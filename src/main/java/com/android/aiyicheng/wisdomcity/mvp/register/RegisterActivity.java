/*
 * Registration screen that collects name, phone, verification code, company and password and
 * passes them to the presenter. The company comes back from RegisterSerachActivity through
 * onActivityResult, which sets both the shown name and companyId. A successful code send starts a
 * countdown on the code view, and phoneNum records the number the code was requested for so
 * registration can check the phone field still matches it.
 */
package com.android.aiyicheng.wisdomcity.mvp.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.entity.RegisterCompanyName;
import com.android.aiyicheng.wisdomcity.util.CountDownTimerUtils;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    private static final String TAG = "RegisterActivity";
    @BindView(R.id.register_phone_et)
    EditText phoneEt;
    @BindView(R.id.register_code_et)
    EditText codeEt;
    @BindView(R.id.register_password_et)
    EditText passwordEt;
    @BindView(R.id.register_name_et)
    EditText nameEt;
    @BindView(R.id.register_company_tv)
    TextView companyTv;
    @BindView(R.id.register_code_tv)
    TextView codeTv;
    /**
     * Dept id of the picked company; stays 0 until onActivityResult sets it, and is sent as its
     * decimal string.
     */
    private int companyId;
    /**
     * Phone text exactly as typed, untrimmed, when the code request passed validation; compared
     * against the field at registration.
     */
    private String phoneNum;
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected void initVariable() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        init();
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void register() {

        mToast("注册成功");
        finish();
    }

    @Override
    public void sendCode() {
        // A new timer replaces any earlier one in the field, so onDestroy cancels only the latest.
        countDownTimerUtils = new CountDownTimerUtils(codeTv, 60000, 1000);
        countDownTimerUtils.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.register_company_tv, R.id.register_code_tv, R.id.register_bt, R.id.register_goback_iv})
    void click(View view) {

        switch (view.getId()) {

            case R.id.register_company_tv:
                // Request code 0 is what onActivityResult checks to read the picked company back.
                Go(RegisterSerachActivity.class, null, 0);
                break;

            case R.id.register_code_tv:

                if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                    mToast("请输入手机号");
                    return;
                }

                // Length is checked on the untrimmed text, so "12345678901" passes while the same
                // digits with a trailing space fail.
                if (phoneEt.getText().toString().length() != 11) {
                    mToast("手机号码为11位");
                    return;
                }

                phoneNum = phoneEt.getText().toString();
                presenter.sendCode(phoneEt.getText().toString().trim());
                break;

            //注册
            case R.id.register_bt:

                String name = nameEt.getText().toString().trim();
                String phone = phoneEt.getText().toString().trim();
                String code = codeEt.getText().toString().trim();
                String company = companyTv.getText().toString().trim();
                String password = passwordEt.getText().toString().trim();

                // Checks run in field order and stop at the first empty one, so only one toast
                // shows per tap; values are trimmed, so all-space input counts as empty.
                if (TextUtils.isEmpty(name)) {
                    mToast("请输入名字");
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    mToast("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    mToast("请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(company)) {
                    mToast("请添加公司名称");
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    mToast("请输入密码");
                    return;
                }

                // Compares raw texts, so editing the phone field after requesting a code blocks
                // registration until a new code is requested or the number is restored.
                if (!phoneNum.equals(phoneEt.getText().toString())){
                    mToast("与获得验证码手机不匹配");
                    return;
                }

                presenter.register(name, phone, code, companyId + "", password);
                break;

            case R.id.register_goback_iv:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 0 is read; a cancelled pick leaves the previous
        // company and companyId unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            RegisterCompanyName.DeptInfoBean deptInfoBean = (RegisterCompanyName.DeptInfoBean) data.getSerializableExtra("deptListBean");
            companyTv.setText(deptInfoBean.getDeptName());
            companyId = deptInfoBean.getDeptId();
        }
    }
}
