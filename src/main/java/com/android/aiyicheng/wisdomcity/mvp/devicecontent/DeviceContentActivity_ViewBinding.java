/*
 * Binds the device detail screen's views to fields of a DeviceContentActivity and routes taps on
 * four of them to its click method. The constructor looks up each view by id under the source
 * view, checks it against the declared type and stores it on the target. The four clickable views
 * are also kept here, so that unbind can detach their listeners. unbind clears every field it set,
 * and a second call throws IllegalStateException because the target is cleared first.
 */
package com.android.aiyicheng.wisdomcity.mvp.devicecontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;

public class DeviceContentActivity_ViewBinding implements Unbinder {
  /**
   * Target whose fields are filled; null after unbind, which is how a repeated unbind is detected.
   */
  private DeviceContentActivity target;

  /**
   * Holds the back view found under device_content_activity_back_iv so unbind can remove the
   * listener attached to it.
   */
  private View view7f0800e4;

  private View view7f0800ed;

  private View view7f0800ec;

  private View view7f0800e3;

  /**
   * Binds against the activity's window decor view, so every id is searched in the whole window
   * hierarchy.
   */
  public DeviceContentActivity_ViewBinding(DeviceContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceContentActivity_ViewBinding(final DeviceContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.device_content_activity_back_iv, "field 'deviceContentActivityBackIv' and method 'click'");
    target.deviceContentActivityBackIv = Utils.castView(view, R.id.device_content_activity_back_iv, "field 'deviceContentActivityBackIv'", ImageView.class);
    view7f0800e4 = view;
    // A DebouncingOnClickListener collapses rapid repeated taps into a single call to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same click method, so the activity has to tell the sources
        // apart by the id of v.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_content_activity_on_iv, "field 'deviceContentActivityOnIv' and method 'click'");
    target.deviceContentActivityOnIv = Utils.castView(view, R.id.device_content_activity_on_iv, "field 'deviceContentActivityOnIv'", ImageView.class);
    view7f0800ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_content_activity_off_iv, "field 'deviceContentActivityOffIv' and method 'click'");
    target.deviceContentActivityOffIv = Utils.castView(view, R.id.device_content_activity_off_iv, "field 'deviceContentActivityOffIv'", ImageView.class);
    view7f0800ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_content_activity_address_tv, "field 'deviceContentActivityAddressTv' and method 'click'");
    target.deviceContentActivityAddressTv = Utils.castView(view, R.id.device_content_activity_address_tv, "field 'deviceContentActivityAddressTv'", TextView.class);
    view7f0800e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // These views get no listener and are never kept here, so unbind only clears them on the
    // target; the last two are bound as LinearLayout.
    target.deviceContentActivityDevicenametypeTv = Utils.findRequiredViewAsType(source, R.id.device_content_activity_devicenametype_tv, "field 'deviceContentActivityDevicenametypeTv'", TextView.class);
    target.deviceContentActivityDevicetypeTv = Utils.findRequiredViewAsType(source, R.id.device_content_activity_devicetype_tv, "field 'deviceContentActivityDevicetypeTv'", TextView.class);
    target.deviceContentActivityDevicenumTv = Utils.findRequiredViewAsType(source, R.id.device_content_activity_devicenum_tv, "field 'deviceContentActivityDevicenumTv'", TextView.class);
    target.deviceContentActivityLeaderTv = Utils.findRequiredViewAsType(source, R.id.device_content_activity_leader_tv, "field 'deviceContentActivityLeaderTv'", TextView.class);
    target.deviceContentActivitySignalTv = Utils.findRequiredViewAsType(source, R.id.device_content_activity_signal_tv, "field 'deviceContentActivitySignalTv'", TextView.class);
    target.deviceContentActivityCauseTv = Utils.findRequiredViewAsType(source, R.id.device_content_activity_cause_tv, "field 'deviceContentActivityCauseTv'", TextView.class);
    target.deviceContentActivityStandardTv = Utils.findRequiredViewAsType(source, R.id.device_content_activity_standard_tv, "field 'deviceContentActivityStandardTv'", TextView.class);
    target.deviceContentActivityDevicepicIv = Utils.findRequiredViewAsType(source, R.id.device_content_activity_devicepic_iv, "field 'deviceContentActivityDevicepicIv'", ImageView.class);
    target.deviceContentActivityYinhuanTv = Utils.findRequiredViewAsType(source, R.id.device_content_activity_yinhuan_tv, "field 'deviceContentActivityYinhuanTv'", LinearLayout.class);
    target.deviceContentActivityBiaozhunTv = Utils.findRequiredViewAsType(source, R.id.device_content_activity_biaozhun_tv, "field 'deviceContentActivityBiaozhunTv'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the fields can still be cleared after this.target is set to null.
    DeviceContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceContentActivityBackIv = null;
    target.deviceContentActivityOnIv = null;
    target.deviceContentActivityOffIv = null;
    target.deviceContentActivityAddressTv = null;
    target.deviceContentActivityDevicenametypeTv = null;
    target.deviceContentActivityDevicetypeTv = null;
    target.deviceContentActivityDevicenumTv = null;
    target.deviceContentActivityLeaderTv = null;
    target.deviceContentActivitySignalTv = null;
    target.deviceContentActivityCauseTv = null;
    target.deviceContentActivityStandardTv = null;
    target.deviceContentActivityDevicepicIv = null;
    target.deviceContentActivityYinhuanTv = null;
    target.deviceContentActivityBiaozhunTv = null;

    // Each anonymous listener captures the activity, so detaching it stops the view from keeping
    // the activity reachable after unbind.
    view7f0800e4.setOnClickListener(null);
    view7f0800e4 = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f0800e3.setOnClickListener(null);
    view7f0800e3 = null;
  }
}
