/*
 * Binds the four view fields of MalfunctionFragment to views in the inflated layout and clears
 * them again. The constructor looks up each id in the source view and casts the result to the
 * field's type. unbind nulls the same fields and can succeed only once per binding.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.malfunction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MalfunctionFragment_ViewBinding implements Unbinder {
  private MalfunctionFragment target;

  public MalfunctionFragment_ViewBinding(MalfunctionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming this field if the id is missing or the
    // view has a different type.
    target.malfunctionTitleTv = Utils.findRequiredViewAsType(source, R.id.malfunction_title_tv, "field 'malfunctionTitleTv'", TextView.class);
    target.malfunctionFragmentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.malfunction_fragment_refreshLayout, "field 'malfunctionFragmentRefreshLayout'", SmartRefreshLayout.class);
    target.malfunctionFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.malfunction_fragment_recyclerView, "field 'malfunctionFragmentRecyclerView'", RecyclerView.class);
    target.commonHintLl = Utils.findRequiredViewAsType(source, R.id.common_hint_ll, "field 'commonHintLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MalfunctionFragment target = this.target;
    // Because the target is nulled just below, a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.malfunctionTitleTv = null;
    target.malfunctionFragmentRefreshLayout = null;
    target.malfunctionFragmentRecyclerView = null;
    target.commonHintLl = null;
  }
}
