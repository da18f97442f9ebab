// Stand-in for FairySearchView (com.codingending.library), a search input row; no registry serves it.
// Only what RegisterSerachActivity calls: an EditText that reports every text change.
package com.codingending.library;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class FairySearchView extends LinearLayout {

    public interface OnEditChangeListener {
        void onEditChanged(String text);
    }

    private OnEditChangeListener listener;

    public FairySearchView(Context context) {
        this(context, null);
    }

    /**
     * The hint is fixed, and attrs reach only LinearLayout, so any XML attributes of the library
     * itself have no effect here.
     */
    public FairySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        EditText editText = new EditText(context);
        editText.setHint("搜索");
        editText.setSingleLine(true);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onEditChanged(s.toString());
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnEditChangeListener(OnEditChangeListener listener) {
        this.listener = listener;
    }
}
