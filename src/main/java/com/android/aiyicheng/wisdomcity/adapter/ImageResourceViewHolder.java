/*
 * Banner page holder for the bannerview library: finds the banner image view once and rounds its
 * corners by the given radius when the holder is built; bindData writes nothing to that view.
 */
package com.android.aiyicheng.wisdomcity.adapter;

import android.view.View;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.view.CornerImageView;
import com.zhpan.bannerview.BaseViewHolder;

public class ImageResourceViewHolder extends BaseViewHolder<String> {

    CornerImageView imageView;
    public ImageResourceViewHolder(View itemView,int radius) {
        super(itemView);
        imageView=findView(R.id.banner_image);
        imageView.setRoundCorner(radius);
    }

    @Override
    public void bindData(String data, int position, int pageSize) {
    }

}
