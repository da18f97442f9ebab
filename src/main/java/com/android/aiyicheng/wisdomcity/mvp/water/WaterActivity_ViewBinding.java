/*
 * Connects WaterActivity to its layout. The constructor finds each view by id under source and
 * stores it in the activity's fields. On the three tab containers it also sets a debounced
 * listener that forwards clicks to the activity's click. It keeps those containers so that unbind
 * can detach the listeners, and unbind also nulls the activity's fields; it works only once per
 * binding.
 */
package com.android.aiyicheng.wisdomcity.mvp.water;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.NoScrollViewPager;

public class WaterActivity_ViewBinding implements Unbinder {
  private WaterActivity target;

  private View policeLlClickView;
  private View malfunctionLlClickView;
  private View deviceLlClickView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public WaterActivity_ViewBinding(WaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterActivity_ViewBinding(WaterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the typed form also
    // throws if the view has another class. The quoted text names the field in that message.
    target.waterActivityPoliceTv = Utils.findRequiredViewAsType(source, R.id.water_activity_police_tv, "field 'waterActivityPoliceTv'", TextView.class);
    target.waterActivityPoliceView = Utils.findRequiredView(source, R.id.water_activity_police_view, "field 'waterActivityPoliceView'");
    view = Utils.findRequiredView(source, R.id.water_activity_police_ll, "field 'waterActivityPoliceLl' and method 'click'");
    target.waterActivityPoliceLl = Utils.castView(view, R.id.water_activity_police_ll, "field 'waterActivityPoliceLl'", LinearLayout.class);
    // The container is kept so unbind can remove its listener. The listener captures the
    // constructor's target parameter, so clearing this.target alone would still leave the activity
    // reachable.
    policeLlClickView = view;
    // A click is dropped while an earlier click from any DebouncingOnClickListener waits to be
    // re-enabled on the main thread. A fast double tap therefore moves the pager only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.waterActivityMalfunctionTv = Utils.findRequiredViewAsType(source, R.id.water_activity_malfunction_tv, "field 'waterActivityMalfunctionTv'", TextView.class);
    target.waterActivityMalfunctionView = Utils.findRequiredView(source, R.id.water_activity_malfunction_view, "field 'waterActivityMalfunctionView'");
    view = Utils.findRequiredView(source, R.id.water_activity_malfunction_ll, "field 'waterActivityMalfunctionLl' and method 'click'");
    target.waterActivityMalfunctionLl = Utils.castView(view, R.id.water_activity_malfunction_ll, "field 'waterActivityMalfunctionLl'", LinearLayout.class);
    malfunctionLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.waterActivityDeviceTv = Utils.findRequiredViewAsType(source, R.id.water_activity_device_tv, "field 'waterActivityDeviceTv'", TextView.class);
    target.waterActivityDeviceView = Utils.findRequiredView(source, R.id.water_activity_device_view, "field 'waterActivityDeviceView'");
    view = Utils.findRequiredView(source, R.id.water_activity_device_ll, "field 'waterActivityDeviceLl' and method 'click'");
    target.waterActivityDeviceLl = Utils.castView(view, R.id.water_activity_device_ll, "field 'waterActivityDeviceLl'", LinearLayout.class);
    deviceLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // waterActivityLl is bound without a click listener.
    target.waterActivityLl = Utils.findRequiredViewAsType(source, R.id.water_activity_ll, "field 'waterActivityLl'", LinearLayout.class);
    target.waterActivityViewpager = Utils.findRequiredViewAsType(source, R.id.water_activity_viewpager, "field 'waterActivityViewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    WaterActivity target = this.target;
    // A second unbind throws here. target is cleared before anything else, so every later call
    // fails the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waterActivityPoliceTv = null;
    target.waterActivityPoliceView = null;
    target.waterActivityPoliceLl = null;
    target.waterActivityMalfunctionTv = null;
    target.waterActivityMalfunctionView = null;
    target.waterActivityMalfunctionLl = null;
    target.waterActivityDeviceTv = null;
    target.waterActivityDeviceView = null;
    target.waterActivityDeviceLl = null;
    target.waterActivityLl = null;
    target.waterActivityViewpager = null;

    // The listeners are removed using the containers kept by the constructor. Those references are
    // then dropped, so this object holds no view.
    policeLlClickView.setOnClickListener(null);
    policeLlClickView = null;
    malfunctionLlClickView.setOnClickListener(null);
    malfunctionLlClickView = null;
    deviceLlClickView.setOnClickListener(null);
    deviceLlClickView = null;
  }
}
