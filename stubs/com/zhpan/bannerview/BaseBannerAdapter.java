// Stand-in for BannerViewPager 3.0-3.1's BaseBannerAdapter (com.zhpan.bannerview); no registry serves it.
// Gives a page's layout, makes its holder from the inflated view and binds the page's item to it.
package com.zhpan.bannerview;

import android.view.View;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> {

    protected abstract int getLayoutId(int viewType);

    protected abstract VH createViewHolder(View itemView, int viewType);

    protected abstract void onBind(VH holder, T data, int position, int pageSize);
}
