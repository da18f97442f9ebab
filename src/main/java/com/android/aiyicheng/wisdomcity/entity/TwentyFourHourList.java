/*
 * Holds a list of Event24InfoBean entries beside a MyInfo.ResponseBean. Each entry is four
 * strings: deptName, alarmTime, alarmInfo and address. These match PoliceList.AlarmInfoBean minus
 * its warningId, so an entry carries no id of its own. Nothing here filters entries by time.
 */
package com.android.aiyicheng.wisdomcity.entity;

import java.util.List;

public class TwentyFourHourList {

    /**
     * Null when never set and empty when set to an empty list; callers must handle both.
     */
    private List<Event24InfoBean> event24Info;
    private MyInfo.ResponseBean response;

    public List<Event24InfoBean> getEvent24Info() {
        return event24Info;
    }

    public void setEvent24Info(List<Event24InfoBean> event24Info) {
        this.event24Info = event24Info;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    /**
     * With no id field, two entries that have identical text can't be told apart.
     */
    public static class Event24InfoBean {

        private String deptName;
        /**
         * alarmTime is raw text, so any time-window test needs parsing by the caller.
         */
        private String alarmTime;
        private String alarmInfo;
        private String address;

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
