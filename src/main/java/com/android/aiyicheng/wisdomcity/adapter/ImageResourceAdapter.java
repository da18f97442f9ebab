/*
 * Banner adapter for string data. getLayoutId supplies item_banner for every page.
 * createViewHolder builds each holder with the corner radius stored at construction. onBind loads
 * the page's string with Glide into that holder's image view.
 */
package com.android.aiyicheng.wisdomcity.adapter;

import android.content.Context;
import android.view.View;

import com.android.aiyicheng.wisdomcity.R;
import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;

/**
 * Banner pages: each loads its picture URL into a rounded-corner image.
 */
public class ImageResourceAdapter extends BaseBannerAdapter<String, ImageResourceViewHolder> {

    private final int roundCorner;
    private final Context context;

    public ImageResourceAdapter(int roundCorner, Context context) {
        this.roundCorner = roundCorner;
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }

    @Override
    public ImageResourceViewHolder createViewHolder(View itemView, int viewType) {
        return new ImageResourceViewHolder(itemView, roundCorner);
    }

    @Override
    protected void onBind(ImageResourceViewHolder holder, String data, int position, int pageSize) {
        // Loading goes through the context given to the constructor. position and pageSize do not
        // affect which image is shown; only data does.
        Glide.with(context).load(data).into(holder.imageView);
    }
}
