/*
 * Shows msg as a short Toast using the object from NEMApplication.getInstance() as its context, so
 * callers need no Activity.
 */
package com.android.aiyicheng.wisdomcity.http;

import android.widget.Toast;

import com.android.aiyicheng.wisdomcity.application.NEMApplication;

public class Tip {

    public static void show(String msg) {
        // getInstance() must return a non-null context before this runs, or makeText has nothing
        // to attach the Toast to.
        Toast.makeText(NEMApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
