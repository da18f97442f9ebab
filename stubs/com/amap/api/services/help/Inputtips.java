// Stand-in for AMap search's Inputtips (com.amap.api.services.help; the served com.amap.api:search asks
// Gaode's place service, which no run may call). Filters the places in places.json (a class path
// resource next to this class) by the typed text (in the name or address) and the city (in the
// district, when given) and reports them with rCode 1000 on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        Tip[] places = new Gson().fromJson(new InputStreamReader(
                Inputtips.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8), Tip[].class);
        List<Tip> tips = new ArrayList<>();
        for (Tip tip : places) {
            if ((tip.getName().contains(query.keyword) || tip.getAddress().contains(query.keyword))
                    && (TextUtils.isEmpty(query.city) || tip.getDistrict().contains(query.city))) {
                tips.add(tip);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, 1000);
            }
        });
    }
}
