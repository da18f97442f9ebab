/*
 * Centered XPopup dialog with agree and disagree buttons, wired in initPopupContent after
 * popup_user_privacy is inflated. The activity passed in is the one finished when the user
 * refuses.
 */
package com.android.aiyicheng.wisdomcity.common;

import android.app.Activity;
import android.content.Context;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.entity.MessageEvent;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户协议和隐私政策弹框：同意后记下并通知启动页，不同意则关闭启动页
 */
public class CustomUserPrivacyPopup extends CenterPopupView {

    /**
     * Kept apart from the popup's context so that refusing finishes this exact activity.
     */
    private final Activity activity;

    public CustomUserPrivacyPopup(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_user_privacy;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.user_privacy_agree_tv).setOnClickListener(v -> {
            // The flag is saved under "privacy" before the event is posted, so a subscriber that
            // reads it already sees true.
            SPHelper.put(getContext(), "privacy", true);
            EventBus.getDefault().post(new MessageEvent(Constants.USER_PRIVACY));
            dismiss();
        });
        findViewById(R.id.user_privacy_disagree_tv).setOnClickListener(v -> {
            // The popup is dismissed before the activity finishes, so it does not stay attached to
            // a closing activity.
            dismiss();
            activity.finish();
        });
    }
}
