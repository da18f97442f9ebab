/*
 * Pairs a UserInfoBean that holds only a nickName string with a MyInfo.ResponseBean; userInfo
 * stays null until set, so reading the nickname needs a null check on it first.
 */
package com.android.aiyicheng.wisdomcity.entity;

public class QuerySuperior {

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
         * This is the only field of this UserInfoBean, a separate type from User.UserInfoBean
         * despite the shared simple name.
         */
        private String nickName;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
