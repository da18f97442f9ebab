/*
 * Binds the views of DeviceAddActivity's layout into the activity's fields and routes taps on the
 * submit view to the activity's click(); unbind() undoes both. The constructor looks up each view
 * by id under the source view and throws if a view is missing or has the wrong class. It keeps the
 * submit view so unbind() can detach its listener later. Only one unbind() is allowed: it clears
 * target first, so a second call throws.
 */
package com.android.aiyicheng.wisdomcity.mvp.deviceadd;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.coorchice.library.SuperTextView;

public class DeviceAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null value marks the binding as already cleared.
   */
  private DeviceAddActivity target;

  /**
   * Keeps the submit view so unbind() can remove the click listener set on it.
   */
  private View view7f0800e0;

  public DeviceAddActivity_ViewBinding(DeviceAddActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceAddActivity_ViewBinding(final DeviceAddActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view is not of the given class, the lookup throws; the quoted
    // string names the field in that error.
    target.deviceAddActivityTypeTv = Utils.findRequiredViewAsType(source, R.id.device_add_activity_type_tv, "field 'deviceAddActivityTypeTv'", TextView.class);
    target.deviceAddActivityNumTv = Utils.findRequiredViewAsType(source, R.id.device_add_activity_num_tv, "field 'deviceAddActivityNumTv'", TextView.class);
    target.deviceAddActivityDateTv = Utils.findRequiredViewAsType(source, R.id.device_add_activity_date_tv, "field 'deviceAddActivityDateTv'", TextView.class);
    target.deviceAddActivityCompanyTv = Utils.findRequiredViewAsType(source, R.id.device_add_activity_company_tv, "field 'deviceAddActivityCompanyTv'", TextView.class);
    target.deviceAddActivityArrTv = Utils.findRequiredViewAsType(source, R.id.device_add_activity_arr_tv, "field 'deviceAddActivityArrTv'", TextView.class);
    target.deviceAddActivityGpsEt = Utils.findRequiredViewAsType(source, R.id.device_add_activity_gps_et, "field 'deviceAddActivityGpsEt'", EditText.class);
    // The view is fetched as a plain View first because it serves both the field and the click
    // listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.device_add_activity_sumbit_tv, "field 'deviceAddActivitySumbitTv' and method 'click'");
    target.deviceAddActivitySumbitTv = Utils.castView(view, R.id.device_add_activity_sumbit_tv, "field 'deviceAddActivitySumbitTv'", SuperTextView.class);
    view7f0800e0 = view;
    // The debouncing listener ignores repeat taps in quick succession, so a fast double tap calls
    // click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    target.commonHintLl = Utils.findRequiredViewAsType(source, R.id.common_hint_ll, "field 'commonHintLl'", LinearLayout.class);
    target.deviceAddActivityLl = Utils.findRequiredViewAsType(source, R.id.device_add_activity_ll, "field 'deviceAddActivityLl'", LinearLayout.class);
    target.deviceAddActivityHighEt = Utils.findRequiredViewAsType(source, R.id.device_add_activity_high_et, "field 'deviceAddActivityHighEt'", EditText.class);
    target.deviceAddActivityLowEt = Utils.findRequiredViewAsType(source, R.id.device_add_activity_low_et, "field 'deviceAddActivityLowEt'", EditText.class);
    target.deviceAddActivityWaterLevelLl = Utils.findRequiredViewAsType(source, R.id.device_add_activity_water_level_ll, "field 'deviceAddActivityWaterLevelLl'", LinearLayout.class);
    target.deviceAddActivityHighTv = Utils.findRequiredViewAsType(source, R.id.device_add_activity_high_tv, "field 'deviceAddActivityHighTv'", TextView.class);
    target.deviceAddActivityLowTv = Utils.findRequiredViewAsType(source, R.id.device_add_activity_low_tv, "field 'deviceAddActivityLowTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above catches every repeat call.
    this.target = null;

    target.deviceAddActivityTypeTv = null;
    target.deviceAddActivityNumTv = null;
    target.deviceAddActivityDateTv = null;
    target.deviceAddActivityCompanyTv = null;
    target.deviceAddActivityArrTv = null;
    target.deviceAddActivityGpsEt = null;
    target.deviceAddActivitySumbitTv = null;
    target.commonHintLl = null;
    target.deviceAddActivityLl = null;
    target.deviceAddActivityHighEt = null;
    target.deviceAddActivityLowEt = null;
    target.deviceAddActivityWaterLevelLl = null;
    target.deviceAddActivityHighTv = null;
    target.deviceAddActivityLowTv = null;

    // Removing the listener drops the anonymous listener that captures the activity, so the view
    // no longer refers to it.
    view7f0800e0.setOnClickListener(null);
    view7f0800e0 = null;
  }
}
