/*
 * Runs the login screen. On creation it requests storage, location, camera, phone-state and other
 * permissions, and closes itself if they are refused. The login button checks that phone number
 * and password are non-empty and hands them to LoginPresenter, which answers through loginSuccess.
 * That callback registers a JPush alias, stores the user's profile with SPHelper and replaces the
 * task with MainActivity. initPop builds a full-screen privacy-agreement popup whose buttons
 * record consent or quit, and bindData wires a hidden dialog opened from the logo and gated by the
 * password field.
 */
package com.android.aiyicheng.wisdomcity.mvp.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.entity.User;
import com.android.aiyicheng.wisdomcity.mvp.MainActivity;
import com.android.aiyicheng.wisdomcity.mvp.PrivacyActivity;
import com.android.aiyicheng.wisdomcity.mvp.forget.ForgetActivity;
import com.android.aiyicheng.wisdomcity.mvp.register.RegisterActivity;
import com.android.aiyicheng.wisdomcity.util.CustomPopup;
import com.android.aiyicheng.wisdomcity.util.JumpPermissions;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.github.jokar.permission.PermissionUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.user_et)
    EditText userNameEt;
    @BindView(R.id.password_et)
    EditText passWordEt;
    @BindView(R.id.zhanwei_tv)
    TextView zhanweiTv;

    @Override
    protected void initVariable() {
        ButterKnife.bind(this);
        initPop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        init();
        // Permissions are requested after init(), once the layout and views are in place.
        new PermissionUtil.Builder(LoginActivity.this)
                //传入请求权限
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.VIBRATE, Manifest.permission.INTERNET)
                //同意权限的回调
                .setGrant(() -> {
                    Log.e(TAG, "onCreate: ");
                    return null;
                })
                //拒绝权限的回调
                .setDenied(() -> {
                    Log.e(TAG, "onCreate:2 ");
                    mToast("请去设置里开启软件权限");
                    JumpPermissions jumpPermissions=new JumpPermissions(LoginActivity.this);
                    jumpPermissions.jumpPermissionPage();
                    finish();
                    return null;
                })
                //开始请求
                .request();

    }

    @OnClick({R.id.login_bt, R.id.forget_password_tv, R.id.register_tv})
    void click(View v) {
        switch (v.getId()) {
            case R.id.login_bt:
                // Both inputs are trimmed before the check, so whitespace-only input counts as
                // empty and shows the matching prompt. The same trimmed values are what the
                // presenter receives.
                if (TextUtils.isEmpty(userNameEt.getText().toString().trim())) {
                    mToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(passWordEt.getText().toString().trim())) {
                    mToast("请输入密码");
                    return;
                }
                // LoginContract.View declares only loginSuccess, so this class has no callback for
                // a failed login.
                presenter.login(userNameEt.getText().toString().trim(), passWordEt.getText().toString().trim());
                break;
            case R.id.forget_password_tv:
                Go(ForgetActivity.class, false);
                break;
            case R.id.register_tv:
                Go(RegisterActivity.class, false);
                break;
            default:
                break;
        }

    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    private static final String TAG = "LoginActivity";
    /**
     * Compared with whatever is typed into the hidden dialog that bindData opens.
     */
    private String password = "debug_passphrase";
    /**
     * Counts logo taps since the dialog last opened. It is shared across taps and goes back to 0
     * on the fifth.
     */
    int clickCount = 0;

    @Override
    protected void bindData() {
        // Tapping the logo five times opens a hidden input dialog
        findViewById(R.id.login_activity_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount = clickCount + 1;
                Log.e(TAG, "onClick: " + clickCount);
                // Example: taps 1 to 4 only log the count, tap 5 opens the dialog and resets the
                // count, and tap 10 opens it again.
                if (clickCount == 5) {
                    clickCount = 0;

                    new XPopup.Builder(LoginActivity.this)
                            .asInputConfirm("测试", "请输入内容。", new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    // Requires an exact, case-sensitive match; any other text does
                                    // nothing.
                                    if (password.equals(text)) {
                                        new XPopup.Builder(LoginActivity.this).asCustom(new CustomPopup(LoginActivity.this))
                                                .show();
                                    }
                                }
                            })
                            .show();
                }

            }
        });
    }

    @Override
    public void loginSuccess(User.UserInfoBean userInfoBean) {
            // Registers this device with JPush under the user's id and name.
            JPushInterface.setAlias(LoginActivity.this, userInfoBean.getUserId(), userInfoBean.getUserName());
            // These six values are stored with SPHelper under fixed keys such as "userId" and
            // "dept_name", where other screens can read the signed-in user.
            SPHelper.put(LoginActivity.this, "userId", userInfoBean.getUserId());//入库
            SPHelper.put(LoginActivity.this, "nickName", userInfoBean.getNickName());//入库
            SPHelper.put(LoginActivity.this, "userName", userInfoBean.getUserName());//入库
            SPHelper.put(LoginActivity.this, "user_type", userInfoBean.getUser_type());//入库
            SPHelper.put(LoginActivity.this, "deptId", userInfoBean.getDeptId());//入库
            SPHelper.put(LoginActivity.this, "dept_name", userInfoBean.getDept_name());//入库
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back from
            // MainActivity cannot return to this screen.
            Intent intent = new Intent(LoginActivity.this, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();



    }

    private void initPop() {
        // Builds the popup but does not show it. The popup is sized to the display's full pixel
        // width and height.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_privacy, null, false);
        WindowManager w = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display d = w.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        window = new PopupWindow(view, width, height, true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // The constructor passes focusable true and this call then sets it false; the later
        // setting wins.
        window.setFocusable(false);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal resets the activity window's alpha to 1f (fully opaque), undoing any
                // dimming applied while the popup was up.
                setBackgroundAlpha(1f);

            }

        });
        popPersonPrivacyTv = view.findViewById(R.id.pop_privacy_privacy_tv);
        popPersonAddCancelTv = view.findViewById(R.id.pop_privacy_cancel_tv);
        popPersonAddSumbitTv = view.findViewById(R.id.pop_privacy_sumbit_tv);
        //获取查看隐私协议文本控件
        popPersonPrivacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the privacy text without dismissing the popup, so the popup is still there
                // when the user comes back.
                Go(PrivacyActivity.class, false);
            }
        });
        //获取退出应用文本控件
        popPersonAddCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes both the popup and the login screen.
                window.dismiss();
                finish();
            }
        });
        //获取同意隐私协议文本控件
        popPersonAddSumbitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is stored as "privacy" = true before closing; declining stores nothing.
                SPHelper.put(LoginActivity.this, "privacy", true);
                window.dismiss();


            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup: 1f is opaque and lower
     * values dim it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * The popup and its three text views are assigned in initPop and used by its click listeners.
     */
    private PopupWindow window;

    TextView popPersonPrivacyTv;
    TextView popPersonAddSumbitTv;
    TextView popPersonAddCancelTv;
}
