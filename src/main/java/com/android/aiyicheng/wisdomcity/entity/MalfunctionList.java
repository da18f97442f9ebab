/*
 * Holds a list of ErrorInfoBean records beside a MyInfo.ResponseBean. Each record is five strings:
 * an id, a dept name, a time, an info text and an address. No member parses or checks anything, so
 * errorTime stays raw text and any ordering or formatting is up to callers.
 */
package com.android.aiyicheng.wisdomcity.entity;

import java.util.List;

public class MalfunctionList {

    /**
     * The outer field and the inner ErrorInfoBean field are both named errorInfo, but here it is a
     * List and inside the entry it is a String, so the two getters return different types.
     */
    private List<ErrorInfoBean> errorInfo;
    private MyInfo.ResponseBean response;

    public List<ErrorInfoBean> getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(List<ErrorInfoBean> errorInfo) {
        this.errorInfo = errorInfo;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    /**
     * errorId is a String rather than a number, so it is compared as text, and a value such as
     * "007" stays distinct from "7".
     */
    public static class ErrorInfoBean {

        private String errorId;
        private String deptName;
        private String errorTime;
        private String errorInfo;
        private String address;

        public String getErrorId() {
            return errorId;
        }

        public void setErrorId(String errorId) {
            this.errorId = errorId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getErrorTime() {
            return errorTime;
        }

        public void setErrorTime(String errorTime) {
            this.errorTime = errorTime;
        }

        public String getErrorInfo() {
            return errorInfo;
        }

        public void setErrorInfo(String errorInfo) {
            this.errorInfo = errorInfo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
