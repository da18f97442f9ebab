/*
 * Shows a device list in one of two modes, chosen by the deptId argument: zero gives a user-scoped
 * paged list with pull-to-refresh and load-more, nonzero gives one department list that only
 * refreshes. onCreateView binds views, then init builds the adapter and sends the first request
 * through DevicePresenter, and initListener wires the gestures and row taps. The shared page
 * counter ties requests to replies. It is raised before a load-more and reset to 1 on refresh and
 * init. It is lowered again when a load-more returns nothing or fails, so a page-1 reply replaces
 * the list and a later one is appended.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.device;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.DeviceAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseMvpFragment;
import com.android.aiyicheng.wisdomcity.entity.DeviceList;
import com.android.aiyicheng.wisdomcity.mvp.devicecontent.DeviceContentActivity;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class DeviceFragment extends BaseMvpFragment<DevicePresenter> implements DeviceContract.View {
    @BindView(R.id.device_fragment_recyclerView)
    RecyclerView deviceFragmentRecyclerView;
    @BindView(R.id.device_fragment_refreshLayout)
    SmartRefreshLayout deviceFragmentRefreshLayout;
    @BindView(R.id.device_fragment_back)
    ImageView deviceFragmentBack;
    @BindView(R.id.device_fragment_sp)
    Spinner deviceFragmentSp;
    @BindView(R.id.device_fragment_title_rl)
    RelativeLayout deviceFragmentTitleRl;
    @BindView(R.id.common_hint_ll)
    LinearLayout commonHintLl;
    /**
     * Root view kept across onCreateView calls, so the layout is inflated only once per fragment
     * instance.
     */
    private View v;
    int userId;
    DeviceAdapter deviceAdapter;
    ArrayList<DeviceList.DeviceInfoBean> deviceInfoBeans;
    String pageInfo;
    String device_type;
    /**
     * Non-zero selects department mode. 0, which is also what init reads when the argument is
     * absent, selects paged mode.
     */
    int deptId;


    public DeviceFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments for paged mode; no deptId is stored, so init reads 0. A DATA value of "1" hides
     * the title bar.
     */
    public static DeviceFragment newInstance(String param1, String pageInfo, String device_type) {
        DeviceFragment fragment = new DeviceFragment();
        Bundle args = new Bundle();
        args.putString("DATA", param1);
        args.putString("pageInfo", pageInfo);
        args.putString("device_type", device_type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments for department mode; pageInfo and device_type stay null here.
     */
    public static DeviceFragment newInstance(String param1, int deptId) {
        DeviceFragment fragment = new DeviceFragment();
        Bundle args = new Bundle();
        args.putString("DATA", param1);
        args.putInt("deptId", deptId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter();
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_device, container, false);
        }
        // The cached view is reused, but binding, init and listeners run again on every call,
        // which rebuilds the adapter and list and fetches page 1 afresh.
        ButterKnife.bind(this, v);
        init();
        initListener();
        return v;
    }

    private void initListener() {
        deviceFragmentRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Department mode has no paging, so load-more only closes the footer. Example:
                // with page 1 shown, a load-more raises page to 2 and asks for pageNum=2 with 10
                // rows, and its reply is appended.
                if (deptId == 0) {
                    page++;
                    presenter.queryDeviceList(userId, pageInfo, device_type, page, 10);
                }
                // The footer, like the header in onRefresh below, is closed right after the
                // request is sent, not when its reply arrives.
                refreshLayout.finishLoadmore();
            }
        });
        deviceFragmentRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (deptId == 0) {
                    page = 1;
                    presenter.queryDeviceList(userId, pageInfo, device_type, 1, 10);
                } else {
                    presenter.queryCompanyDeviceList(deptId);
                }
                refreshLayout.finishRefresh();
            }
        });
        // Tapping a row opens the device detail screen with that row's deviceId under the key
        // "deviceId".
        deviceAdapter.setListeren(new DeviceAdapter.onClickListeren() {
            @Override
            public void onClick(RecyclerView parent, View view, int position, DeviceList.DeviceInfoBean deviceInfoBean) {
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", deviceInfoBean.getDeviceId());
                Go(DeviceContentActivity.class, bundle, false);
            }
        });
    }

    private void init() {
        // userId falls back to 0 when none is stored.
        userId = SPHelper.get(getActivity(), "userId", 0);
        // Replies change this list in place and then notify the adapter built on it.
        deviceInfoBeans = new ArrayList<>();
        deviceAdapter = new DeviceAdapter(getActivity(), deviceInfoBeans);
        deviceFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        deviceFragmentRecyclerView.setAdapter(deviceAdapter);
        Bundle bundle = getArguments();
        // Without arguments no first request is sent, and the list fills only after a
        // pull-to-refresh.
        if (bundle != null) {
            String data = bundle.getString("DATA");
            pageInfo = bundle.getString("pageInfo");
            device_type = bundle.getString("device_type");
            deptId = bundle.getInt("deptId", 0);
            if ("1".equals(data)) {
                deviceFragmentTitleRl.setVisibility(View.GONE);
            }
            // A rebuilt view starts again from page 1, so its first reply replaces the list.
            page = 1;
            if (deptId == 0) {
                presenter.queryDeviceList(userId, pageInfo, device_type, 1, 10);
            } else {
                presenter.queryCompanyDeviceList(deptId);
            }
        }
    }

    /**
     * Page number of the last paged request. At 1 the next reply replaces the list; above 1 it is
     * appended.
     */
    int page = 1;

    @OnClick({R.id.device_fragment_back})
    void click(View view) {
        switch (view.getId()) {
            case R.id.device_fragment_back:
                // The back arrow closes the whole hosting activity, not just this fragment.
                getHoldingActivity().finish();
                break;
        }
    }


    @Override
    public void onError(Object code, String msg) {
        super.onError(code, msg);
        // A failed load-more is asked for again by the next one.
        if (page > 1) {
            // Example: a failed page-3 request drops page to 2, so the next load-more asks for
            // page 3 again.
            page--;
        }
    }

    @Override
    public void queryDeviceList(DeviceList deviceList) {
        // An empty or missing list on page 1 swaps the recycler for the common hint view. On a
        // later page the rows already shown stay and only a toast appears.
        if (deviceList.getDeviceInfo() == null || deviceList.getDeviceInfo().size() == 0) {
            if (page > 1) {
                mToast("没有更多设备数据");
                // The empty page is asked for again by the next load-more.
                page--;
            } else {
                commonHintLl.setVisibility(View.VISIBLE);
                deviceFragmentRecyclerView.setVisibility(View.GONE);
            }
        } else {
            if (page > 1) {
                deviceInfoBeans.addAll(deviceList.getDeviceInfo());
                deviceAdapter.notifyDataSetChanged();
            } else {
                // A page-1 reply restores the recycler and hides the hint, because an earlier
                // empty reply may have swapped them.
                commonHintLl.setVisibility(View.GONE);
                deviceFragmentRecyclerView.setVisibility(View.VISIBLE);
                deviceInfoBeans.clear();
                deviceInfoBeans.addAll(deviceList.getDeviceInfo());
                deviceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void queryCompanyDeviceList(DeviceList deviceList) {
        // Same rules as page 1 of the paged list: an empty reply shows the hint, otherwise the
        // whole list is replaced.
        if (deviceList.getDeviceInfo() == null || deviceList.getDeviceInfo().size() == 0) {
            commonHintLl.setVisibility(View.VISIBLE);
            deviceFragmentRecyclerView.setVisibility(View.GONE);
        } else {
            commonHintLl.setVisibility(View.GONE);
            deviceFragmentRecyclerView.setVisibility(View.VISIBLE);
            deviceInfoBeans.clear();
            deviceInfoBeans.addAll(deviceList.getDeviceInfo());
            deviceAdapter.notifyDataSetChanged();
        }
    }


}
