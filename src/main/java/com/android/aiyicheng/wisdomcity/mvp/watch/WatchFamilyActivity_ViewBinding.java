/*
 * Binds WatchFamilyActivity's recycler view field to its view from the layout, and clears that
 * field again on unbind.
 */
package com.android.aiyicheng.wisdomcity.mvp.watch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;

public class WatchFamilyActivity_ViewBinding implements Unbinder {
  private WatchFamilyActivity target;

  public WatchFamilyActivity_ViewBinding(WatchFamilyActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WatchFamilyActivity_ViewBinding(WatchFamilyActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a RecyclerView.
    target.watchFamilyActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.watch_family_activity_recyclerView, "field 'watchFamilyActivityRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WatchFamilyActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchFamilyActivityRecyclerView = null;
  }
}
