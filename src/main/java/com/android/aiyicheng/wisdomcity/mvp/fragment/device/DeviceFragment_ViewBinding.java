/*
 * Binds the fragment's fields to views in its inflated layout and routes the back arrow's clicks
 * to DeviceFragment.click. The constructor looks up each view by id, failing if one is missing or
 * of the wrong type. It keeps the back arrow so that unbind can later detach its listener. unbind
 * may run only once: it nulls every bound field on the fragment and throws if the bindings were
 * already cleared.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  private View deviceFragmentBackView;

  @UiThread
  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    View view;
    target.deviceFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_fragment_recyclerView, "field 'deviceFragmentRecyclerView'", RecyclerView.class);
    target.deviceFragmentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.device_fragment_refreshLayout, "field 'deviceFragmentRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.device_fragment_back, "field 'deviceFragmentBack' and method 'click'");
    target.deviceFragmentBack = Utils.castView(view, R.id.device_fragment_back, "field 'deviceFragmentBack'", ImageView.class);
    deviceFragmentBackView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a fast
    // double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.deviceFragmentSp = Utils.findRequiredViewAsType(source, R.id.device_fragment_sp, "field 'deviceFragmentSp'", Spinner.class);
    target.deviceFragmentTitleRl = Utils.findRequiredViewAsType(source, R.id.device_fragment_title_rl, "field 'deviceFragmentTitleRl'", RelativeLayout.class);
    target.commonHintLl = Utils.findRequiredViewAsType(source, R.id.common_hint_ll, "field 'commonHintLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceFragmentRecyclerView = null;
    target.deviceFragmentRefreshLayout = null;
    target.deviceFragmentBack = null;
    target.deviceFragmentSp = null;
    target.deviceFragmentTitleRl = null;
    target.commonHintLl = null;

    // Detaching the listener releases its reference to the fragment, which the anonymous listener
    // holds through target.
    deviceFragmentBackView.setOnClickListener(null);
    deviceFragmentBackView = null;
  }
}
