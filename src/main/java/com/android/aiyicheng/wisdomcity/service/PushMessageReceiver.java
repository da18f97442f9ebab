/*
 * Reacts to JPush notifications: an arrival posts an event on the default EventBus, and opening
 * one starts DeviceContentActivity carrying the notification's extras.
 */
package com.android.aiyicheng.wisdomcity.service;

import android.content.Context;
import android.content.Intent;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.entity.MessageEvent;
import com.android.aiyicheng.wisdomcity.mvp.devicecontent.DeviceContentActivity;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.greenrobot.eventbus.EventBus;

/**
 * JPush notifications: an arrival lights the message badge (MyFragment), a tap opens the device
 * detail with the notification's extras JSON.
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // Only the arrival is signalled; the message content is not passed to subscribers.
        EventBus.getDefault().post(new MessageEvent(Constants.JGPUSH));
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Intent intent = new Intent(context, DeviceContentActivity.class);
        // The extras string goes under JPushInterface.EXTRA_EXTRA, the key the opened activity
        // must read.
        intent.putExtra(JPushInterface.EXTRA_EXTRA, message.notificationExtras);
        // A receiver's context is not an activity, so starting an activity from it requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
