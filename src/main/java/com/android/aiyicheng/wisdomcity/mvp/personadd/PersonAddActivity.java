/*
 * Lets the user add a superior by phone number in two steps. A tap on the button checks the number
 * and asks the presenter to look it up. The presenter answers through queryMysuperior with a
 * nickname, which fills a full-screen popup and opens it under the placeholder text view. The
 * popup's submit label sends the number and the stored user id through addMysuperior; success
 * closes the popup, shows a toast and finishes the screen. The popup and its label views are built
 * once in initVariable and kept in fields that these callbacks share.
 */
package com.android.aiyicheng.wisdomcity.mvp.personadd;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.coorchice.library.SuperTextView;

public class PersonAddActivity extends BaseActivity<PersonAddPresenter> implements PersonAddContract.View {

    private static final String TAG = "PersonAddActivity";
    @BindView(R.id.person_add_phone_et)
    EditText personAddPhoneEt;
    @BindView(R.id.person_add_bt)
    SuperTextView personAddBt;
    @BindView(R.id.person_add_zhanwei_tv)
    TextView personAddZhanweiTv;
    /**
     * These popup views are found by id in initPop rather than bound, so they stay null until
     * initVariable has run.
     */
    TextView popPersonAddNameTv;
    TextView popPersonAddCancelTv;
    TextView popPersonAddSumbitTv;

    private PopupWindow window;
    /**
     * Read in bindData from SPHelper under "userId", with 0 passed as the default argument, and
     * sent with the add request.
     */
    int userId;

    @Override
    protected void initVariable() {
        ButterKnife.bind(this);
        initPop();
    }

    @Override
    protected void bindData() {
        userId = SPHelper.get(this, "userId", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_person_add);
        setTitle("添加上级", Color.parseColor("#000000"));
        init();
        setLeltImageViewIv(R.mipmap.person_add_back);
    }

    @Override
    protected PersonAddPresenter createPresenter() {
        return new PersonAddPresenter();
    }


    @OnClick(R.id.person_add_bt)
    void click(View view) {
        switch (view.getId()) {
            case R.id.person_add_bt:

                // The empty test is on the untrimmed text, so an entry of only spaces passes here
                // but trims to length 0 and fails the 11-digit check below.
                if (TextUtils.isEmpty(personAddPhoneEt.getText().toString())) {
                    mToast("请输入手机号");
                    return;
                }
                // The length is counted on the trimmed text, the value that is sent.
                if (personAddPhoneEt.getText().toString().trim().length() != 11) {
                    mToast("手机号码为11位");
                    return;
                }
                presenter.queryMysuperior(personAddPhoneEt.getText().toString().trim());

                break;
        }
    }

    /**
     * 初始化pop
     */
    private void initPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_person_add, null, false);

        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;
        // The popup is sized to the full display from its metrics, so on a 1080 by 2340 screen it
        // is 1080 by 2340. The last argument makes it focusable at creation, and
        // setFocusable(false) below turns that off.
        window = new PopupWindow(view, width, height, true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(false);
        // Closing the popup by cancel, success, outside touch or destroy restores full window
        // opacity through setBackgroundAlpha(1).
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);
            }
        });

        popPersonAddNameTv = view.findViewById(R.id.pop_person_add_name_tv);
        popPersonAddCancelTv = view.findViewById(R.id.pop_person_add_cancel_tv);
        popPersonAddSumbitTv = view.findViewById(R.id.pop_person_add_sumbit_tv);

        popPersonAddCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        popPersonAddSumbitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is read and trimmed again at submit time, so the field's current text
                // is what gets added, which is not necessarily the text that was looked up.
                presenter.addMysuperior(personAddPhoneEt.getText().toString().trim(), userId);
            }
        });
    }

    /**
     * Changes the whole activity window's transparency by rewriting its layout attributes; the
     * change takes effect only when setAttributes is called.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // A popup still showing (back was pressed) goes with the screen.
        window.dismiss();
        super.onDestroy();
    }

    @Override
    public void addMysuperior() {
        // The presenter calls this only when the add response carries the success code.
        window.dismiss();
        mToast("添加上级成功");
        finish();
    }

    @Override
    public void queryMysuperior(String nickName) {
        // The label shows the nickname, three spaces, then the raw untrimmed field text; the popup
        // opens anchored below the placeholder view with no offset.
        popPersonAddNameTv.setText(nickName + "   " + personAddPhoneEt.getText().toString());
        window.showAsDropDown(personAddZhanweiTv, 0, 0);
    }
}
