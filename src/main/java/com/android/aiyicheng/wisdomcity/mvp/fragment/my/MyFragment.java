/*
 * Shows the signed-in user's profile: the name and phone come from SPHelper, and alarm, device and
 * fault counts plus the service period are reloaded from the presenter on every resume. A red dot
 * marks unread push messages. It is driven by a stored pushFlag that an EventBus event sets and
 * opening the message screen clears. Clicks open other screens or the phone dialer, and a result
 * from the settings screen can finish the host activity.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseMvpFragment;
import com.android.aiyicheng.wisdomcity.entity.MessageEvent;
import com.android.aiyicheng.wisdomcity.entity.MyInfo;
import com.android.aiyicheng.wisdomcity.mvp.company.CompanyActivity;
import com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivity;
import com.android.aiyicheng.wisdomcity.mvp.message.MessageActivity;
import com.android.aiyicheng.wisdomcity.mvp.person.PersonActivity;
import com.android.aiyicheng.wisdomcity.mvp.record.RecordActivity;
import com.android.aiyicheng.wisdomcity.mvp.set.SettingActivity;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.android.aiyicheng.wisdomcity.view.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseMvpFragment<MyPresenter> implements MyContract.View {
    private static final String TAG = "MyFragment";
    private View view;
    /**
     * Read in init() and used for every queryMyInfo call in onResume.
     */
    int userId;
    @BindView(R.id.my_fragment_set_iv)
    ImageView myFragmentSetIv;
    @BindView(R.id.my_fragment_vt_tv)
    com.coorchice.library.SuperTextView myFragmentVtTv;
    @BindView(R.id.my_fragment_name_tv)
    TextView myFragmentNameTv;
    @BindView(R.id.my_fragment_phone_tv)
    TextView myFragmentPhoneTv;
    @BindView(R.id.my_fragment_msg_iv)
    ImageView myFragmentMsgIv;
    @BindView(R.id.my_fragment_head_iv)
    CircleImageView myFragmentHeadIv;
    @BindView(R.id.my_fragment_msg_red_tv)
    TextView myFragmentMsgRedTv;
    @BindView(R.id.my_fragment_person_tv)
    SuperTextView myFragmentPersonTv;
    @BindView(R.id.my_fragment_company_tv)
    SuperTextView myFragmentCompanyTv;
    @BindView(R.id.my_fragment_device_tv)
    SuperTextView myFragmentDeviceTv;
    @BindView(R.id.my_fragment_reco_tv)
    SuperTextView myFragmentRecoTv;
    @BindView(R.id.my_fragment_police_num_tv)
    TextView myFragmentPoliceNumTv;
    @BindView(R.id.my_fragment_device_num_tv)
    TextView myFragmentDeviceNumTv;
    @BindView(R.id.my_fragment_malfunction_num_tv)
    TextView myFragmentMalfunctionNumTv;
    @BindView(R.id.my_fragment_date_tv)
    TextView myFragmentDateTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated layout is reused when the view is recreated; init() still runs on each
        // call, registration only on the first.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my, container, false);
        }
        // Paired with the unregister in onDestroy; a rebuilt view finds the fragment registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
        initListener();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches the counts each time the screen returns, so changes made on other screens show
        // up.
        presenter.queryMyInfo(userId);
    }

    private void init() {
        // Binding runs here, before any bound field is touched below.
        ButterKnife.bind(this, view);
        userId = SPHelper.get(getActivity(), "userId", 0);
        String nickName = SPHelper.get(getActivity(), "nickName", "");
        String telPhone = SPHelper.get(getActivity(), "userName", "");
        // Both the phone line and userName read the key userName, so the phone text shows that
        // stored value.
        String userName = SPHelper.get(getActivity(), "userName", "");
        myFragmentNameTv.setText(nickName);
        myFragmentPhoneTv.setText(telPhone);
        // The flag is persisted, so the red dot survives the view being rebuilt or the app
        // restarting.
        boolean push = SPHelper.get(getHoldingActivity(), "pushFlag", false);
        if (push) {
            myFragmentMsgRedTv.setVisibility(View.VISIBLE);
        } else {
            myFragmentMsgRedTv.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread, so it can update the red dot directly; only messages equal to
     * Constants.JGPUSH have any effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notification(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        if (Constants.JGPUSH.equals(message)) {
            SPHelper.put(getHoldingActivity(), "pushFlag", true);
            myFragmentMsgRedTv.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {

    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @OnClick({R.id.my_fragment_set_iv, R.id.my_fragment_vt_tv, R.id.my_fragment_msg_iv, R.id.my_fragment_person_tv, R.id.my_fragment_company_tv, R.id.my_fragment_device_tv, R.id.my_fragment_reco_tv})
    void click(View view) {
        switch (view.getId()) {
            case R.id.my_fragment_set_iv:
                // Request code 3 is the one onActivityResult checks.
                Go(SettingActivity.class, null, 3);
                break;
            case R.id.my_fragment_vt_tv:
                // Opens the dialer with this number already filled in; it does not place the call.
                callPhone("1234567");
                break;
            case R.id.my_fragment_msg_iv:
                Go(MessageActivity.class, false);
                // Clearing the stored flag keeps the dot hidden until the next push event.
                SPHelper.put(getHoldingActivity(), "pushFlag", false);
                myFragmentMsgRedTv.setVisibility(View.GONE);
                break;
            case R.id.my_fragment_person_tv:
                Go(PersonActivity.class, false);
                break;
            case R.id.my_fragment_company_tv:
                Go(CompanyActivity.class, false);
                break;
            case R.id.my_fragment_device_tv:
                Go(DeviceActivity.class, false);
                break;
            case R.id.my_fragment_reco_tv:
                Go(RecordActivity.class, false);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3) {
            // RESULT_OK is a static constant of Activity, reached here through the instance.
            if (resultCode == getActivity().RESULT_OK) {
                Log.e(TAG, "onActivityResult: ");
                // An OK result from the settings screen closes the activity that hosts this
                // fragment.
                getActivity().finish();
            }
        }
    }

    @Override
    public void queryMyInfo(MyInfo myInfo) {
        // Appending "" turns the count into text; an int passed to setText would be treated as a
        // string resource id.
        myFragmentPoliceNumTv.setText(myInfo.getMineInfo().getCount_alarm() + "");
        myFragmentDeviceNumTv.setText(myInfo.getMineInfo().getCount_device() + "");
        myFragmentMalfunctionNumTv.setText(myInfo.getMineInfo().getCount_error() + "");
        // Start and end dates are joined with " 至 " as the separator.
        myFragmentDateTv.setText(myInfo.getMineInfo().getService_begin() + " 至 " + myInfo.getMineInfo().getService_end());
        // deptId from the response is stored in SPHelper for later reads.
        SPHelper.put(getHoldingActivity(), "deptId", myInfo.getMineInfo().getDeptId());
    }

    /**
     * 调拨号页面
     */
    public void callPhone(String iphone) {
        // ACTION_DIAL only opens the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + iphone);
        intent.setData(data);
        getActivity().startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than on view teardown matches the one-time
        // registration guarded by isRegistered.
        EventBus.getDefault().unregister(this);
    }
}
