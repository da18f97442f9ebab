/*
 * Holds a list of brief device entries together with a MyInfo.ResponseBean, through plain
 * accessors.
 */
package com.android.aiyicheng.wisdomcity.entity;

import java.util.List;

public class DeviceList {

    /**
     * Null until set; null and an empty list are not told apart here.
     */
    private List<DeviceInfoBean> deviceInfo;
    private MyInfo.ResponseBean response;

    public List<DeviceInfoBean> getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(List<DeviceInfoBean> deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    /**
     * Separate from DeviceContent.DeviceInfoBean despite the same simple name: this one has
     * deptName and deviceTime, which that type lacks, and no deptId.
     */
    public static class DeviceInfoBean {

        private String deviceId;
        private String deptName;
        /**
         * Kept as a String; nothing here parses it into a date or timestamp.
         */
        private String deviceTime;
        private String deviceType;
        /**
         * Named address here, whereas DeviceContent.DeviceInfoBean uses deviceAddress.
         */
        private String address;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeviceTime() {
            return deviceTime;
        }

        public void setDeviceTime(String deviceTime) {
            this.deviceTime = deviceTime;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
