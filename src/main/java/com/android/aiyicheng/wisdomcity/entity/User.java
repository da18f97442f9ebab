/*
 * Pairs a UserInfoBean (two int ids and four strings) with a MyInfo.ResponseBean. The bean mixes
 * camelCase and snake_case field names (userName and nickName beside user_type and dept_name), and
 * its getters follow each field's spelling exactly. No member has logic.
 */
package com.android.aiyicheng.wisdomcity.entity;

public class User {

    /**
     * Null until setUserInfo runs; every read through getUserInfo() needs a null check.
     */
    private UserInfoBean userInfo;
    private MyInfo.ResponseBean response;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    public static class UserInfoBean {

        /**
         * userId and deptId are primitive ints, so an unset value reads as 0 rather than null.
         */
        private int userId;
        private String userName;
        private String nickName;
        /**
         * user_type is a string, so role checks made on it are string comparisons.
         */
        private String user_type;
        /**
         * deptId and dept_name are independent fields, and changing one never updates the other.
         */
        private int deptId;
        private String dept_name;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }
    }
}
