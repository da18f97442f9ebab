/*
 * Shows a recycler list under a header of alarm counts, which are filled from Record events rather
 * than from a presenter. onCreateView inflates the layout once, binds it, registers the fragment
 * on the default EventBus unless it is already registered, and runs init. init builds the adapter
 * data, the layout manager and the header, and keeps the header's text views in fields.
 * notification then writes a total and six per-type counts into those fields on the main thread,
 * so init must have run before a Record arrives. onDestroy unregisters, which ends the updates.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.history;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.HistoryTempAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseMvpFragment;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.Record;
import com.android.aiyicheng.wisdomcity.view.GloriousRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryFragment extends BaseMvpFragment {

    private static final String TAG = "HistoryFragment";

    /**
     * Root view kept across onCreateView calls, so the layout is inflated only the first time.
     */
    private View view;

    @BindView(R.id.history_fragment_gloriousRecyclerView)
    GloriousRecyclerView historyFragmentGloriousRecyclerView;
    /**
     * Adapter and its backing list, both replaced each time init runs.
     */
    HistoryTempAdapter historyTempAdapter;
    ArrayList<String> strings;

    /**
     * Header count views, looked up in init from the freshly inflated header and written only by
     * notification; they stay null until init has run.
     */
    TextView historyHeadFragmentPoliceSumNumTv;
    TextView historyHeadFragmentPoliceKongkaiNumTv;
    TextView historyHeadFragmentDianqiNumTv;
    TextView historyHeadFragmentYanganNumTv;
    TextView historyHeadFragmentRanqiNumTv;
    TextView historyHeadFragmentYeweiNumTv;
    TextView historyHeadFragmentYaliNumTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated once per fragment instance and reused. Binding and init still run
        // on every onCreateView call; registration only on the first.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_history, container, false);
        }
        ButterKnife.bind(this, view);
        // A rebuilt view finds the fragment still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
        initListener();

        return view;
    }

    /**
     * Builds the list contents and the header; it needs the ButterKnife-bound recycler view, so it
     * runs only after bind in onCreateView.
     */
    private void init() {
        strings = new ArrayList<>();
        // The adapter gets a list of two "1" entries as its data.
        for (int i = 0; i < 2; i++) {
            strings.add("1");
        }
        historyTempAdapter = new HistoryTempAdapter(this.getActivity(), strings);

        historyFragmentGloriousRecyclerView.setLayoutManager(
                new LinearLayoutManager(getActivity()));

        // The recycler view is passed as parent so the header gets matching layout params, but
        // attachToRoot is false because the header is attached through addHeaderView below.
        View headView = LayoutInflater.from(getHoldingActivity()).inflate(R.layout.fragment_history_head, historyFragmentGloriousRecyclerView, false);
        historyHeadFragmentPoliceSumNumTv = headView.findViewById(R.id.history_head_fragment_police_sum_num_tv);
        historyHeadFragmentPoliceKongkaiNumTv = headView.findViewById(R.id.history_head_fragment_police_kongkai_num_tv);
        historyHeadFragmentDianqiNumTv = headView.findViewById(R.id.history_head_fragment_dianqi_num_tv);
        historyHeadFragmentYanganNumTv = headView.findViewById(R.id.history_head_fragment_yangan_num_tv);
        historyHeadFragmentRanqiNumTv = headView.findViewById(R.id.history_head_fragment_ranqi_num_tv);
        historyHeadFragmentYeweiNumTv = headView.findViewById(R.id.history_head_fragment_yewei_num_tv);
        historyHeadFragmentYaliNumTv = headView.findViewById(R.id.history_head_fragment_yali_num_tv);

        historyFragmentGloriousRecyclerView.setAdapter(historyTempAdapter);

        historyFragmentGloriousRecyclerView.addHeaderView(headView);

    }

    /**
     * ThreadMode.MAIN delivers each Record on the main thread, so the setText calls run on the UI
     * thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notification(Record record) {
        // The total adds all six raw counts and is never capped; for counts 3, 0, 120, 1, 0, 2 it
        // shows 126 while the third row shows "99+".
        int police_sum_num = record.getRecordInfo().getCount_switch() +
                record.getRecordInfo().getCount_electrical() +
                record.getRecordInfo().getCount_smoke() +
                record.getRecordInfo().getCount_gas() +
                record.getRecordInfo().getCount_liquid() +
                record.getRecordInfo().getCount_pressure();
        // Appending "" turns the int into text; setText(int) would treat the number as a string
        // resource id.
        historyHeadFragmentPoliceSumNumTv.setText(police_sum_num + "");

        // Each per-type count above 99 is shown as "99+": 100 becomes "99+" while 99 stays "99".
        // The same rule repeats for the five rows below.
        if (record.getRecordInfo().getCount_switch() > 99) {
            historyHeadFragmentPoliceKongkaiNumTv.setText("99+");
        } else {
            historyHeadFragmentPoliceKongkaiNumTv.setText(record.getRecordInfo().getCount_switch() + "");
        }


        if (record.getRecordInfo().getCount_electrical() > 99) {
            historyHeadFragmentDianqiNumTv.setText("99+");
        } else {
            historyHeadFragmentDianqiNumTv.setText(record.getRecordInfo().getCount_electrical() + "");
        }


        if (record.getRecordInfo().getCount_smoke() > 99) {
            historyHeadFragmentYanganNumTv.setText("99+");
        } else {
            historyHeadFragmentYanganNumTv.setText(record.getRecordInfo().getCount_smoke() + "");
        }


        if (record.getRecordInfo().getCount_gas() > 99) {
            historyHeadFragmentRanqiNumTv.setText("99+");
        } else {
            historyHeadFragmentRanqiNumTv.setText(record.getRecordInfo().getCount_gas() + "");
        }


        if (record.getRecordInfo().getCount_liquid() > 99) {
            historyHeadFragmentYeweiNumTv.setText("99+");
        } else {
            historyHeadFragmentYeweiNumTv.setText(record.getRecordInfo().getCount_liquid() + "");
        }


        if (record.getRecordInfo().getCount_pressure() > 99) {
            historyHeadFragmentYaliNumTv.setText("99+");
        } else {
            historyHeadFragmentYaliNumTv.setText(record.getRecordInfo().getCount_pressure() + "");
        }


    }

    /**
     * Unregisters after the base teardown, so no Record reaches the header views once the fragment
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initListener() {
    }

    /**
     * Returning false reports that the message was not handled here.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * No presenter is created; the header gets its data only through the EventBus subscription.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
