/*
 * Data holder for the current user's summary: a MineInfoBean with device, error and alarm counts,
 * service start and end text and a department id, next to a ResponseBean with the server's message
 * and code. It only stores and returns values and has no logic of its own.
 */
package com.android.aiyicheng.wisdomcity.entity;

public class MyInfo {

    private MineInfoBean mineInfo;
    private ResponseBean response;

    public MineInfoBean getMineInfo() {
        return mineInfo;
    }

    public void setMineInfo(MineInfoBean mineInfo) {
        this.mineInfo = mineInfo;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class MineInfoBean {

        /**
         * Counts default to 0 and the strings to null until they are set.
         */
        private int count_device;
        private int count_error;
        private int count_alarm;
        /**
         * The service period bounds stay raw strings; nothing here parses them as dates.
         */
        private String service_begin;
        private String service_end;
        private int deptId;

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public int getCount_alarm() {
            return count_alarm;
        }

        public void setCount_alarm(int count_alarm) {
            this.count_alarm = count_alarm;
        }


        public int getCount_device() {
            return count_device;
        }

        public void setCount_device(int count_device) {
            this.count_device = count_device;
        }

        public int getCount_error() {
            return count_error;
        }

        public void setCount_error(int count_error) {
            this.count_error = count_error;
        }

        public String getService_begin() {
            return service_begin;
        }

        public void setService_begin(String service_begin) {
            this.service_begin = service_begin;
        }

        public String getService_end() {
            return service_end;
        }

        public void setService_end(String service_end) {
            this.service_end = service_end;
        }
    }

    /**
     * Here code is a String, while ResponseParser compares the code of its Response with the
     * number 200, so the two checks are not the same.
     */
    public static class ResponseBean {

        private String msg;
        private String code;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
