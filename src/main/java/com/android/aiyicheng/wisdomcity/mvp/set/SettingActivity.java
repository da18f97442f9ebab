/*
 * Settings screen: one click handler bound to eight rows opens other screens, clears local data
 * after a confirmation dialog, logs out, or checks for an app update. The update check passes the
 * server URL to XUpdate and parses the reply with CustomUpdateParser. That parser compares the
 * installed versionCode with the server's and returns null when no update is due. gson is created
 * in initVariable and read by the parser, so initVariable must run before any update check.
 */
package com.android.aiyicheng.wisdomcity.mvp.set;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.allen.library.SuperTextView;
import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.UpdataApp;
import com.android.aiyicheng.wisdomcity.mvp.AboutWeActivity;
import com.android.aiyicheng.wisdomcity.mvp.ChangePasswordActivity;
import com.android.aiyicheng.wisdomcity.mvp.FeedBackActivity;
import com.android.aiyicheng.wisdomcity.mvp.PrivacyActivity;
import com.android.aiyicheng.wisdomcity.mvp.UserActivity;
import com.android.aiyicheng.wisdomcity.mvp.login.LoginActivity;
import com.android.aiyicheng.wisdomcity.util.DataCleanManager;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.google.gson.Gson;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

public class SettingActivity extends BaseActivity {

  private static final String TAG = "SettingActivity";

  @BindView(R.id.setting_activity_change_tv)
  SuperTextView settingActivityChangeTv;
  @BindView(R.id.setting_activity_del_tv)
  SuperTextView settingActivityDelTv;
  @BindView(R.id.setting_activity_info_tv)
  SuperTextView settingActivityInfoTv;
  @BindView(R.id.setting_activity_updata_tv)
  SuperTextView settingActivityUpdataTv;
  @BindView(R.id.setting_activity_exit_tv)
  com.coorchice.library.SuperTextView settingActivityExitTv;
  @BindView(R.id.setting_activity_feedback_tv)
  SuperTextView settingActivityFeedbackTv;
  @BindView(R.id.setting_activity_privacy_tv)
  SuperTextView settingActivityPrivacyTv;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.activity_setting);
    setTitle("设置", Color.parseColor("#000000"));
    init();
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected void initVariable() {
    ButterKnife.bind(this);
    gson = new Gson();
  }

  @Override
  protected void bindData() {
    settingActivityUpdataTv.setRightString("当前版本1.0");
  }

  Gson gson;

  /**
   * Each of the eight listed ids has a case below. An id added to this list without a matching
   * case would be silently ignored by the switch.
   */
  @OnClick({R.id.setting_activity_change_tv, R.id.setting_activity_del_tv, R.id.setting_activity_info_tv, R.id.setting_activity_updata_tv, R.id.setting_activity_exit_tv,
      R.id.setting_activity_feedback_tv, R.id.setting_activity_privacy_tv, R.id.setting_activity_user_tv})
  void click(View view) {
    switch (view.getId()) {
      case R.id.setting_activity_change_tv:
        Go(ChangePasswordActivity.class, false);
        break;
      case R.id.setting_activity_del_tv:
        // Any exception while building or showing the dialog is only printed, so the tap then has
        // no visible effect.
        try {
          AlertDialog.Builder builder = new AlertDialog.Builder(this);
          builder.setTitle("提示");
          builder.setMessage("是否清空缓存");
          //添加AlertDialog.Builder对象的setPositiveButton()方法
          builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              // The four DataCleanManager calls run in this order on the main thread, right after
              // the dialog is dismissed, and no message is shown when they finish.
              DataCleanManager.cleanInternalCache(SettingActivity.this);
              DataCleanManager.cleanFiles(SettingActivity.this);
              DataCleanManager.cleanExternalCache(SettingActivity.this);
              DataCleanManager.cleanDatabases(SettingActivity.this);
            }
          });
          builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          });
          AlertDialog alertDialog = builder.create();
          alertDialog.show();
        } catch (Exception e) {
          e.printStackTrace();
        }

        break;
      case R.id.setting_activity_user_tv:
        Go(UserActivity.class, false);
        break;
      case R.id.setting_activity_info_tv:
        Go(AboutWeActivity.class, false);
        break;
      case R.id.setting_activity_updata_tv:
        checkVersion();
        break;
      case R.id.setting_activity_feedback_tv:
        Go(FeedBackActivity.class, false);
        break;
      case R.id.setting_activity_privacy_tv:
        Go(PrivacyActivity.class, false);
        break;
      case R.id.setting_activity_exit_tv:
        SPHelper.put(this, "userId", 0);
        JPushInterface.deleteAlias(this, SPHelper.get(this, "userId", 0));
        // The result is set before Go is called with true, which happens in this case only among
        // the rows here.
        setResult(RESULT_OK);
        Go(LoginActivity.class, true);
        break;
    }
  }

  private void checkVersion() {
    // The update endpoint is the base URL followed by the updata path, both taken from Constants.
    String uri = Constants.baseUrl + Constants.updata;

    // XUpdate fetches the URL and hands the reply body to CustomUpdateParser.parseJson, which
    // decides whether an update is offered.
    XUpdate.newBuild(this)
            .updateUrl(uri)
            .supportBackgroundUpdate(true)
            .updateParser(new CustomUpdateParser())
            .update();
  }

  /**
   * 自定义版本更新解析:
   */
  public class CustomUpdateParser implements IUpdateParser {
    /**
     * json解析想更新实体
     */
    @Override
    public UpdateEntity parseJson(String s) throws Exception {
      UpdateEntity updateEntity;
      Log.e(TAG, "onRequestVersionSuccess: " + s);
      Log.e("onRequestVer ", s);
      // If Gson yields null, for example for an empty body, the method returns null without
      // showing a toast.
      UpdataApp updateVersion = gson.fromJson(s, UpdataApp.class);
      if (updateVersion != null) {
        // The server's versionCode is a string and is converted with Integer.parseInt below. A
        // non-numeric value throws NumberFormatException out of parseJson, which its throws clause
        // allows.
        String last_version_code = updateVersion.getData().getVersionInfo().getVersionCode();
        int local_version_code = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        updateEntity = new UpdateEntity();
        // Only the exact string "0" makes the update optional. Any other value, including null,
        // marks it as forced.
        if ("0".equals(updateVersion.getData().getVersionInfo().getIs_version())) {
          updateEntity.setForce(false);
        } else {
          updateEntity.setForce(true);
        }
        // For example, with installed versionCode 3 and server "4", 3 < 4, so the entity is filled
        // and returned. With server "3" the else branch shows the no-new-version toast and returns
        // null.
        if (local_version_code < Integer.parseInt(last_version_code)) {
          updateEntity.setHasUpdate(true);
          updateEntity.setVersionName("最新版本");
          updateEntity.setUpdateContent(updateVersion.getData().getVersionInfo().getUpdateLog());
          updateEntity.setDownloadUrl(updateVersion.getData().getVersionInfo().getDownurl());
          updateEntity.setApkCacheDir("/storage/emulated/0/aiyicheng/");
          updateEntity.setSize(9623);
        } else {
          mToast("暂无新版本");
          return null;
        }
      } else {
        return null;
      }
      return updateEntity;
    }
  }
}
