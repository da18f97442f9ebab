/*
 * Shows one company's details for the deptId passed in the launch extras. bindData posts that id
 * to the dept-detail endpoint with RxHttp, and RxLife delivers the result on the main thread, tied
 * to this activity's lifecycle. A success code fills the text views; any other code, or a failed
 * request, shows a toast. Each text field is set only when its value is non-null, otherwise the
 * layout's text stays, and the industries are shown joined by commas.
 */
package com.android.aiyicheng.wisdomcity.mvp.company;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.CompanyContent;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * 公司详情
 */
public class CompanyContentActivity extends BaseActivity {
    private static final String TAG = "CompanyContentActivity";
    @BindView(R.id.company_content_activity_company_tv)
    TextView companyContentActivityCompanyTv;
    @BindView(R.id.company_content_activity_address_tv)
    TextView companyContentActivityAddressTv;
    @BindView(R.id.company_content_activity_name_tv)
    TextView companyContentActivityNameTv;
    @BindView(R.id.company_content_activity_phone_tv)
    TextView companyContentActivityPhoneTv;
    @BindView(R.id.company_content_activity_leader_tv)
    TextView companyContentActivityLeaderTv;
    @BindView(R.id.company_content_activity_leader_phone_tv)
    TextView companyContentActivityLeaderPhoneTv;
    @BindView(R.id.company_content_activity_work_tv)
    TextView companyContentActivityWorkTv;
    Bundle bundle;
    int deptId;
    /**
     * Collects the industry names during the loop in the response handler; it starts empty and is
     * only appended to.
     */
    String work = "";

    @Override
    protected void initVariable() {
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        // Needs the "deptId" extra: with no extras the bundle is null, and a missing key reads as
        // 0.
        deptId = bundle.getInt("deptId");
    }

    @Override
    protected void bindData() {
        // dept_id is sent as a field of the JSON body, and the reply is parsed into
        // CompanyContent.
        RxHttp.postJson(Constants.getDeptDetail)
                .add("dept_id",deptId)
                .asResponse(CompanyContent.class)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                }).to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(response -> {
                    // Only the code defined by Code.SUCCESS fills the views; any other code shows
                    // the server's message.
                    if (response.getResponse().getCode().equals(Code.SUCCESS.getCode())){
                        if (response.getDeptDetailInfo().getDeptName()!=null){
                            companyContentActivityCompanyTv.setText(response.getDeptDetailInfo().getDeptName());
                        }
                        if (response.getDeptDetailInfo().getAddress()!=null){
                            companyContentActivityAddressTv.setText(response.getDeptDetailInfo().getAddress());
                        }
                        if (response.getDeptDetailInfo().getFirecharger()!=null){
                            companyContentActivityNameTv.setText(response.getDeptDetailInfo().getFirecharger());
                        }
                        if (response.getDeptDetailInfo().getFirecharger_phone()!=null){
                            companyContentActivityPhoneTv.setText(response.getDeptDetailInfo().getFirecharger_phone());
                        }
                        if (response.getDeptDetailInfo().getLeader()!=null){
                            companyContentActivityLeaderTv.setText(response.getDeptDetailInfo().getLeader());
                        }
                        if (response.getDeptDetailInfo().getPhone()!=null){
                            companyContentActivityLeaderPhoneTv.setText(response.getDeptDetailInfo().getPhone());
                        }
                        // Only a non-empty list changes the text, since the substring below needs
                        // a trailing comma to remove.
                        if (response.getDeptDetailInfo().getIndustries().size()!=0){

                            for (int i=0;i<response.getDeptDetailInfo().getIndustries().size();i++){
                                // Example: industries [A, B] build "A,B,", and the substring then
                                // drops the last comma to show "A,B".
                                work = work+response.getDeptDetailInfo().getIndustries().get(i)+",";
                            }
                            companyContentActivityWorkTv.setText(work.substring(0,work.length()-1));
                        }
                    }else {
                        mToast(response.getResponse().getMsg());
                    }
                },(OnError) errorInfo -> {
                    // Request failures go to the OnError handler, which shows the error message as
                    // a toast.
                    mToast(errorInfo.getErrorMsg());
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_company_content);
        setTitle("单位详细", Color.parseColor("#000000"));
        init();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the details request is made directly in bindData.
        return null;
    }
}
