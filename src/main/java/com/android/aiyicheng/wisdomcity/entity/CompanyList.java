/*
 * Holds a list of department summaries together with a MyInfo.ResponseBean, through plain
 * accessors.
 */
package com.android.aiyicheng.wisdomcity.entity;

import java.util.List;

public class CompanyList {

    /**
     * Null until set; null and an empty list are not told apart here.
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
     * Each entry carries a numeric deptId and lacks the leader, phone and industries found in
     * CompanyContent.DeptDetailInfoBean.
     */
    public static class DeptInfoBean {

        /**
         * Primitive int, so it reads 0 when never set rather than null.
         */
        private int deptId;
        private String deptName;
        private String firecharger;
        /**
         * The underscore is kept in the accessor names too.
         */
        private String firecharger_phone;
        private String address;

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

        public String getFirecharger() {
            return firecharger;
        }

        public void setFirecharger(String firecharger) {
            this.firecharger = firecharger;
        }

        public String getFirecharger_phone() {
            return firecharger_phone;
        }

        public void setFirecharger_phone(String firecharger_phone) {
            this.firecharger_phone = firecharger_phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
