/*
 * Wires MysuperiorFragment's three @BindView fields to views found in the inflated layout, and
 * clears them again on unbind. The constructor looks up each view by both id and type and fails if
 * one is absent.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.mysuperior;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MysuperiorFragment_ViewBinding implements Unbinder {
  private MysuperiorFragment target;

  public MysuperiorFragment_ViewBinding(MysuperiorFragment target, View source) {
    this.target = target;

    target.mysuperiorFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.mysuperior_fragment_recyclerView, "field 'mysuperiorFragmentRecyclerView'", RecyclerView.class);
    target.mysuperiorFragmentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mysuperior_fragment_refreshLayout, "field 'mysuperiorFragmentRefreshLayout'", SmartRefreshLayout.class);
    target.commonHintLl = Utils.findRequiredViewAsType(source, R.id.common_hint_ll, "field 'commonHintLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MysuperiorFragment target = this.target;
    // Only one unbind is allowed: the first call sets target to null, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mysuperiorFragmentRecyclerView = null;
    target.mysuperiorFragmentRefreshLayout = null;
    target.commonHintLl = null;
  }
}
