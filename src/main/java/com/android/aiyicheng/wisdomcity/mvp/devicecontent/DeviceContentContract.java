/*
 * Groups the device detail screen's interfaces: the presenter takes a lookup by one key and value
 * and a switch request, and the view gets the loaded DeviceContent or a no-data switch callback.
 */
package com.android.aiyicheng.wisdomcity.mvp.devicecontent;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;
import com.android.aiyicheng.wisdomcity.entity.DeviceContent;

public interface DeviceContentContract {
    interface Model extends IBaseModel{

    }
    interface View extends IBaseView{
         void queryDeviceContent(DeviceContent deviceContent);
         void  setDeviceSwitch();
    }
    interface Presenter{
        void queryDeviceContent(String paramKey, String paramValue);
        void setDeviceSwitch(String device_id, String switchOn, int userId);
    }

}
