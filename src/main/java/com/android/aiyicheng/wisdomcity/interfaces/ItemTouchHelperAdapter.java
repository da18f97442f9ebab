/*
 * Callback through which a list adapter is told to remove the row at a given position.
 */
package com.android.aiyicheng.wisdomcity.interfaces;

/**
 * 用于通知adapter从列表中删除item
 */
public interface ItemTouchHelperAdapter {
    void onItemDissmiss(int position);        //删除条目时候的动作接口
}
