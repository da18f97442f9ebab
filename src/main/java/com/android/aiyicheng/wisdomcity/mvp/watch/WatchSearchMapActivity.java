/*
 * Lets the user search for a place. Each change of the search text starts an async AMap input-tips
 * query, and the tips that come back fill the list. Tapping a tip puts it in the result Intent
 * under "tip" with RESULT_OK and finishes, so the caller receives the chosen place.
 * mCurrentTipList and mIntipAdapter are shared by the tips callback, the text listener and the
 * item click. Both stay null until the first successful reply. The screen runs without a
 * presenter.
 */
package com.android.aiyicheng.wisdomcity.mvp.watch;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.InputTipsAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.google.gson.Gson;

import java.util.List;

/**
 * 位置搜索，选中的输入提示项作为结果返回。
 */
public class WatchSearchMapActivity extends BaseActivity implements SearchView.OnQueryTextListener, Inputtips.InputtipsListener, AdapterView.OnItemClickListener {
    private MyLocationStyle myLocationStyle;
    private static final String TAG = "WatchSearchMapActivity";

    // 搜索栏
    private SearchView searchView;
    private Button sumbitBt;

    private Gson gson;
    // 输入提示列表
    private List<Tip> mCurrentTipList;
    private InputTipsAdapter mIntipAdapter;
    private ListView mInputListView;
    /**
     * onGetInputtips treats this result code as a successful tips reply. Any other code is shown
     * in a toast.
     */
    public final static int REQUEST_SUC = 1000;
    private Tip tip;
    private String orderId;

    public static String DEFAULT_CITY = "长春";

    private TextureMapView mMapView = null;
    //地图控制器对象
    private AMap aMap;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;


    private Marker screenMarker = null;

    @Override
    protected void initVariable() {
        gson = new Gson();

        mInputListView = findViewById(R.id.gao_de_search_activity_listview);
        initSearchView();
    }

    @Override
    protected void bindData() {
        mInputListView.setOnItemClickListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_watch_search_map);
        setTitle("位置搜索", Color.parseColor("#000000"));
        init();
        // Resize mode lets the window shrink for the keyboard, so the tips list stays above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initSearchView() {

        searchView = findViewById(R.id.gao_de_search_activity_searchet);
        searchView.setOnQueryTextListener(this);
        // The field opens expanded, so typing can start at once. The submit button is turned off
        // because a place is chosen only by tapping a tip.
        searchView.setIconified(false);
        searchView.onActionViewExpanded();
        searchView.setIconifiedByDefault(true);

        searchView.setSubmitButtonEnabled(false);
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        //显示输入提示列表
        if (rCode == REQUEST_SUC) {// 正确返回
            mCurrentTipList = tipList;
            // A new adapter is built for each successful reply, so mIntipAdapter always wraps the
            // list shown last.
            mIntipAdapter = new InputTipsAdapter(this, mCurrentTipList);
            mInputListView.setAdapter(mIntipAdapter);
            mIntipAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, "错误码 :" + rCode, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 输入提示项的单击
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores clicks made before any tips have arrived.
        if (mCurrentTipList != null) {
            // The tip is read before the list is cleared. Clearing first would leave nothing at
            // this position.
            tip = (Tip) parent.getItemAtPosition(position);
            mCurrentTipList.clear();
            mIntipAdapter.notifyDataSetChanged();

            Intent intent = new Intent();
            intent.putExtra("tip", tip);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (!TextUtils.isEmpty(newText)) {
            // Each change with text sends a new request. Its reply comes back to onGetInputtips
            // through this listener.
            InputtipsQuery inputquery = new InputtipsQuery(newText, "");
            Inputtips inputTips = new Inputtips(this, inputquery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        } else if (mIntipAdapter != null && mCurrentTipList != null) {
            mCurrentTipList.clear();
            mIntipAdapter.notifyDataSetChanged();
        }
        // Returning true marks the change as handled here.
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling. Tapping a tip in the
        // list is the only way to pick a place.
        return false;
    }


}
