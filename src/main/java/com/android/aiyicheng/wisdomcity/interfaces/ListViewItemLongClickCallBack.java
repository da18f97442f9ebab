package com.android.aiyicheng.wisdomcity.interfaces;

/**
 * Passes a long-pressed item's string data and its position back up from the adapter.
 */
public interface ListViewItemLongClickCallBack {

    /*
    * 意识流接口回调 fragment（碎片） -> activity -> item (多样的项目模版参数)
    * fragment -> adapter -> item
    *
    * String : 字符串 data : 数据
    * */
    void lvItemLongClickCallBackMothed(String data, int position);
}
