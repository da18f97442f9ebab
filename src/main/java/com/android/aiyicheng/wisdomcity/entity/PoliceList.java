/*
 * Holds a list of AlarmInfoBean records beside a MyInfo.ResponseBean. Each record has five
 * strings: warningId, deptName, alarmTime, alarmInfo and address. The layout matches
 * MalfunctionList entry for entry, with alarm names in place of error names. Nothing here converts
 * or validates values.
 */
package com.android.aiyicheng.wisdomcity.entity;

import java.util.List;

public class PoliceList {

    /**
     * The outer alarmInfo is a List while AlarmInfoBean.alarmInfo is a String, so the same getter
     * name returns different types at the two levels.
     */
    private List<AlarmInfoBean> alarmInfo;
    private MyInfo.ResponseBean response;

    public List<AlarmInfoBean> getAlarmInfo() {
        return alarmInfo;
    }

    public void setAlarmInfo(List<AlarmInfoBean> alarmInfo) {
        this.alarmInfo = alarmInfo;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    public static class AlarmInfoBean {

        /**
         * Kept as a String, so ids are compared as text rather than numerically.
         */
        private String warningId;
        private String deptName;
        private String alarmTime;
        private String alarmInfo;
        private String address;

        public String getWarningId() {
            return warningId;
        }

        public void setWarningId(String warningId) {
            this.warningId = warningId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getAlarmTime() {
            return alarmTime;
        }

        public void setAlarmTime(String alarmTime) {
            this.alarmTime = alarmTime;
        }

        public String getAlarmInfo() {
            return alarmInfo;
        }

        public void setAlarmInfo(String alarmInfo) {
            this.alarmInfo = alarmInfo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
