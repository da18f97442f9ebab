/*
 * Connects RegisterSerachActivity's three view fields to views found by id and releases them on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any given root. Each lookup throws if the id is missing or the view has the wrong
 * type, naming the field in the message. unbind nulls the fields once, and a second call throws
 * IllegalStateException.
 */
package com.android.aiyicheng.wisdomcity.mvp.register;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.codingending.library.FairySearchView;

public class RegisterSerachActivity_ViewBinding implements Unbinder {
  private RegisterSerachActivity target;

  public RegisterSerachActivity_ViewBinding(RegisterSerachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSerachActivity_ViewBinding(RegisterSerachActivity target, View source) {
    this.target = target;

    target.fairySearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'fairySearchView'", FairySearchView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.layout_fuzzy_search, "field 'searchLl'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_fuzzy_search_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RegisterSerachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the check above rejects any repeat call.
    this.target = null;

    target.fairySearchView = null;
    target.searchLl = null;
    target.mRecyclerView = null;
  }
}
