/*
 * Wires GasActivity's annotated fields to views in its layout and sends clicks on the three tab
 * rows to GasActivity.click. The constructor finds each view by id and fails at once if one is
 * missing or has the wrong type. It keeps the three clickable rows in fields so that unbind can
 * remove their listeners. unbind clears everything it set, and a second call throws.
 */
package com.android.aiyicheng.wisdomcity.mvp.gas;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.NoScrollViewPager;

public class GasActivity_ViewBinding implements Unbinder {
  private GasActivity target;

  private View view7f08012b;

  private View view7f080128;

  private View view7f080124;

  public GasActivity_ViewBinding(GasActivity target) {
    // Uses the activity window's decor view as the lookup root, so binding has to happen after the
    // content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public GasActivity_ViewBinding(final GasActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent. The
    // AsType and castView variants also throw when the view is not the declared class.
    target.gasActivityPoliceTv = Utils.findRequiredViewAsType(source, R.id.gas_activity_police_tv, "field 'gasActivityPoliceTv'", TextView.class);
    target.gasActivityPoliceView = Utils.findRequiredView(source, R.id.gas_activity_police_view, "field 'gasActivityPoliceView'");
    view = Utils.findRequiredView(source, R.id.gas_activity_police_ll, "field 'gasActivityPoliceLl' and method 'click'");
    target.gasActivityPoliceLl = Utils.castView(view, R.id.gas_activity_police_ll, "field 'gasActivityPoliceLl'", LinearLayout.class);
    view7f08012b = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous click has been
    // handled, so a quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.gasActivityMalfunctionTv = Utils.findRequiredViewAsType(source, R.id.gas_activity_malfunction_tv, "field 'gasActivityMalfunctionTv'", TextView.class);
    target.gasActivityMalfunctionView = Utils.findRequiredView(source, R.id.gas_activity_malfunction_view, "field 'gasActivityMalfunctionView'");
    view = Utils.findRequiredView(source, R.id.gas_activity_malfunction_ll, "field 'gasActivityMalfunctionLl' and method 'click'");
    target.gasActivityMalfunctionLl = Utils.castView(view, R.id.gas_activity_malfunction_ll, "field 'gasActivityMalfunctionLl'", LinearLayout.class);
    view7f080128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.gasActivityDeviceTv = Utils.findRequiredViewAsType(source, R.id.gas_activity_device_tv, "field 'gasActivityDeviceTv'", TextView.class);
    target.gasActivityDeviceView = Utils.findRequiredView(source, R.id.gas_activity_device_view, "field 'gasActivityDeviceView'");
    view = Utils.findRequiredView(source, R.id.gas_activity_device_ll, "field 'gasActivityDeviceLl' and method 'click'");
    target.gasActivityDeviceLl = Utils.castView(view, R.id.gas_activity_device_ll, "field 'gasActivityDeviceLl'", LinearLayout.class);
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The container and the pager are only looked up and get no listener, so unbind just nulls
    // them.
    target.gasActivityLl = Utils.findRequiredViewAsType(source, R.id.gas_activity_ll, "field 'gasActivityLl'", LinearLayout.class);
    target.gasActivityViewpager = Utils.findRequiredViewAsType(source, R.id.gas_activity_viewpager, "field 'gasActivityViewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    GasActivity target = this.target;
    // Bindings can be cleared only once. target is nulled right after this check, so a repeated
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gasActivityPoliceTv = null;
    target.gasActivityPoliceView = null;
    target.gasActivityPoliceLl = null;
    target.gasActivityMalfunctionTv = null;
    target.gasActivityMalfunctionView = null;
    target.gasActivityMalfunctionLl = null;
    target.gasActivityDeviceTv = null;
    target.gasActivityDeviceView = null;
    target.gasActivityDeviceLl = null;
    target.gasActivityLl = null;
    target.gasActivityViewpager = null;

    // Removing the listeners releases the anonymous classes that captured the activity, so these
    // views no longer keep it reachable.
    view7f08012b.setOnClickListener(null);
    view7f08012b = null;
    view7f080128.setOnClickListener(null);
    view7f080128 = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
  }
}
