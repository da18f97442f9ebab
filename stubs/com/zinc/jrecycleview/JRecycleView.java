// Stand-in for JRecycleView (com.zinc.jrecycleview), no registry serves it: a plain RecyclerView;
// the pull-down and load-more work is in adapter.JRefreshAndLoadMoreAdapter.
package com.zinc.jrecycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class JRecycleView extends RecyclerView {

    public JRecycleView(Context context) {
        super(context);
    }

    public JRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
