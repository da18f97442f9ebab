/*
 * Application subclass that publishes the running instance through a static getter set in
 * onCreate, and lets a startup property override Constants.baseUrl.
 */
package com.android.aiyicheng.wisdomcity.application;

import android.app.Application;

import com.android.aiyicheng.wisdomcity.Constant.Constants;

public class NEMApplication extends Application {

    private static NEMApplication instance;

    public static NEMApplication getInstance() {
        // Returns null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 系统属性 baseUrl 可替换服务器地址
        String baseUrl = System.getProperty("baseUrl");
        // Without the property, Constants.baseUrl keeps whatever value it already has.
        if (baseUrl != null) {
            Constants.baseUrl = baseUrl;
        }
    }
}
