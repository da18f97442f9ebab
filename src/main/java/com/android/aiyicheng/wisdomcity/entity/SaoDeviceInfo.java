/*
 * Pairs a DeviceInfoBean of nine string fields (id, name, code, time, dept name, type, address,
 * y_max, y_min) with a MyInfo.ResponseBean. Every value is stored as text with no parsing or
 * checks, so any numeric or time handling happens in callers. This DeviceInfoBean is a different
 * type from HomeData.DeviceInfoBean despite the shared simple name, so code that touches both must
 * qualify them with the outer class.
 */
package com.android.aiyicheng.wisdomcity.entity;

public class SaoDeviceInfo {

    /**
     * Null until setDeviceInfo runs; reading any device field through it needs a null check.
     */
    private DeviceInfoBean deviceInfo;
    private MyInfo.ResponseBean response;

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    public static class DeviceInfoBean {

        /**
         * deviceId and deviceCode are separate fields with no link between them, so setting one
         * never updates the other.
         */
        private String deviceId;
        private String deviceName;
        private String deviceCode;
        /**
         * time is an unparsed string, so ordering or formatting it is left to the reader.
         */
        private String time;
        private String deptName;
        /**
         * deviceType is a free string, and any branching on it is a string comparison made by
         * callers.
         */
        private String deviceType;
        private String deviceAddress;
        /**
         * y_max and y_min are strings, not numbers, so using them as limits needs parsing, which
         * throws NumberFormatException on null or non-numeric text. Nothing checks that y_min is
         * at most y_max.
         */
        private String y_max;
        private String y_min;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDeviceAddress() {
            return deviceAddress;
        }

        public void setDeviceAddress(String deviceAddress) {
            this.deviceAddress = deviceAddress;
        }

        public String getY_max() {
            return y_max;
        }

        public void setY_max(String y_max) {
            this.y_max = y_max;
        }

        public String getY_min() {
            return y_min;
        }

        public void setY_min(String y_min) {
            this.y_min = y_min;
        }
    }
}
