/*
 * Pairs one DeviceInfoBean (four int counters and two string switches) with a MyInfo.ResponseBean,
 * the same response type that many classes in this package carry. Neither class has any logic:
 * getters return the stored reference and setters replace it, so a field that was never set reads
 * as null for objects or as 0 for ints.
 */
package com.android.aiyicheng.wisdomcity.entity;

public class HomeData {

    /**
     * Null until setDeviceInfo is called, so any chain such as getDeviceInfo().getCount_alarm()
     * has to check it first.
     */
    private DeviceInfoBean deviceInfo;
    private MyInfo.ResponseBean response;

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    /**
     * This DeviceInfoBean is a different type from SaoDeviceInfo.DeviceInfoBean even though the
     * simple names match, so code using both must qualify them with the outer class.
     */
    public static class DeviceInfoBean {

        /**
         * The counters are primitive ints, so a value that was never set reads as 0 and can't be
         * told apart from a real count of 0.
         */
        private int count_device;
        private int count_alarm;
        private int count_error;
        private int count_event;
        /**
         * Both switches are stored as strings rather than booleans, so any on/off decision is a
         * string comparison made by the caller.
         */
        private String switch_alarm;
        private String switch_error;

        public int getCount_device() {
            return count_device;
        }

        public void setCount_device(int count_device) {
            this.count_device = count_device;
        }

        public int getCount_alarm() {
            return count_alarm;
        }

        public void setCount_alarm(int count_alarm) {
            this.count_alarm = count_alarm;
        }

        public int getCount_error() {
            return count_error;
        }

        public void setCount_error(int count_error) {
            this.count_error = count_error;
        }

        public int getCount_event() {
            return count_event;
        }

        public void setCount_event(int count_event) {
            this.count_event = count_event;
        }

        public String getSwitch_alarm() {
            return switch_alarm;
        }

        public void setSwitch_alarm(String switch_alarm) {
            this.switch_alarm = switch_alarm;
        }

        public String getSwitch_error() {
            return switch_error;
        }

        public void setSwitch_error(String switch_error) {
            this.switch_error = switch_error;
        }
    }
}
