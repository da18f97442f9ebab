/*
 * Holds a list of DeptInfoBean entries, each an int deptId and a deptName string, beside a
 * MyInfo.ResponseBean; no member has logic.
 */
package com.android.aiyicheng.wisdomcity.entity;

import java.io.Serializable;
import java.util.List;

public class RegisterCompanyName {

    /**
     * May be null or empty; code that builds a picker or list from it must handle both.
     */
    private List<DeptInfoBean> deptInfo;
    private MyInfo.ResponseBean response;

    public List<DeptInfoBean> getDeptInfo() {
        return deptInfo;
    }

    public void setDeptInfo(List<DeptInfoBean> deptInfo) {
        this.deptInfo = deptInfo;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    /**
     * Only DeptInfoBean implements Serializable, so a single entry can pass through Java
     * serialization while the outer RegisterCompanyName cannot.
     */
    public static class DeptInfoBean implements Serializable {

        /**
         * A primitive int, so an unset id reads as 0.
         */
        private int deptId;
        private String deptName;

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }
    }
}
