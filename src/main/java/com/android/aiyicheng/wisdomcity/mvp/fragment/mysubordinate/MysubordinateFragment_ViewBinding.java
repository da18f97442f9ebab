/*
 * Looks up the recycler view, refresh layout and hint layout of the subordinate screen by id and
 * stores them on the fragment. unbind() clears those fields. No view here gets a click listener,
 * so unbind has nothing to detach. The lookup throws if an id is missing or if the view has a
 * different class.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.mysubordinate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MysubordinateFragment_ViewBinding implements Unbinder {
  private MysubordinateFragment target;

  @UiThread
  public MysubordinateFragment_ViewBinding(MysubordinateFragment target, View source) {
    this.target = target;

    target.mysubordinateFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.mysubordinate_fragment_recyclerView, "field 'mysubordinateFragmentRecyclerView'", RecyclerView.class);
    target.mysubordinateFragmentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mysubordinate_fragment_refreshLayout, "field 'mysubordinateFragmentRefreshLayout'", SmartRefreshLayout.class);
    target.commonHintLl = Utils.findRequiredViewAsType(source, R.id.common_hint_ll, "field 'commonHintLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MysubordinateFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mysubordinateFragmentRecyclerView = null;
    target.mysubordinateFragmentRefreshLayout = null;
    target.commonHintLl = null;
  }
}
