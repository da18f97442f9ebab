/*
 * Connects RecordActivity's view fields to the views found under a root view and sends clicks on
 * four of them to the activity's click method, then undoes both in unbind. The two-argument
 * constructor fills every field from its source and keeps the four clicked views in private fields
 * so unbind can later detach their listeners; unbind may run only once per binding.
 */
package com.android.aiyicheng.wisdomcity.mvp.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.hfy.nested_scrolling_layout2.NestedScrollingParent2LayoutImpl1;

public class RecordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterward marks this binding as already
   * released.
   */
  private RecordActivity target;

  /**
   * Back ImageView held so unbind can remove its click listener; the other three view fields below
   * play the same part for the detail row, history row and month row.
   */
  private View view2131231004;

  private View view2131230948;

  private View view2131230952;

  private View view2131231005;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Uses the decor view as the search root, so every id must exist somewhere in the activity's
    // inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that quotes the description string when the id is
    // absent under source, so a layout lacking any of these ids stops binding at that view.
    view = Utils.findRequiredView(source, R.id.record_activity_back_iv, "field 'recordActivityBackIv' and method 'click'");
    // castView checks that the found view is an ImageView; the same View is then used both as the
    // field value and as the click target.
    target.recordActivityBackIv = Utils.castView(view, R.id.record_activity_back_iv, "field 'recordActivityBackIv'", ImageView.class);
    view2131231004 = view;
    // The debouncing listener drops repeated clicks that arrive before it is re-enabled, so a fast
    // double tap calls click once; every listener passes the clicked view so click can tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recordActivityYearTv = Utils.findRequiredViewAsType(source, R.id.record_activity_year_tv, "field 'recordActivityYearTv'", TextView.class);
    target.recordActivityMonthTv = Utils.findRequiredViewAsType(source, R.id.record_activity_month_tv, "field 'recordActivityMonthTv'", TextView.class);
    target.recordActivityDetailTv = Utils.findRequiredViewAsType(source, R.id.record_activity_detail_tv, "field 'recordActivityDetailTv'", TextView.class);
    target.recordActivityDetailView = Utils.findRequiredView(source, R.id.record_activity_detail_view, "field 'recordActivityDetailView'");
    view = Utils.findRequiredView(source, R.id.record_activity_detail_ll, "field 'recordActivityDetailLl' and method 'click'");
    target.recordActivityDetailLl = Utils.castView(view, R.id.record_activity_detail_ll, "field 'recordActivityDetailLl'", LinearLayout.class);
    view2131230948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recordActivityHistoryTv = Utils.findRequiredViewAsType(source, R.id.record_activity_history_tv, "field 'recordActivityHistoryTv'", TextView.class);
    target.recordActivityHistoryView = Utils.findRequiredView(source, R.id.record_activity_history_view, "field 'recordActivityHistoryView'");
    view = Utils.findRequiredView(source, R.id.record_activity_history_ll, "field 'recordActivityHistoryLl' and method 'click'");
    target.recordActivityHistoryLl = Utils.castView(view, R.id.record_activity_history_ll, "field 'recordActivityHistoryLl'", LinearLayout.class);
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recordActivityDeviceLl = Utils.findRequiredViewAsType(source, R.id.record_activity_device_ll, "field 'recordActivityDeviceLl'", LinearLayout.class);
    target.recordActivityLl = Utils.findRequiredViewAsType(source, R.id.record_activity_ll, "field 'recordActivityLl'", LinearLayout.class);
    target.recordActivityViewpager = Utils.findRequiredViewAsType(source, R.id.record_activity_viewpager, "field 'recordActivityViewpager'", ViewPager.class);
    target.recordActivityHeadLl = Utils.findRequiredViewAsType(source, R.id.record_activity_head_ll, "field 'recordActivityHeadLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.record_activity_month_rl, "field 'recordActivityMonthRl' and method 'click'");
    target.recordActivityMonthRl = Utils.castView(view, R.id.record_activity_month_rl, "field 'recordActivityMonthRl'", RelativeLayout.class);
    view2131231005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recordActivityPoliceNumTv = Utils.findRequiredViewAsType(source, R.id.record_activity_police_num_tv, "field 'recordActivityPoliceNumTv'", TextView.class);
    target.recordActivityMalfunctionNumTv = Utils.findRequiredViewAsType(source, R.id.record_activity_malfunction_num_tv, "field 'recordActivityMalfunctionNumTv'", TextView.class);
    target.nestedScrollingParent2LayoutImpl1 = Utils.findRequiredViewAsType(source, R.id.nested_scrolling_parent2_layout_impl1, "field 'nestedScrollingParent2LayoutImpl1'", NestedScrollingParent2LayoutImpl1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // A second unbind call throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on a later call even if a line below
    // throws.
    this.target = null;

    // Nulling each field lets the views be collected once the activity drops its layout, and any
    // later dereference of them in the activity fails with NullPointerException.
    target.recordActivityBackIv = null;
    target.recordActivityYearTv = null;
    target.recordActivityMonthTv = null;
    target.recordActivityDetailTv = null;
    target.recordActivityDetailView = null;
    target.recordActivityDetailLl = null;
    target.recordActivityHistoryTv = null;
    target.recordActivityHistoryView = null;
    target.recordActivityHistoryLl = null;
    target.recordActivityDeviceLl = null;
    target.recordActivityLl = null;
    target.recordActivityViewpager = null;
    target.recordActivityHeadLl = null;
    target.recordActivityMonthRl = null;
    target.recordActivityPoliceNumTv = null;
    target.recordActivityMalfunctionNumTv = null;
    target.nestedScrollingParent2LayoutImpl1 = null;

    // Each anonymous listener captures target, so it is removed before the view reference is
    // dropped; otherwise the view would keep the activity reachable.
    view2131231004.setOnClickListener(null);
    view2131231004 = null;
    view2131230948.setOnClickListener(null);
    view2131230948 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
  }
}
