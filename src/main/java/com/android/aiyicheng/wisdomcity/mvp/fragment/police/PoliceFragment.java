/*
 * Shows a paged list of alarms in a pull-to-refresh RecyclerView, and a tap opens that alarm's
 * details. Arguments from newInstance set the page type and device type for every request, and can
 * hide the title. Resume and pull-to-refresh fetch page 1 and replace the rows, while load-more
 * raises page and appends. The page field is shared by the listeners, onError and queryPoliceList.
 * It holds the last page requested, and steps back when a later page fails or comes back empty, so
 * the next load-more asks for that page again.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.police;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.PoliceAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseMvpFragment;
import com.android.aiyicheng.wisdomcity.entity.PoliceList;
import com.android.aiyicheng.wisdomcity.mvp.devicecontent.DeviceContentActivity;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class PoliceFragment extends BaseMvpFragment<PolicePresenter> implements PoliceContract.View {
    private static final String TAG = "PoliceFragment";
    private View view;
    @BindView(R.id.police_fragment_recyclerView)
    RecyclerView policeFragmentRecyclerView;
    @BindView(R.id.common_hint_ll)
    LinearLayout commonHintLl;
    @BindView(R.id.police_fragment_refreshLayout)
    SmartRefreshLayout policeFragmentRefreshLayout;
    /**
     * page starts at 1 and never drops below 1; userId is filled in during init.
     */
    int userId, page = 1;
    PoliceAdapter policeAdapter;
    ArrayList<PoliceList.AlarmInfoBean> alarmInfoBeans;
    String pageInfo, device_type;
    @BindView(R.id.police_title_tv)
    TextView policeTitleTv;
    //参数
    private final static String DATA = "DATA";

    /**
     * Only a data value equal to "1" has any effect here, hiding the title; pageInfo and
     * device_type are passed along with every request.
     */
    public static PoliceFragment newInstance(String data, String pageInfo, String device_type) {
        PoliceFragment f = new PoliceFragment();
        Bundle bdl = new Bundle();
        bdl.putString(DATA, data);
        bdl.putString("pageInfo", pageInfo);
        bdl.putString("device_type", device_type);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_police, container, false);
        }
        ButterKnife.bind(this, view);
        init();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // Always restarts from page 1 with 10 rows per page, so after a resume the list is
        // replaced rather than appended to.
        presenter.queryPoliceList(userId, pageInfo, device_type, 1, 10);
    }

    private void initListener() {
        policeFragmentRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is raised before the request so that queryPoliceList sees page > 1 and
                // appends. For example, after page 2 this asks for page 3; if page 3 comes back
                // empty, page drops back to 2.
                page++;
                presenter.queryPoliceList(userId, pageInfo, device_type, page, 10);
                // Closed right away; the rows arrive later through queryPoliceList.
                refreshLayout.finishLoadmore();
            }
        });
        policeFragmentRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.queryPoliceList(userId, pageInfo, device_type, 1, 10);
                refreshLayout.finishRefresh();
            }
        });

        policeAdapter.setListeren(new PoliceAdapter.onClickListeren() {
            @Override
            public void onClick(RecyclerView recyclerView, View view, int position, PoliceList.AlarmInfoBean data) {
                Bundle bundle = new Bundle();
                bundle.putString("warningId",data.getWarningId());
                // Only the warning id is passed on to DeviceContentActivity.
                Go(DeviceContentActivity.class, bundle, false);
            }
        });
    }

    private void init() {
        userId = SPHelper.get(getActivity(), "userId", 0);
        alarmInfoBeans = new ArrayList<>();
        policeAdapter = new PoliceAdapter(getActivity(), alarmInfoBeans);
        policeFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        policeFragmentRecyclerView.setAdapter(policeAdapter);
        // Without arguments, pageInfo and device_type stay null and the title stays visible.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String data = bundle.getString(DATA);
            pageInfo = bundle.getString("pageInfo");
            device_type = bundle.getString("device_type");
            // Putting the literal first in equals keeps a missing DATA value from throwing.
            if ("1".equals(data)) {
                policeTitleTv.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected PolicePresenter createPresenter() {
        return new PolicePresenter();
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * An error on page 1 leaves page at 1, so there is nothing to undo.
     */
    @Override
    public void onError(Object code, String msg) {
        super.onError(code, msg);
        // A failed load-more is asked for again by the next one.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void queryPoliceList(PoliceList policeList) {
        if (policeList.getAlarmInfo() == null || policeList.getAlarmInfo().size() == 0) {
            // page > 1 means this answered a load-more, so the rows already shown are kept and
            // only a toast appears.
            if (page > 1) {
                mToast("\u6ca1\u6709\u66f4\u591a\u62a5\u8b66\u6570\u636e");
                // The empty page is asked for again by the next load-more.
                page--;
            } else {
                // On page 1 an empty result hides the list, but earlier rows are left in
                // alarmInfoBeans.
                commonHintLl.setVisibility(View.VISIBLE);
                policeFragmentRecyclerView.setVisibility(View.GONE);
            }
        } else {
            if (page > 1) {
                // New rows are appended after the existing ones in the same list the adapter was
                // given in init.
                alarmInfoBeans.addAll(policeList.getAlarmInfo());
                policeAdapter.notifyDataSetChanged();
            } else {
                commonHintLl.setVisibility(View.GONE);
                policeFragmentRecyclerView.setVisibility(View.VISIBLE);
                // A page 1 result replaces the whole list in place.
                alarmInfoBeans.clear();
                alarmInfoBeans.addAll(policeList.getAlarmInfo());
                policeAdapter.notifyDataSetChanged();
            }
        }
    }
}
