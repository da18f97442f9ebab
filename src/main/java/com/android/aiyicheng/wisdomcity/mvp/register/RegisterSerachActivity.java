/*
 * Lets the user search companies by name and hands the chosen one back to the calling screen. Each
 * edit in the search view either hides the result panel, when the text is empty, or cancels the
 * pending request and posts the text as dept_name to the search endpoint. A success code replaces
 * the shared list the adapter renders; any other code, or a transport error, goes to onError.
 * Tapping a row finishes the screen with that row's entry as the result.
 */
package com.android.aiyicheng.wisdomcity.mvp.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.CompanySeachAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.android.aiyicheng.wisdomcity.entity.RegisterCompanyName;
import com.codingending.library.FairySearchView;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import rxhttp.wrapper.param.RxHttp;

public class RegisterSerachActivity extends BaseActivity {
    private static final String TAG = "RegisterSerachActivity";
    @BindView(R.id.search_view)
    FairySearchView fairySearchView;
    @BindView(R.id.layout_fuzzy_search)
    LinearLayout searchLl;
    @BindView(R.id.recycler_fuzzy_search_list)
    RecyclerView mRecyclerView;

    /**
     * Passed to the adapter in initVariable and afterwards only cleared and refilled in place,
     * never reassigned, so the adapter keeps pointing at the current rows.
     */
    private List<RegisterCompanyName.DeptInfoBean> deptListBeans;
    /** The search in flight; a newer keystroke cancels it, so an older reply can't overwrite the list. */
    private Disposable searchDisposable;
    /**
     * Created in initVariable and used by bindData, so initVariable must run before bindData.
     */
    CompanySeachAdapter companySeachAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_register_serach);
        setTitle("查询公司", Color.parseColor("#000000"));
        init();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the search request is made directly from this activity.
        return null;
    }

    @Override
    protected void initVariable() {
        // Must come first, because the view fields stay null until binding runs and the next lines
        // use mRecyclerView.
        ButterKnife.bind(this);
        deptListBeans = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        companySeachAdapter = new CompanySeachAdapter(this, deptListBeans);
        mRecyclerView.setAdapter(companySeachAdapter);
    }

    @Override
    protected void bindData() {
        fairySearchView.setOnEditChangeListener(new FairySearchView.OnEditChangeListener() {
            @Override
            public void onEditChanged(String s) {
                // Empty text only hides the panel. It neither cancels a pending request nor clears
                // the list, so a reply already in flight can still refill the hidden list.
                if ("".equals(s)) {
                    searchLl.setVisibility(View.GONE);
                } else {
                    searchLl.setVisibility(View.VISIBLE);
                    if (searchDisposable != null) {
                        searchDisposable.dispose();
                    }
                    // Each non-empty edit sends its own request. For example, typing "ab" posts
                    // dept_name "a" and then "ab", and the "a" request is disposed before the "ab"
                    // one starts.
                    searchDisposable = RxHttp.postJson(Constants.searchCompany).add("dept_name", s)
                            .asResponse(RegisterCompanyName.class)
                            .to(RxLife.toMain(RegisterSerachActivity.this))//感知生命周期，并在主线程回调
                            .subscribe(name -> {
                                // Only a success code touches the list. clear plus addAll keeps
                                // the same list object, and notifyDataSetChanged redraws every row
                                // because no per-row change is computed.
                                if (name.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                                    deptListBeans.clear();
                                    deptListBeans.addAll(name.getDeptInfo());
                                    companySeachAdapter.notifyDataSetChanged();
                                } else {
                                    onError(name.getResponse().getCode(), name.getResponse().getMsg());
                                }
                            }, (OnError) info -> {
                                // Network or parse failures arrive here, and their code and
                                // message go to the same onError used for a non-success reply.
                                int errorCode = info.getErrorCode();//错误码
                                String errorMsg = info.getErrorMsg();//错误信息
                                onError(errorCode, errorMsg);
                            });
                }
            }
        });

        // The tapped entry goes into the result Intent as an extra under "deptListBean", so the
        // caller reads it from there after RESULT_OK. putExtra accepts it only because
        // DeptInfoBean is Serializable or Parcelable.
        companySeachAdapter.setListeren(new CompanySeachAdapter.onClickListeren() {
            @Override
            public void onClick(RecyclerView recyclerView, View view, int position, RegisterCompanyName.DeptInfoBean deptListBean) {
                Intent intent = new Intent();
                intent.putExtra("deptListBean", deptListBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
