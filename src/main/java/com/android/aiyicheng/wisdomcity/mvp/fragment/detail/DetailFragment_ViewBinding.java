/*
 * Binds two views into DetailFragment from a root view: the constructor looks up
 * R.id.detail_fragment_JRecycleView and R.id.common_hint_ll and stores them in the target's
 * fields. unbind() clears both fields and drops the target, and it may be called only once.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.zinc.jrecycleview.JRecycleView;

public class DetailFragment_ViewBinding implements Unbinder {
  private DetailFragment target;

  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.detailFragmentJRecycleView = Utils.findRequiredViewAsType(source, R.id.detail_fragment_JRecycleView, "field 'detailFragmentJRecycleView'", JRecycleView.class);
    target.commonHintLl = Utils.findRequiredViewAsType(source, R.id.common_hint_ll, "field 'commonHintLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first means no later call can reach the fragment through this
    // binder.
    this.target = null;

    target.detailFragmentJRecycleView = null;
    target.commonHintLl = null;
  }
}
