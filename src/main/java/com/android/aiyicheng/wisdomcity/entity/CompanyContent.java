/*
 * Data holder pairing one department's detail record with a MyInfo.ResponseBean, through plain
 * getters and setters that do no checking or conversion.
 */
package com.android.aiyicheng.wisdomcity.entity;

import java.util.List;

public class CompanyContent {

    /**
     * Null until set; the getter returns whatever was last stored, null included.
     */
    private DeptDetailInfoBean deptDetailInfo;
    /**
     * The same MyInfo.ResponseBean type is held by CompanyList, DeviceContent and DeviceList.
     */
    private MyInfo.ResponseBean response;

    public DeptDetailInfoBean getDeptDetailInfo() {
        return deptDetailInfo;
    }

    public void setDeptDetailInfo(DeptDetailInfoBean deptDetailInfo) {
        this.deptDetailInfo = deptDetailInfo;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    /**
     * Unlike CompanyList.DeptInfoBean, it has no deptId but adds leader, phone and industries.
     * Being a static nested class, it can be created without an outer instance.
     */
    public static class DeptDetailInfoBean {

        private String deptName;
        private String address;
        private String firecharger;
        /**
         * The underscore in this field's name is kept in its getter and setter names.
         */
        private String firecharger_phone;
        private String leader;
        private String phone;
        /**
         * Stored and returned by reference, so changes a caller makes to the list show up here.
         */
        private List<String> industries;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public List<String> getIndustries() {
            return industries;
        }

        public void setIndustries(List<String> industries) {
            this.industries = industries;
        }
    }
}
