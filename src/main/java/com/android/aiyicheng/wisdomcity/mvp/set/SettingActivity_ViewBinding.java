/*
 * Wires SettingActivity's seven SuperTextView fields and eight clickable rows to views under a
 * root view, routing every row's click to SettingActivity.click. Each row is looked up by id;
 * seven are cast and stored in fields, while the user row only receives a listener because the
 * activity has no field for it. Every listener forwards the clicked view, so click dispatches on
 * that view's id. Each view is also kept here so unbind can detach its listener. unbind clears
 * fields and listeners once and throws on a second call.
 */
package com.android.aiyicheng.wisdomcity.mvp.set;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.android.aiyicheng.wisdomcity.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; the matching fields on the
   * activity are cleared separately.
   */
  private View changeTvView;
  private View delTvView;
  private View infoTvView;
  private View updataTvView;
  private View exitTvView;
  private View feedbackTvView;
  private View privacyTvView;
  private View userTvView;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set when
   * binding runs, or every required lookup throws.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and the method so that error points at what was being bound.
    view = Utils.findRequiredView(source, R.id.setting_activity_change_tv, "field 'settingActivityChangeTv' and method 'click'");
    target.settingActivityChangeTv = Utils.castView(view, R.id.setting_activity_change_tv, "field 'settingActivityChangeTv'", SuperTextView.class);
    changeTvView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap runs click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_activity_del_tv, "field 'settingActivityDelTv' and method 'click'");
    target.settingActivityDelTv = Utils.castView(view, R.id.setting_activity_del_tv, "field 'settingActivityDelTv'", SuperTextView.class);
    delTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_activity_info_tv, "field 'settingActivityInfoTv' and method 'click'");
    target.settingActivityInfoTv = Utils.castView(view, R.id.setting_activity_info_tv, "field 'settingActivityInfoTv'", SuperTextView.class);
    infoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_activity_updata_tv, "field 'settingActivityUpdataTv' and method 'click'");
    target.settingActivityUpdataTv = Utils.castView(view, R.id.setting_activity_updata_tv, "field 'settingActivityUpdataTv'", SuperTextView.class);
    updataTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_activity_exit_tv, "field 'settingActivityExitTv' and method 'click'");
    target.settingActivityExitTv = Utils.castView(view, R.id.setting_activity_exit_tv, "field 'settingActivityExitTv'", com.coorchice.library.SuperTextView.class);
    exitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_activity_feedback_tv, "field 'settingActivityFeedbackTv' and method 'click'");
    target.settingActivityFeedbackTv = Utils.castView(view, R.id.setting_activity_feedback_tv, "field 'settingActivityFeedbackTv'", SuperTextView.class);
    feedbackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_activity_privacy_tv, "field 'settingActivityPrivacyTv' and method 'click'");
    target.settingActivityPrivacyTv = Utils.castView(view, R.id.setting_activity_privacy_tv, "field 'settingActivityPrivacyTv'", SuperTextView.class);
    privacyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The user row has no field on the activity, so it is only looked up and given a listener.
    // unbind still removes that listener.
    view = Utils.findRequiredView(source, R.id.setting_activity_user_tv, "method 'click'");
    userTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeat unbind fails at the check above instead of clearing
    // everything twice.
    this.target = null;

    target.settingActivityChangeTv = null;
    target.settingActivityDelTv = null;
    target.settingActivityInfoTv = null;
    target.settingActivityUpdataTv = null;
    target.settingActivityExitTv = null;
    target.settingActivityFeedbackTv = null;
    target.settingActivityPrivacyTv = null;

    // Removing each listener drops the anonymous listener objects, which hold a reference to the
    // activity, from the views.
    changeTvView.setOnClickListener(null);
    changeTvView = null;
    delTvView.setOnClickListener(null);
    delTvView = null;
    infoTvView.setOnClickListener(null);
    infoTvView = null;
    updataTvView.setOnClickListener(null);
    updataTvView = null;
    exitTvView.setOnClickListener(null);
    exitTvView = null;
    feedbackTvView.setOnClickListener(null);
    feedbackTvView = null;
    privacyTvView.setOnClickListener(null);
    privacyTvView = null;
    userTvView.setOnClickListener(null);
    userTvView = null;
  }
}
