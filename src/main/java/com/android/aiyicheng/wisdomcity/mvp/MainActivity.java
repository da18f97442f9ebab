/*
 * Hosts the main screen as four bottom tabs, each paired with a fragment, and checks for an app
 * update on start. onCreate logs the signing certificate's SHA-1 fingerprint, runs the base setup
 * through init(), then gives XUpdate an update URL and CustomUpdateParser. That parser turns the
 * server JSON into an UpdateEntity using the Gson instance created in initView. While the activity
 * is registered with EventBus, a message tagged Constants.ITEM switches the selected tab, and the
 * back key must be pressed twice within two seconds to finish the activity.
 */
package com.android.aiyicheng.wisdomcity.mvp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.common.BottomTabBaseActivity;
import com.android.aiyicheng.wisdomcity.common.BottomTabView;
import com.android.aiyicheng.wisdomcity.entity.MessageEvent;
import com.android.aiyicheng.wisdomcity.entity.UpdataApp;
import com.android.aiyicheng.wisdomcity.mvp.fragment.home.HomeFragment;
import com.android.aiyicheng.wisdomcity.mvp.fragment.malfunction.MalfunctionFragment;
import com.android.aiyicheng.wisdomcity.mvp.fragment.my.MyFragment;
import com.android.aiyicheng.wisdomcity.mvp.fragment.police.PoliceFragment;
import com.google.gson.Gson;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 *
 */
public class MainActivity extends BottomTabBaseActivity {
    private static final String TAG = "MainActivity";
    /**
     * Read by CustomUpdateParser when the update response arrives, so it must be set by initView
     * before any response is parsed.
     */
    private Gson gson;

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        gson = new Gson();
    }

    @Override
    protected void bindData() {
        // Paired with the unregister in onDestroy; without this registration, notification never
        // receives tab-switch events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only for its log output; the returned fingerprint is discarded.
        SHA1(this);
        init();
        checkVersion();
    }

    private void checkVersion() {
        // The update check uses the server base URL plus the update path. Background update is
        // enabled, and the custom parser decides whether a newer version exists.
        String updateUrl = Constants.baseUrl+Constants.updata;
        XUpdate.newBuild(MainActivity.this)
                .updateUrl(updateUrl)
                .supportBackgroundUpdate(true)
                .updateParser(new CustomUpdateParser())
                .update();
    }

    @Override
    protected List<BottomTabView.TabItemView> getTabViews() {
        // The order here matches getFragments (home, alarm, fault, mine), so keep the two lists in
        // step when adding or reordering tabs.
        List<BottomTabView.TabItemView> list = new ArrayList<>();
        BottomTabView.TabItemView itemView1 = new BottomTabView.TabItemView(this, "首页", R.color.color3, R.color.color5, R.mipmap.shouye_false, R.mipmap.shouye_true);
        BottomTabView.TabItemView itemView2 = new BottomTabView.TabItemView(this, "报警", R.color.color3, R.color.color5, R.mipmap.police_false, R.mipmap.police_true);
        BottomTabView.TabItemView itemView3 = new BottomTabView.TabItemView(this, "故障", R.color.color3, R.color.color5, R.mipmap.malfunction_false, R.mipmap.malfunction_true);
        BottomTabView.TabItemView itemView4 = new BottomTabView.TabItemView(this, "我的", R.color.color3, R.color.color5, R.mipmap.my_false, R.mipmap.my_true);
        list.add(itemView1);
        list.add(itemView2);
        list.add(itemView3);
        list.add(itemView4);
        return list;
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        HomeFragment homeFragment1 = new HomeFragment();
        // The alarm and fault tabs are configured by the middle argument ("alarm" or "error"); the
        // other two arguments are passed as empty strings.
        PoliceFragment police1 = PoliceFragment.newInstance("", "alarm", "");
        MalfunctionFragment malfunction1 = MalfunctionFragment.newInstance("", "error", "");
        MyFragment my1 = new MyFragment();
        fragments.add(homeFragment1);
        fragments.add(police1);
        fragments.add(malfunction1);
        fragments.add(my1);
        return fragments;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initListeners() {

    }


    /**
     * Hashes the first signing certificate of this package with SHA-1 and writes each byte as two
     * upper-case hex digits followed by a colon. A 20-byte digest therefore yields 59 characters
     * once the trailing colon is cut. Returns null if the package or the algorithm cannot be
     * found.
     */
    public static String SHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF maps a negative byte into 0–255; without it, the byte -1 would
                // print as FFFFFFFF instead of FF.
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                // toHexString drops leading zeros, so a byte 0x0A comes out as "A" and needs a "0"
                // in front to give "0A".
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            Log.e("sHA1: ", result);
            // Removes the colon appended after the last byte.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    //    接收MessageEvent对象
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notification(MessageEvent messageEvent) {
        // Only messages tagged Constants.ITEM switch tabs; every other message is ignored here.
        if (Constants.ITEM.equals(messageEvent.getMessage())) {
            setCurrentItem(messageEvent.getItem());
        }
    }


    // 记录上次退出时时间
    private long exitTime = 0;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int keyCode = event.getKeyCode();
        // Every back event, down or up, is consumed, so the default back handling never runs. Only
        // the first down event (repeat count 0) counts toward exiting, so holding the key does not
        // repeat it.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                exitApp();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    private void exitApp() {
        // Example: a first press at 10000 ms shows the hint and records 10000. A second press at
        // 11500 ms is within 2000 ms and finishes the activity, while one at 12500 ms shows the
        // hint again and resets the time. Because exitTime starts at 0, the first press always
        // shows the hint.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            mToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            this.finish();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Non-static inner class so it can use the activity's gson and package manager.
     */
    public class CustomUpdateParser implements IUpdateParser {
        /**
         * 解析服务端返回的json数据
         *
         * @param response 服务端返回的数据
         * @return UpdateEntity，没有新版本时为null
         * @throws Exception 解析异常
         */
        @Override
        public UpdateEntity parseJson(String response) throws Exception {
            UpdateEntity updateEntity = null;
            Log.e(TAG, "onRequestVersionSuccess: " + response);
            Log.e("onRequestVer ",response);
            UpdataApp updateAppBean = gson.fromJson(response, UpdataApp.class);
            if(updateAppBean != null){
                // Integer.parseInt throws if the server version code is not a decimal integer, and
                // parseJson passes that exception on to its caller.
                String lastVersionCode = updateAppBean.getData().getVersionInfo().getVersionCode();
                int versionCode = Integer.parseInt(lastVersionCode);
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                Integer localCode = packageInfo.versionCode;
                updateEntity = new UpdateEntity();

                // Only the string "0" makes the update optional; any other value, including null,
                // marks it forced.
                if("0".equals(updateAppBean.getData().getVersionInfo().getIs_version())){
                    updateEntity.setForce(false);
                }else {
                    updateEntity.setForce(true);
                }
                // Example: installed code 3 and server code 5 report an update. An equal or lower
                // server code falls through to return null, meaning no new version.
                if (localCode < versionCode){
                    updateEntity.setHasUpdate(true);
                    updateEntity.setVersionName("最新版本");
                    updateEntity.setUpdateContent(updateAppBean.getData().getVersionInfo().getUpdateLog());
                    updateEntity.setDownloadUrl(updateAppBean.getData().getVersionInfo().getDownurl());
                    updateEntity.setApkCacheDir("/storage/emulated/0/aiyicheng/");
                    updateEntity.setSize(9623);
                    return updateEntity;
                }

            }
            return null;
        }
    }
}
