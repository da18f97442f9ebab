// Stand-in for AMapLocationClient (com.amap.api.location; the served com.amap.api:location asks Gaode's
// servers, which no run may call). Reports the last known location of Android's LocationManager (GPS,
// then network, then passive provider) on the main thread: error code 0 on success, 12 when there is
// none (or no permission), 15 for a mock location when mocks are not allowed.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.post(() -> {
            AMapLocation location = locate();
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    /** Drops a fix not yet reported and the listener. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < PROVIDERS.length; i++) {
            Location last;
            try {
                last = manager.getLastKnownLocation(PROVIDERS[i]);
            } catch (SecurityException | IllegalArgumentException e) {
                last = null;
            }
            if (last == null) {
                continue;
            }
            if (!option.mockEnable && last.isFromMockProvider()) {
                return new AMapLocation(last, i + 1, 15, "定位结果为模拟位置");
            }
            AMapLocation location = new AMapLocation(last, i + 1, 0, "success");
            if (option.needAddress && Geocoder.isPresent()) {
                try {
                    List<Address> addresses = new Geocoder(context).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        location.setAddress(addresses.get(0));
                    }
                } catch (IOException e) {
                    // The fix stands without an address.
                }
            }
            return location;
        }
        return new AMapLocation(new Location(""), 0, 12, "定位失败，没有可用的位置（请检查定位权限和定位服务）");
    }
}
