/*
 * Turns a network failure into a user-facing message from string resources. The text is chosen by
 * exception type and, for host lookup failures, by whether the device reports an active network.
 * Any exception type it does not recognise yields null, so callers need their own fallback text.
 */
package com.android.aiyicheng.wisdomcity.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.application.NEMApplication;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class ExceptionHelper {

    /**
     * 根据不同的错误返回不同的提示文本
     * */
    public static <T> String handleNetworkException(T throwable) {

        // -1 marks "no match". It survives to the return only when none of the three branches ran.
        int resId = -1;

        // Connectivity is read through the application instance, so this branch needs no context
        // from the caller.
        if (throwable instanceof UnknownHostException) {
            // 域名解析失败, 按当前网络状态区分提示
            if (!isNetworkConnected(NEMApplication.getInstance())) {
                resId = R.string.network_error;
            } else {
                resId = R.string.notify_no_network;
            }
        } else if (throwable instanceof SocketTimeoutException
                || throwable instanceof TimeoutException) {
            // 连接超时异常
            resId = R.string.time_out_please_try_again_later;
        } else if (throwable instanceof ConnectException) {
            // 连接异常
            resId = R.string.esky_service_exception;
        }


        // Any other type, including a null argument, falls through every branch and returns null.
        // For example, a plain IOException gives null here.
        return resId == -1 ? null : NEMApplication.getInstance().getString(resId);
    }

    /**
     * 判断网络是否连接
     * */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                // A null context or no active network both give false. Otherwise the result is
                // isAvailable() of the active network.
                return activeNetworkInfo.isAvailable();
            }
        }
        return false;
    }

}
