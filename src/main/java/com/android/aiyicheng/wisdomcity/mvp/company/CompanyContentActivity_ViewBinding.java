/*
 * Binds seven TextView fields of CompanyContentActivity to views looked up by id, then lets them
 * go again. The constructor searches under a root view, by default the activity window's decor
 * view, and assigns each match to its field. unbind() clears the stored target and nulls every
 * bound field, so the class supports a single bind and unbind cycle per instance.
 */
package com.android.aiyicheng.wisdomcity.mvp.company;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;

public class CompanyContentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards marks the bindings as cleared.
   */
  private CompanyContentActivity target;

  public CompanyContentActivity_ViewBinding(CompanyContentActivity target) {
    // The decor view is the root of the whole window, so ids from the activity's content layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyContentActivity_ViewBinding(CompanyContentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not a TextView; the
    // quoted field name goes into that error message.
    target.companyContentActivityCompanyTv = Utils.findRequiredViewAsType(source, R.id.company_content_activity_company_tv, "field 'companyContentActivityCompanyTv'", TextView.class);
    target.companyContentActivityAddressTv = Utils.findRequiredViewAsType(source, R.id.company_content_activity_address_tv, "field 'companyContentActivityAddressTv'", TextView.class);
    target.companyContentActivityNameTv = Utils.findRequiredViewAsType(source, R.id.company_content_activity_name_tv, "field 'companyContentActivityNameTv'", TextView.class);
    target.companyContentActivityPhoneTv = Utils.findRequiredViewAsType(source, R.id.company_content_activity_phone_tv, "field 'companyContentActivityPhoneTv'", TextView.class);
    target.companyContentActivityLeaderTv = Utils.findRequiredViewAsType(source, R.id.company_content_activity_leader_tv, "field 'companyContentActivityLeaderTv'", TextView.class);
    target.companyContentActivityLeaderPhoneTv = Utils.findRequiredViewAsType(source, R.id.company_content_activity_leader_phone_tv, "field 'companyContentActivityLeaderPhoneTv'", TextView.class);
    target.companyContentActivityWorkTv = Utils.findRequiredViewAsType(source, R.id.company_content_activity_work_tv, "field 'companyContentActivityWorkTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyContentActivity target = this.target;
    // A second unbind() on the same instance fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are nulled, so this binder no longer holds the
    // activity.
    this.target = null;

    target.companyContentActivityCompanyTv = null;
    target.companyContentActivityAddressTv = null;
    target.companyContentActivityNameTv = null;
    target.companyContentActivityPhoneTv = null;
    target.companyContentActivityLeaderTv = null;
    target.companyContentActivityLeaderPhoneTv = null;
    target.companyContentActivityWorkTv = null;
  }
}
