/*
 * Holds one device record paired with a MyInfo.ResponseBean. Every DeviceInfoBean field is a
 * String except deptId, and the accessors store and return values unchanged.
 */
package com.android.aiyicheng.wisdomcity.entity;

public class DeviceContent {

    /**
     * Null until set.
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

    /**
     * Shares its simple name with DeviceList.DeviceInfoBean but is a separate type with many more
     * fields; one cannot be passed where the other is expected.
     */
    public static class DeviceInfoBean {

        private String deviceId;
        /**
         * gps_j and gps_w are strings, so any numeric use needs parsing by the caller, which must
         * also handle null.
         */
        private String gps_j;
        private String gps_w;
        private String deviceAddress;
        private String deviceGroup;
        private String deviceType;
        private String deviceCode;
        private String leader;
        private String phone;
        /**
         * signal, reason and standardValue are also kept as raw strings; nothing here parses or
         * checks them.
         */
        private String signal;
        private String reason;
        private String standardValue;
        private String deviceGroupType;
        private String detailType;
        /**
         * An int like CompanyList.DeptInfoBean.deptId, so it defaults to 0 if never set, while the
         * String fields default to null.
         */
        private int deptId;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getGps_j() {
            return gps_j;
        }

        /**
         * Accessor names keep the field's underscore, as with gps_w.
         */
        public void setGps_j(String gps_j) {
            this.gps_j = gps_j;
        }

        public String getGps_w() {
            return gps_w;
        }

        public void setGps_w(String gps_w) {
            this.gps_w = gps_w;
        }

        public String getDeviceAddress() {
            return deviceAddress;
        }

        public void setDeviceAddress(String deviceAddress) {
            this.deviceAddress = deviceAddress;
        }

        public String getDeviceGroup() {
            return deviceGroup;
        }

        public void setDeviceGroup(String deviceGroup) {
            this.deviceGroup = deviceGroup;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public String getLeader() {
            return leader;
        }

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSignal() {
            return signal;
        }

        public void setSignal(String signal) {
            this.signal = signal;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getStandardValue() {
            return standardValue;
        }

        public void setStandardValue(String standardValue) {
            this.standardValue = standardValue;
        }

        public String getDeviceGroupType() {
            return deviceGroupType;
        }

        public void setDeviceGroupType(String deviceGroupType) {
            this.deviceGroupType = deviceGroupType;
        }

        public String getDetailType() {
            return detailType;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }
    }
}
