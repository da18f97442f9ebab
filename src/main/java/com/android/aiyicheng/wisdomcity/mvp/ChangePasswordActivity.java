/*
 * Screen where a user enters a phone number, the old password and a new password, then submits
 * them to the change-password endpoint. Clicks reach click() through the view binding. It checks
 * each field in order and posts the three values as JSON. On a success code it shows a toast and
 * closes. Other server codes and transport errors both go to onError with a code and message. The
 * request is tied to this activity's lifecycle through RxLife.
 */
package com.android.aiyicheng.wisdomcity.mvp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.ErrorInfo;
import com.android.aiyicheng.wisdomcity.entity.Status;
import com.coorchice.library.SuperTextView;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/*
* 修改密码
* */
public class ChangePasswordActivity extends BaseActivity {

    private final static String TAG = "ChangePasswordActivity";

    @BindView(R.id.change_password_user_et)
    EditText changePasswordUserEt;
    @BindView(R.id.change_password_password_et)
    EditText changePasswordPasswordEt;
    @BindView(R.id.change_password_password_et2)
    EditText changePasswordPasswordEt2;
    @BindView(R.id.change_password_bt)
    SuperTextView changePasswordBt;
    @BindView(R.id.change_password_goback_iv)
    ImageView changePasswordGobackIv;

    @Override
    protected void initVariable() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        init();
        // Binding runs after init(), so the @BindView fields and the click wiring exist only from
        // this point on. Code reached from init() cannot use them.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindData() {

    }


    @OnClick({R.id.change_password_goback_iv, R.id.change_password_bt})
    void click(View v){
        // The back arrow and the submit button share this handler and are told apart by view id.
        switch (v.getId()) {
            case R.id.change_password_goback_iv:
                finish();
                break;
            case R.id.change_password_bt:
                //修改密码

                String name = changePasswordUserEt.getText().toString().trim();
                String password = changePasswordPasswordEt.getText().toString().trim();
                String password2 = changePasswordPasswordEt2.getText().toString().trim();

                // Values are trimmed, so input of only spaces counts as empty. The first empty
                // field shows its prompt and stops the handler. For example, a blank phone and a
                // blank old password show only the phone prompt.
                if (TextUtils.isEmpty(name)) {
                    mToast("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(password)){
                    mToast("请输入旧密码");
                    return;
                }

                if (TextUtils.isEmpty(password2)){
                    mToast("请输入新密码");
                    return;
                }

                String url = Constants.changePassword;
                // Sent as a JSON body with keys phonenumber, oldPassword and newPassword, and the
                // reply is parsed as Status. getContext() must be a LifecycleOwner or the cast
                // fails. RxLife delivers results on the main thread and drops them once that owner
                // is destroyed.
                RxHttp.postJson(url)
                        .add("phonenumber",name)
                        .add("oldPassword",password)
                        .add("newPassword",password2)
                        .asResponse(Status.class)
                        .doOnSubscribe(disposable -> {
                        }).doFinally(() -> {
                }).to(RxLife.toMain((LifecycleOwner) getContext())).subscribe(
                        status -> { // 成功回调
                            // Success only when the server code equals Code.SUCCESS's code. Any
                            // other code is passed on with the server's message.
                            if (status.getResponse().getCode().equals(Code.SUCCESS.getCode())){

                                mToast("修改成功");
                                finish();
                            } else {
                                onError(status.getResponse().getCode(),status.getResponse().getMsg());
                            }
                        }, throwable -> { // 失败回调
                            // ErrorInfo converts the throwable into a code and message, so
                            // transport failures reach the same onError path as server-side
                            // rejections.
                            ErrorInfo info = new ErrorInfo(throwable);
                            int errorCode = info.getErrorCode();
                            String errorMsg = info.getErrorMsg();
                            onError(errorCode,errorMsg);
                        });
                break;
            default:
        }
    }
}
