/*
 * Screen that takes free-text feedback and posts it, with the stored user id, to the suggestion
 * endpoint. initVariable binds the views and reads the user id. bindData attaches the submit
 * handler, which relies on both, so initVariable must have run first. A success code shows a
 * thank-you toast and closes the screen; any other outcome shows a message and keeps the screen
 * open.
 */
package com.android.aiyicheng.wisdomcity.mvp;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.ErrorInfo;
import com.android.aiyicheng.wisdomcity.entity.User;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.coorchice.library.SuperTextView;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/*
* 反馈建议
* */
public class FeedBackActivity extends BaseActivity {

    private static final String TAG = "FeedBackActivity";

    @BindView(R.id.sumbit_bt)
    SuperTextView sumbitBt;
    @BindView(R.id.feed_back_et)
    EditText feedBackEt;
    /**
     * Read once from SPHelper with 0 as the default, so a user with no stored id submits user_id
     * 0.
     */
    int userId;

    @Override
    protected void initVariable() {
        // Binding here fills sumbitBt and feedBackEt. bindData reads sumbitBt, which stays null if
        // this has not run.
        ButterKnife.bind(this);
        userId = SPHelper.get(this, "userId", 0);

    }

    @Override
    protected void bindData() {

        sumbitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is not trimmed, so input of only spaces passes this check and is sent
                // as typed.
                if (TextUtils.isEmpty(feedBackEt.getText().toString())){
                    mToast("请输入内容");
                    return;
                }


                String url = Constants.appUsersSuggest;
                // Posted as JSON with user_id and content, and the reply is parsed as User. RxLife
                // ties the call to this activity's lifecycle and delivers callbacks on the main
                // thread, which needs getContext() to be a LifecycleOwner.
                RxHttp.postJson(url)
                        .add("user_id",userId)
                        .add("content",feedBackEt.getText().toString())
                        .asResponse(User.class)
                        .doOnSubscribe(disposable -> {

                        }).doFinally(() -> {
                }).to(RxLife.toMain((LifecycleOwner) getContext())).subscribe(
                        user -> { // 成功回调
                            // Logs the whole parsed response at error level on every reply that
                            // arrives without a transport failure.
                            Log.e(TAG,"login: " + user.toString());
                            // The thank-you toast and finish happen only on Code.SUCCESS. Other
                            // codes show the server's message.
                            if (user.getResponse().getCode().equals(Code.SUCCESS.getCode())){

                                mToast("感谢反馈,我们将会做出整改");
                                finish();
                            } else {
                                mToast(user.getResponse().getMsg());
                            }
                        }, throwable -> { // 失败回调
                            // Transport failures show only the message derived by ErrorInfo, and
                            // the screen stays open.
                            ErrorInfo info = new ErrorInfo(throwable);
                            int errorCode = info.getErrorCode();
                            String errorMsg = info.getErrorMsg();
                            mToast(errorMsg);
                        });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_feed_back);
        setTitle("反馈建议", Color.parseColor("#000000"));
        init();

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
