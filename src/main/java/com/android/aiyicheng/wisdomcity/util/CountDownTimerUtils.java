/*
 * Drives a resend button: each tick disables the TextView and shows the remaining whole seconds,
 * and on finish restores a retry label and makes it clickable again.
 */
package com.android.aiyicheng.wisdomcity.util;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.widget.TextView;

/**
 * 获取验证码的CountDownTimer
 */

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     * @param textView          传入的TextView
     * @param millisInFuture    总的时间
     * @param countDownInterval 间隔时间
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false); //设置不可点击
        // Integer division truncates, so 59999 ms left shows "59s重新获取", and any tick with under
        // 1000 ms left shows 0s.
        mTextView.setText(millisUntilFinished / 1000 + "s重新获取");  //设置倒计时时间

        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);//重新获得点击
    }
}
