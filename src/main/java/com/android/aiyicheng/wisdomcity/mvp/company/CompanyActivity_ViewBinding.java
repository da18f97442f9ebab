/*
 * ButterKnife binding that looks up the four annotated views of a CompanyActivity by id under a
 * root view and assigns them to its fields. Each lookup fails if the view is missing or has the
 * wrong type. unbind clears the same fields and can run only once; a second call throws
 * IllegalStateException.
 */
package com.android.aiyicheng.wisdomcity.mvp.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyActivity_ViewBinding implements Unbinder {
  private CompanyActivity target;

  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // The one-argument form uses the window's decor view as the root, so all four ids must be in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyActivity_ViewBinding(CompanyActivity target, View source) {
    this.target = target;

    target.companyActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.company_activity_recyclerView, "field 'companyActivityRecyclerView'", RecyclerView.class);
    target.companyActivityRefreshLayout = Utils.findRequiredViewAsType(source, R.id.company_activity_refreshLayout, "field 'companyActivityRefreshLayout'", SmartRefreshLayout.class);
    target.companyActivityRl = Utils.findRequiredViewAsType(source, R.id.company_activity_rl, "field 'companyActivityRl'", RelativeLayout.class);
    target.commonHintLl = Utils.findRequiredViewAsType(source, R.id.common_hint_ll, "field 'commonHintLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompanyActivity target = this.target;
    // Setting target to null after the check makes any repeat call fail instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyActivityRecyclerView = null;
    target.companyActivityRefreshLayout = null;
    target.companyActivityRl = null;
    target.commonHintLl = null;
  }
}
