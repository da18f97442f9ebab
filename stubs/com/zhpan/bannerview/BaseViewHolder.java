// Stand-in for BannerViewPager 3.0-3.1's BaseViewHolder (com.zhpan.bannerview); no registry serves it.
// Holds one page's view.
package com.zhpan.bannerview;

import android.view.View;

public abstract class BaseViewHolder<T> {

    private final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bindData(T data, int position, int pageSize);

    public <V extends View> V findView(int id) {
        return itemView.findViewById(id);
    }
}
