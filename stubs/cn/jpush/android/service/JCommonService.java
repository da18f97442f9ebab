// Stand-in for the JPush SDK's JCommonService (cn.jpush.android.service); no registry serves the SDK.
// A plain service: the SDK's push connection it would host can't be had.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
