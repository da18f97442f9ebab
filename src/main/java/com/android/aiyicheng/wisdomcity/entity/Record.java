/*
 * Combines a RecordInfoBean of eight int counters, a list of RecordListBean rows, an int userId, a
 * month string and a MyInfo.ResponseBean in one holder. The counters and the rows are independent
 * fields, so nothing ties the counts to the length or content of recordList. For example,
 * count_alarm could be 5 while recordList holds 2 rows. Every member is a plain accessor with no
 * derived values, and callers must compute any totals themselves.
 */
package com.android.aiyicheng.wisdomcity.entity;

import java.util.List;

public class Record {

    /**
     * Null until set; reading any counter through it needs a null check first.
     */
    private RecordInfoBean recordInfo;
    /**
     * Null when never set and empty when set to an empty list; both cases reach the caller
     * unchanged.
     */
    private List<RecordListBean> recordList;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int userId;
    /**
     * month is free text with no format check, so comparing or parsing it is up to the caller.
     */
    private String month;
    private MyInfo.ResponseBean response;

    public RecordInfoBean getRecordInfo() {
        return recordInfo;
    }

    public void setRecordInfo(RecordInfoBean recordInfo) {
        this.recordInfo = recordInfo;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    /**
     * All eight counters are primitive ints that default to 0. Nothing adds them up; a caller
     * wanting a total must sum them and choose which ones belong together.
     */
    public static class RecordInfoBean {

        /**
         * A counter that was never set and a counter that is truly 0 both read as 0.
         */
        private int count_alarm;
        private int count_error;
        private int count_switch;
        private int count_electrical;
        private int count_smoke;
        private int count_gas;
        private int count_liquid;
        private int count_pressure;

        public int getCount_alarm() {
            return count_alarm;
        }

        public void setCount_alarm(int count_alarm) {
            this.count_alarm = count_alarm;
        }

        public int getCount_error() {
            return count_error;
        }

        public void setCount_error(int count_error) {
            this.count_error = count_error;
        }

        public int getCount_switch() {
            return count_switch;
        }

        public void setCount_switch(int count_switch) {
            this.count_switch = count_switch;
        }

        public int getCount_electrical() {
            return count_electrical;
        }

        public void setCount_electrical(int count_electrical) {
            this.count_electrical = count_electrical;
        }

        public int getCount_smoke() {
            return count_smoke;
        }

        public void setCount_smoke(int count_smoke) {
            this.count_smoke = count_smoke;
        }

        public int getCount_gas() {
            return count_gas;
        }

        public void setCount_gas(int count_gas) {
            this.count_gas = count_gas;
        }

        public int getCount_liquid() {
            return count_liquid;
        }

        public void setCount_liquid(int count_liquid) {
            this.count_liquid = count_liquid;
        }

        public int getCount_pressure() {
            return count_pressure;
        }

        public void setCount_pressure(int count_pressure) {
            this.count_pressure = count_pressure;
        }
    }

    /**
     * Every row field is a String, and deviceTime is not parsed, so rows keep whatever order the
     * list was given in.
     */
    public static class RecordListBean {

        private String deptName;
        private String deviceTime;
        private String deviceInfo;
        private String address;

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

        public String getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(String deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
