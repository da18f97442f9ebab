// Stand-in for XPopup's confirm and input-confirm popups (com.lxj.xpopup.impl); no registry serves it.
// Built in code: title, content, an EditText for the input kind, and 取消/确定; 确定 calls the
// listener (with the typed text for the input kind), both dismiss.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class ConfirmPopupView extends CenterPopupView {

    public final TextView titleView;
    public final TextView contentView;
    public final EditText inputView;
    public final TextView cancelView;
    public final TextView confirmView;

    /**
     * One class serves both kinds here, chosen by which listener is non-null, while XPopup builds
     * the input kind as its own InputConfirmPopupView.
     */
    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            OnConfirmListener confirmListener, OnInputConfirmListener inputListener) {
        super(context);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTextColor(0xFF333333);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextSize(15);
        contentView.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(contentView);
        inputView = new EditText(context);
        if (inputListener != null) {
            inputView.setSingleLine(true);
            root.addView(inputView);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        cancelView = new TextView(context);
        cancelView.setText("取消");
        confirmView = new TextView(context);
        confirmView.setText("确定");
        for (TextView button : new TextView[]{cancelView, confirmView}) {
            button.setTextSize(16);
            button.setPadding(padding, padding / 2, 0, padding / 2);
            buttons.addView(button);
        }
        confirmView.setTextColor(0xFF1E88E5);
        root.addView(buttons);
        addView(root);
        cancelView.setOnClickListener(v -> dismiss());
        confirmView.setOnClickListener(v -> {
            // Dismisses first and on every tap, while XPopup runs the listener first and dismisses
            // only when auto-dismiss is on.
            dismiss();
            if (inputListener != null) {
                inputListener.onConfirm(inputView.getText().toString());
            } else if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }
}
