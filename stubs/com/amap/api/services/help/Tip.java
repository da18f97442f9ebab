// Stand-in for AMap search's Tip (com.amap.api.services.help; the served com.amap.api:search asks
// Gaode's servers): one place of places.json, Parcelable so it can travel in an Intent.
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class Tip implements Parcelable {

    private String name;
    private String district;
    private String address;
    private double lat;
    private double lon;

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getPoint() {
        return new LatLonPoint(lat, lon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these five fields are parcelled and kept, while AMap's Tip also carries more, such
        // as a POI id and adcode.
        dest.writeString(name);
        dest.writeString(district);
        dest.writeString(address);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel source) {
            Tip tip = new Tip();
            tip.name = source.readString();
            tip.district = source.readString();
            tip.address = source.readString();
            tip.lat = source.readDouble();
            tip.lon = source.readDouble();
            return tip;
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };
}
