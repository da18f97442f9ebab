package com.android.aiyicheng.wisdomcity.datepicker;

import android.content.Context;

/**
 * The same picker as CustomDatePicker, with its own Callback type.
 */
public class CustomDatePicker2 extends CustomDatePicker {

    public interface Callback extends CustomDatePicker.Callback {
    }

    public CustomDatePicker2(Context context, Callback callback, String beginDate, String endDate) {
        super(context, callback, beginDate, endDate);
    }
}
