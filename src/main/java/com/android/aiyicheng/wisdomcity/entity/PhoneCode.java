/*
 * Carries nothing but a MyInfo.ResponseBean, which stays null until setResponse is called.
 */
package com.android.aiyicheng.wisdomcity.entity;

public class PhoneCode {

    private MyInfo.ResponseBean response;

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }
}
