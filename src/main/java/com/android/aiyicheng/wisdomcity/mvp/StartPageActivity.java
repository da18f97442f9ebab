/*
 * Launch screen that opens the next screen after a one-second delay. When the stored "privacy"
 * flag is not true, it first shows CustomUserPrivacyPopup and waits for a MessageEvent tagged
 * Constants.USER_PRIVACY; otherwise it routes at once. Routing reads the stored userId: 0 opens
 * LoginActivity, any other value opens MainActivity, and the launch screen then finishes.
 */
package com.android.aiyicheng.wisdomcity.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.common.CustomUserPrivacyPopup;
import com.android.aiyicheng.wisdomcity.entity.MessageEvent;
import com.android.aiyicheng.wisdomcity.mvp.login.LoginActivity;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动页面
 */
public class StartPageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the popup can appear so the acceptance event is received; unregistered
        // in onDestroy.
        EventBus.getDefault().register(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The translucent status flag exists only from API 19 (KITKAT), hence the version
            // check.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Boolean privacy = SPHelper.get(this,"privacy",false);
        // A missing key reads as false, so the popup appears on a first launch.
        if (privacy != true){
            new XPopup.Builder(this)
                    .asCustom(new CustomUserPrivacyPopup(this,this))
                    .show();
        }else {
            int userId = SPHelper.get(this,"userId",0);
            // The one-second wait sleeps on a separate thread so the UI thread is not blocked.
            new Thread(){
                @Override
                public void run() {
                    try {
                        sleep(1000);
                        // A userId of 0, the default when none is stored, is treated as not logged
                        // in.
                        if (userId==0){
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);
                        }
                        finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }.start();
        }

    }

    //    接收MessageEvent对象，并执行对应的逻辑
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notification(MessageEvent messageEvent) {
        if (Constants.USER_PRIVACY.equals(messageEvent.getMessage())) {
            int userId = SPHelper.get(this, "userId", 0);
            // Same routing as the non-popup path in onCreate, run once the user accepts; userId is
            // read when the event arrives.
            new Thread() {
                @Override
                public void run() {
                    try {
                        sleep(1000);
                        if (userId == 0) {
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);
                        }
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
