/*
 * Centered popup that lets the user pick a base URL. It inflates pop_base_dialog, and a button tap
 * writes the shared static baseUrl from a checked box's label, or from the text field when no box
 * is checked. It then toasts the chosen value and closes itself.
 */
package com.android.aiyicheng.wisdomcity.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.android.aiyicheng.wisdomcity.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import static com.android.aiyicheng.wisdomcity.Constant.Constants.baseUrl;

public class CustomPopup extends CenterPopupView {
    private static final String TAG = "CustomPopup";
    private Context context;
    public CustomPopup(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The views are looked up once here and captured by the listener, so the layout must
        // contain all of these ids; a missing id gives null and fails on use.
        final CheckBox checkBox=findViewById(R.id.pop_base_dialog_cb1);
        final CheckBox checkBox2=findViewById(R.id.pop_base_dialog_cb2);
        final CheckBox checkBox3=findViewById(R.id.pop_base_dialog_cb3);
        final EditText editText=findViewById(R.id.pop_base_dialog_et);
        findViewById(R.id.pop_base_dialog_bt).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three checks are independent, not else-if, so each checked box overwrites
                // baseUrl in turn. With boxes 1 and 3 checked, baseUrl ends as box 3's label and
                // two toasts are shown.
                if (checkBox.isChecked()){
                    baseUrl=checkBox.getText().toString();
                    Toast.makeText(context,baseUrl,Toast.LENGTH_LONG).show();
                    Log.e(TAG, "onClick: "+checkBox.getText().toString() );
                }if (checkBox2.isChecked()){
                    baseUrl=checkBox2.getText().toString();
                    Log.e(TAG, "onClick: "+checkBox2.getText().toString() );
                    Toast.makeText(context,baseUrl,Toast.LENGTH_LONG).show();
                }if (checkBox3.isChecked()){
                    baseUrl=checkBox3.getText().toString();
                    Log.e(TAG, "onClick: "+checkBox3.getText().toString() );
                    Toast.makeText(context,baseUrl,Toast.LENGTH_LONG).show();
                }
                // The typed value is used only when no box is checked, so the text field is
                // ignored as soon as any box is ticked.
                if (!checkBox.isChecked()&&!checkBox2.isChecked()&&!checkBox3.isChecked()){
                    baseUrl=editText.getText().toString();
                    Log.e(TAG, "onClick: "+editText.getText().toString() );
                    Toast.makeText(context,baseUrl,Toast.LENGTH_LONG).show();
                }
                // Runs on every tap, whatever was chosen.
                dismiss();

            }
        });
    }

    /**
     * These overrides only defer to the XPopup defaults.
     */
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_base_dialog;
    }
}
