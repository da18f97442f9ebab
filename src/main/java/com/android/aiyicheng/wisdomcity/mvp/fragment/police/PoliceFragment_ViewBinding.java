/*
 * Wires PoliceFragment's four @BindView fields to views in the inflated layout and clears them on
 * unbind. Each lookup checks both id and type and fails if the view is missing. unbind nulls the
 * target first, so it can run only once.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.police;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PoliceFragment_ViewBinding implements Unbinder {
  private PoliceFragment target;

  public PoliceFragment_ViewBinding(PoliceFragment target, View source) {
    this.target = target;

    // The title view is required even when the fragment later hides it, so the layout must always
    // contain it.
    target.policeTitleTv = Utils.findRequiredViewAsType(source, R.id.police_title_tv, "field 'policeTitleTv'", TextView.class);
    target.policeFragmentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.police_fragment_refreshLayout, "field 'policeFragmentRefreshLayout'", SmartRefreshLayout.class);
    target.policeFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.police_fragment_recyclerView, "field 'policeFragmentRecyclerView'", RecyclerView.class);
    target.commonHintLl = Utils.findRequiredViewAsType(source, R.id.common_hint_ll, "field 'commonHintLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PoliceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policeTitleTv = null;
    target.policeFragmentRefreshLayout = null;
    target.policeFragmentRecyclerView = null;
    target.commonHintLl = null;
  }
}
