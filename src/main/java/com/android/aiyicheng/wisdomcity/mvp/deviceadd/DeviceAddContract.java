package com.android.aiyicheng.wisdomcity.mvp.deviceadd;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;
import com.android.aiyicheng.wisdomcity.entity.SaoDeviceInfo;

/**
 * Contract for adding a scanned device. The presenter issues the requests and reports results
 * through View, and errors through onError.
 */
public interface DeviceAddContract {

    interface View extends IBaseView {

        //查询扫码设备的内容
        void querySaoDeviceInfo(SaoDeviceInfo saoDeviceInfo);

        //增加设备
        void addDevice();

    }

    /**
     * Has no members. DeviceAddPresenter.createModule returns null for it.
     */
    interface Model extends IBaseModel {

    }

    /**
     * Every addDevice value is passed as a string and goes into the request body as given.
     */
    interface Presenter{

        //查询扫码设备的内容
        void querySaoDeviceInfo(String deviceCode,int userId);

        //增加设备
        /**
         *
         * @param id 主键id
         * @param deviceAddress 用户填写或者修改的安装地址
         * @param gps_j gps经度
         * @param gps_w gps纬度
         * @param y_max 水位高值
         * @param y_min 水位低值
         */
        void addDevice(String id,String deviceAddress,String gps_j,String gps_w,String y_max,String y_min);
    }
}
