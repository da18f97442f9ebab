// Stand-in for SuperTextView (com.allen.library); no registry serves it.
// A settings row built in code: left text (from android:text), right text, and a switch at the right
// when the view has android:tag="switch". Only the members the app calls.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public class SuperTextView extends LinearLayout {

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    public interface OnSwitchCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    private final TextView rightTextView;
    private final SwitchCompat switchView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView leftTextView = new TextView(context);
        leftTextView.setText(a.getText(0));
        a.recycle();
        leftTextView.setTextSize(15);
        leftTextView.setTextColor(0xFF333333);
        addView(leftTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightTextView = new TextView(context);
        rightTextView.setTextSize(14);
        rightTextView.setTextColor(0xFF999999);
        addView(rightTextView);
        switchView = new SwitchCompat(context);
        // The switch joins the row only when android:tag is "switch", whereas the library picks
        // its right-hand view from its own XML attribute.
        if ("switch".equals(getTag())) {
            addView(switchView);
        }
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(v -> listener.onClickListener(this));
        return this;
    }

    public SuperTextView setSwitchCheckedChangeListener(OnSwitchCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener::onCheckedChanged);
        return this;
    }

    public boolean getSwitchIsChecked() {
        return switchView.isChecked();
    }

    public SuperTextView setSwitchIsChecked(boolean checked) {
        switchView.setChecked(checked);
        return this;
    }

    public SuperTextView setRightString(String text) {
        rightTextView.setText(text);
        return this;
    }
}
