/*
 * Connects HistoryFragment to its one ButterKnife-bound view. The constructor finds the recycler
 * view by id in the given root and stores it in the fragment, failing if the view is missing or of
 * another type. unbind nulls that field.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.history;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.view.GloriousRecyclerView;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.historyFragmentGloriousRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_fragment_gloriousRecyclerView, "field 'historyFragmentGloriousRecyclerView'", GloriousRecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyFragmentGloriousRecyclerView = null;
  }
}
