/*
 * Finds WatchActivity's ten views by id, stores them in its fields, and sends clicks on the date
 * text and the two image views to its click method. Unbinding sets every field to null and removes
 * the three click listeners. One View reference is kept per clickable view so the listeners can
 * still be removed after the fields are cleared.
 */
package com.android.aiyicheng.wisdomcity.mvp.watch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;

public class WatchActivity_ViewBinding implements Unbinder {
  private WatchActivity target;

  /**
   * Held only so unbind can detach the listener, because the target's matching field is set to
   * null first.
   */
  private View dateTvView;
  private View weilanIvView;
  private View familyIvView;

  @UiThread
  public WatchActivity_ViewBinding(WatchActivity target) {
    // When no root is given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchActivity_ViewBinding(final WatchActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as a plain View and then cast, so one reference serves both the
    // field and the listener. A missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.watch_activity_date_tv, "field 'watchActivityDateTv' and method 'click'");
    target.watchActivityDateTv = Utils.castView(view, R.id.watch_activity_date_tv, "field 'watchActivityDateTv'", TextView.class);
    dateTvView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled. This keeps a double tap from opening the picker or a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Views that need no click handling are found and cast in a single step.
    target.watchActivityNameTv = Utils.findRequiredViewAsType(source, R.id.watch_activity_name_tv, "field 'watchActivityNameTv'", TextView.class);
    target.watchActivityAddressTv = Utils.findRequiredViewAsType(source, R.id.watch_activity_address_tv, "field 'watchActivityAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.watch_activity_weilan_iv, "field 'watchActivityWeilanIv' and method 'click'");
    target.watchActivityWeilanIv = Utils.castView(view, R.id.watch_activity_weilan_iv, "field 'watchActivityWeilanIv'", ImageView.class);
    weilanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_activity_family_iv, "field 'watchActivityFamilyIv' and method 'click'");
    target.watchActivityFamilyIv = Utils.castView(view, R.id.watch_activity_family_iv, "field 'watchActivityFamilyIv'", ImageView.class);
    familyIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.watchActivityFamilynumTv = Utils.findRequiredViewAsType(source, R.id.watch_activity_familynum_tv, "field 'watchActivityFamilynumTv'", TextView.class);
    target.watchActivityHeartTv = Utils.findRequiredViewAsType(source, R.id.watch_activity_heart_tv, "field 'watchActivityHeartTv'", TextView.class);
    target.watchActivityBloodYaTv = Utils.findRequiredViewAsType(source, R.id.watch_activity_blood_ya_tv, "field 'watchActivityBloodYaTv'", TextView.class);
    target.watchActivityBloodYangTv = Utils.findRequiredViewAsType(source, R.id.watch_activity_blood_yang_tv, "field 'watchActivityBloodYangTv'", TextView.class);
    target.watchActivityStepTv = Utils.findRequiredViewAsType(source, R.id.watch_activity_step_tv, "field 'watchActivityStepTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchActivityDateTv = null;
    target.watchActivityNameTv = null;
    target.watchActivityAddressTv = null;
    target.watchActivityWeilanIv = null;
    target.watchActivityFamilyIv = null;
    target.watchActivityFamilynumTv = null;
    target.watchActivityHeartTv = null;
    target.watchActivityBloodYaTv = null;
    target.watchActivityBloodYangTv = null;
    target.watchActivityStepTv = null;

    // Listeners are removed through the saved views, since the target's fields were already set to
    // null above.
    dateTvView.setOnClickListener(null);
    dateTvView = null;
    weilanIvView.setOnClickListener(null);
    weilanIvView = null;
    familyIvView.setOnClickListener(null);
    familyIvView = null;
  }
}
