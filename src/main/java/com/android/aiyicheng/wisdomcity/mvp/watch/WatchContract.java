/*
 * Declares the watch screens' view and presenter pairing. The presenter requests the bound-watch
 * list by userId, fence data and fence changes by MID, and health data by MID and date. The view
 * receives each parsed reply through the matching method.
 */
package com.android.aiyicheng.wisdomcity.mvp.watch;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;
import com.android.aiyicheng.wisdomcity.entity.Status;
import com.android.aiyicheng.wisdomcity.entity.WatchContent;
import com.android.aiyicheng.wisdomcity.entity.WatchFamily;
import com.android.aiyicheng.wisdomcity.entity.WatchWeiLan;

public interface WatchContract {
    interface View extends IBaseView {
        void queryWatchList(WatchFamily watchFamily);
        /**
         * Receives the fence part of a WatchWeiLan reply; WatchActivity leaves this method and
         * setWatchWeiLan empty.
         */
        void queryWatchWeiLan(WatchWeiLan.APPElecAreaBeanBean watchWeiLan);
        void setWatchWeiLan(Status status);
        void queryWatchContent(WatchContent.AppDeviceBloodBeanBean watchContent);
    }

    interface Model extends IBaseModel {
    }

    /**
     * Both setWatchWeiLan overloads take an MID. One sends a status string; the other sends a
     * fence name, a radius as text, and a center longitude and latitude.
     */
    interface Presenter {
        /**
         * 根据用户userid查询手表绑定列表
         */
        void queryWatchList(int userId);

        /**
         *根据MID查询手表围栏
         */
        void queryWatchWeiLan(String MID);

        /**
         * 修改手表围栏
         */
        void setWatchWeiLan(String MID,String status);

        /**
         * 修改手表围栏
         */
        void setWatchWeiLan(String MID,String name,String radius,Double cenLon,Double cenLat);

        /**
         * 根据MID请求查询手表健康数据
         */
        void queryWatchContent(String MID,String date);
    }
}
