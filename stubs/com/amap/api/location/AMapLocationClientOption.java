// Stand-in for AMap's location options (com.amap.api.location, served as com.amap.api:location, which
// asks Gaode's servers; see AMapLocationClient). Only the setters DeviceAddActivity calls.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        /** GPS, then network, then passive provider: the only mode here. */
        Hight_Accuracy
    }

    boolean needAddress = true;
    boolean mockEnable = true;

    public void setLocationMode(AMapLocationMode mode) {
        // Hight_Accuracy is the only mode.
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOnceLocation(boolean onceLocation) {
        // Every startLocation() reports one fix.
    }

    public void setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
    }
}
