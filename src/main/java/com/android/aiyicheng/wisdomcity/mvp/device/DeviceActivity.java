/*
 * Hosts a single DeviceFragment in device_activity_fragment_fl, chosen by the launching intent.
 * Without extras, a fragment is built from fixed arguments. With extras, a fragment is added only
 * when type is "search"; it uses the passed deptId.
 */
package com.android.aiyicheng.wisdomcity.mvp.device;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.mvp.fragment.device.DeviceFragment;

public class DeviceActivity extends BaseActivity {
    private static final String TAG = "DeviceActivity";
    String type;
    /**
     * getInt yields 0 when the extras carry no deptId.
     */
    int deptId;
    Bundle bundle;

    @Override
    protected void initVariable() {
        ButterKnife.bind(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // getExtras() returns null when the intent was started without extras, which selects the
        // else branch.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            deptId = bundle.getInt("deptId");
            // Calling equals on the literal keeps this false when type is absent and null.
            if ("search".equals(type)){

                // The add, show and commit steps place the fragment in the container in one
                // transaction.
                DeviceFragment saoSearchFragment = DeviceFragment.newInstance("1",deptId);
                fragmentTransaction.add(R.id.device_activity_fragment_fl, saoSearchFragment);
                fragmentTransaction.show(saoSearchFragment);
                fragmentTransaction.commit();
            }
        } else {
            // The no-extras path uses the three-argument factory, with no department id.
            DeviceFragment saoSearchFragment = DeviceFragment.newInstance("1", "device", "");
            fragmentTransaction.add(R.id.device_activity_fragment_fl, saoSearchFragment);
            fragmentTransaction.show(saoSearchFragment);
            fragmentTransaction.commit();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_device);
        setTitle("设备列表", Color.parseColor("#000000"));
        init();
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
