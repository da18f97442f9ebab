/*
 * Carries three string identifiers (device_id, device_type, warn_id) through plain getters and
 * setters with no validation, so any of them may be null.
 */
package com.android.aiyicheng.wisdomcity.entity;

public class JPush {

    private String device_id;
    private String device_type;
    private String warn_id;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getWarn_id() {
        return warn_id;
    }

    public void setWarn_id(String warn_id) {
        this.warn_id = warn_id;
    }
}
