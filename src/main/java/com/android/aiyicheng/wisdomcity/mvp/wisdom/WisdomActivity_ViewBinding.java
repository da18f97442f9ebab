/*
 * Binds WisdomActivity's fields to the views in its layout and routes taps on the three tab
 * containers to the activity's click through debounced listeners. The constructor does all the
 * lookups and wiring. It keeps the three containers so that unbind can clear their listeners after
 * it nulls the activity's fields. unbind may be called only once.
 */
package com.android.aiyicheng.wisdomcity.mvp.wisdom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.NoScrollViewPager;

public class WisdomActivity_ViewBinding implements Unbinder {
  private WisdomActivity target;

  private View policeLlClickView;
  private View malfunctionLlClickView;
  private View deviceLlClickView;

  /**
   * Takes the window's decor view as the search root for every id.
   */
  public WisdomActivity_ViewBinding(WisdomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is missing or, for the typed lookups, the
   * view has the wrong class. The quoted string names the field for that error.
   */
  public WisdomActivity_ViewBinding(WisdomActivity target, View source) {
    this.target = target;

    View view;
    target.wisdomActivityPoliceTv = Utils.findRequiredViewAsType(source, R.id.wisdom_activity_police_tv, "field 'wisdomActivityPoliceTv'", TextView.class);
    target.wisdomActivityPoliceView = Utils.findRequiredView(source, R.id.wisdom_activity_police_view, "field 'wisdomActivityPoliceView'");
    view = Utils.findRequiredView(source, R.id.wisdom_activity_police_ll, "field 'wisdomActivityPoliceLl' and method 'click'");
    target.wisdomActivityPoliceLl = Utils.castView(view, R.id.wisdom_activity_police_ll, "field 'wisdomActivityPoliceLl'", LinearLayout.class);
    // The container is stored so its listener can be cleared in unbind. That listener refers to
    // the constructor's target parameter, which this.target = null does not release.
    policeLlClickView = view;
    // Debouncing ignores a click made before the main thread re-enables clicks after the previous
    // one, across all such listeners. Two quick taps produce one click call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.wisdomActivityMalfunctionTv = Utils.findRequiredViewAsType(source, R.id.wisdom_activity_malfunction_tv, "field 'wisdomActivityMalfunctionTv'", TextView.class);
    target.wisdomActivityMalfunctionView = Utils.findRequiredView(source, R.id.wisdom_activity_malfunction_view, "field 'wisdomActivityMalfunctionView'");
    view = Utils.findRequiredView(source, R.id.wisdom_activity_malfunction_ll, "field 'wisdomActivityMalfunctionLl' and method 'click'");
    target.wisdomActivityMalfunctionLl = Utils.castView(view, R.id.wisdom_activity_malfunction_ll, "field 'wisdomActivityMalfunctionLl'", LinearLayout.class);
    malfunctionLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.wisdomActivityDeviceTv = Utils.findRequiredViewAsType(source, R.id.wisdom_activity_device_tv, "field 'wisdomActivityDeviceTv'", TextView.class);
    target.wisdomActivityDeviceView = Utils.findRequiredView(source, R.id.wisdom_activity_device_view, "field 'wisdomActivityDeviceView'");
    view = Utils.findRequiredView(source, R.id.wisdom_activity_device_ll, "field 'wisdomActivityDeviceLl' and method 'click'");
    target.wisdomActivityDeviceLl = Utils.castView(view, R.id.wisdom_activity_device_ll, "field 'wisdomActivityDeviceLl'", LinearLayout.class);
    deviceLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.wisdomActivityViewpager = Utils.findRequiredViewAsType(source, R.id.wisdom_activity_viewpager, "field 'wisdomActivityViewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    WisdomActivity target = this.target;
    // A repeated unbind throws. Clearing target first makes every later call fail the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wisdomActivityPoliceTv = null;
    target.wisdomActivityPoliceView = null;
    target.wisdomActivityPoliceLl = null;
    target.wisdomActivityMalfunctionTv = null;
    target.wisdomActivityMalfunctionView = null;
    target.wisdomActivityMalfunctionLl = null;
    target.wisdomActivityDeviceTv = null;
    target.wisdomActivityDeviceView = null;
    target.wisdomActivityDeviceLl = null;
    target.wisdomActivityViewpager = null;

    // The listeners are cleared through the stored containers, and those references are dropped so
    // the binding keeps no views.
    policeLlClickView.setOnClickListener(null);
    policeLlClickView = null;
    malfunctionLlClickView.setOnClickListener(null);
    malfunctionLlClickView = null;
    deviceLlClickView.setOnClickListener(null);
    deviceLlClickView = null;
  }
}
