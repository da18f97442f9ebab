/*
 * Finds the three views that TwentyFourHourActivity uses by resource id and stores them in its
 * fields. Unbinding sets those fields back to null.
 */
package com.android.aiyicheng.wisdomcity.mvp.twentyfourhour;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TwentyFourHourActivity_ViewBinding implements Unbinder {
  private TwentyFourHourActivity target;

  @UiThread
  public TwentyFourHourActivity_ViewBinding(TwentyFourHourActivity target) {
    // When only the activity is given, the views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwentyFourHourActivity_ViewBinding(TwentyFourHourActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has a
    // different type.
    target.twentyFourHourActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.twenty_four_hour_activity_recyclerView, "field 'twentyFourHourActivityRecyclerView'", RecyclerView.class);
    target.commonHintLl = Utils.findRequiredViewAsType(source, R.id.common_hint_ll, "field 'commonHintLl'", LinearLayout.class);
    target.twentyFourHourActivityRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twenty_four_hour_activity_refreshLayout, "field 'twentyFourHourActivityRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwentyFourHourActivity target = this.target;
    // Unbinding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.twentyFourHourActivityRecyclerView = null;
    target.commonHintLl = null;
    target.twentyFourHourActivityRefreshLayout = null;
  }
}
