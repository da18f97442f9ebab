// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core); no registry serves it.
// A popup in the middle of the screen on a white, rounded card; subclasses give getImplLayoutId().
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * getResources().getDisplayMetrics().density);
        setBackground(background);
    }
}
