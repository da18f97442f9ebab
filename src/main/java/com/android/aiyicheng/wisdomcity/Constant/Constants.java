/*
 * Shared string constants for the app, all static so they are read without an instance: three
 * short keys, a base address string, relative request paths grouped by feature (codes,
 * registration, login, version check, departments, device data and records, watched devices,
 * suggestions, sharing between users, messages, passwords, banner pictures, company search), and
 * the device-type codes that DeviceAdapter compares against a device's type to pick its label.
 */
package com.android.aiyicheng.wisdomcity.Constant;

public class Constants {
    /**
     * Plain keys, not request paths; unlike the entries below, none of the three begins with a
     * slash.
     */
    public static final String ITEM = "item";
    public static final String USER_PRIVACY = "USER_PRIVACY";//用户隐私弹框
    public static final String JGPUSH = "push";
    /**
     * This is the only member not declared final, so any code may reassign it at run time, and
     * every later read of Constants.baseUrl sees the new value.
     */
    public static String baseUrl="http://203.0.113.10:8080";

    /**
     * From here down to getDeptDetail, every path but setDeviceSwitch begins with "/business/app/"
     * followed by a controller name and a method name.
     */
    public static final String sendCode="/business/app/AppShortMessageController/getShortMessage";
    public static final String register="/business/app/AppRegisteController/appRegiste";
    public static final String login="/business/app/AppLoginController/applogin";
    public static final String updata="/business/app/AppUpdateVersionController/getUpdateVersion";
    public static final String queryCompanyList="/business/app/AppGetDeptController/getDepts";
    public static final String queryCompanyDeviceList="/business/app/AppSmartWasteElecController/getAppDeviceInfoByDeptId";
    public static final String queryData="/business/app/AppSmartWasteElecController/getAppAllKindsOfDeviceInfo";
    public static final String queryRecordData="/business/app/AppSmartWasteElecController/getDeviceAlarmOrErrorDetailAndHistoryDataForRecordPageByMonth";
    public static final String querySaoDeviceInfo="/business/app/AppAddDeviceController/getDeviceInfoForAddDeviceAddress";
    public static final String query24Hour="/business/app/AppSmartWasteElecController/get24hDeviceInfo";
    public static final String getAppWatchDevice="/business/app/AppWatchDeviceController/getAppWatchDevice";
    public static final String queryShowBackAppWatchDevice="/business/app/AppWatchDeviceController/showBackAppWatchDevice";
    public static final String appUsersSuggest="/business/app/AppSuggestionsController/appUsersSuggest";
    public static final String queryDeviceContent="/business/app/AppDeviceDetailController/getAppDeviceDetailInfo";
    public static final String addDevice="/business/app/AppAddDeviceController/addDevice";
    public static final String setMendAppWatchDevice="/business/app/AppWatchDeviceController/mendAppWatchDevice";
    public static final String queryMyInfo="/business/app/AppGetMineController/getMine";
    /**
     * Written without a leading slash and outside the "/business/app/" prefix that the
     * neighbouring paths share.
     */
    public static final String setDeviceSwitch="SwitcherController/open_close_switch";
    public static final String setSwitch="/business/app/AppMessagePushController/setAppMessagePush";
    /**
     * querySuperior and querySubordinate differ only in the final segment, getShared versus
     * getShare, so they are easy to swap by mistake.
     */
    public static final String querySuperior="/business/app/AppGetUserSareController/getShared";
    public static final String querySubordinate="/business/app/AppGetUserSareController/getShare";
    public static final String queryMessageList="/business/app/AppMessagePushController/getAppMessagePush";
    public static final String changePassword="/business/app/AppResetPasswordController/alterPassword";
    public static final String getBanner="/business/app/AppWheelpicController/getAppWheelpic";
    public static final String queryMysuperior="/business/app/AppAddUserSareController/getUserSare";
    public static final String forgetPassword="/business/app/AppResetPasswordController/resetPassword";
    public static final String addMysuperior="/business/app/AppAddUserSareController/addUserSare";
    public static final String delSubordinate="/business/app/AppAddUserSareController/deleteUserSare";
    public static final String getDeptDetail="/business/app/AppGetDeptController/getDeptDetail";

    //设备kind
    public static final String FUELLEVEL="devicetype_fuellevel";
    /**
     * DeviceAdapter matches these codes with case-sensitive equals, so ELECFIRE must keep its
     * mixed-case "elecFire" spelling; a value such as "devicetype_elecfire" would match nothing
     * and leave the status text blank.
     */
    public static final String SWITCH="devicetype_switch";
    public static final String SMOKE="devicetype_smoke";
    public static final String GAS="devicetype_gas";
    public static final String ELECFIRE="devicetype_elecFire";
    public static final String HYDRAULIC="devicetype_hydraulic";
    public static final String WRISTBAND="devicetype_wristband";
    public static final String WATERIMMERSION="devicetype_waterimmersion";

    //搜索公司（注册页面的公司搜索）
    public static final String searchCompany="/business/app/AppGetDeptController/getDept";

    /**
     * Unlike the paths above, this one sits outside the "/business/app/" prefix and ends with an
     * ".action" suffix.
     */
    public static final String receiveMap="/Test_Controller_4W/receiveMap.action";
}
