/*
 * Connects ChangePasswordActivity's annotated fields to views found under a root view. Clicks on
 * the back arrow and the submit button are routed to its click method. The constructor looks up
 * each required view and sets the listeners. unbind clears the fields and listeners and can run
 * only once.
 */
package com.android.aiyicheng.wisdomcity.mvp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.coorchice.library.SuperTextView;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View gobackIvView;

  private View btView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the layout has no such id. A missing view
    // therefore shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.change_password_goback_iv, "field 'changePasswordGobackIv' and method 'click'");
    target.changePasswordGobackIv = Utils.castView(view, R.id.change_password_goback_iv, "field 'changePasswordGobackIv'", ImageView.class);
    // The view is kept so unbind can remove its listener.
    gobackIvView = view;
    // DebouncingOnClickListener drops repeat clicks arriving in quick succession, so a double tap
    // does not run click twice together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.changePasswordUserEt = Utils.findRequiredViewAsType(source, R.id.change_password_user_et, "field 'changePasswordUserEt'", EditText.class);
    target.changePasswordPasswordEt = Utils.findRequiredViewAsType(source, R.id.change_password_password_et, "field 'changePasswordPasswordEt'", EditText.class);
    target.changePasswordPasswordEt2 = Utils.findRequiredViewAsType(source, R.id.change_password_password_et2, "field 'changePasswordPasswordEt2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_password_bt, "field 'changePasswordBt' and method 'click'");
    target.changePasswordBt = Utils.castView(view, R.id.change_password_bt, "field 'changePasswordBt'", SuperTextView.class);
    btView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePasswordGobackIv = null;
    target.changePasswordUserEt = null;
    target.changePasswordPasswordEt = null;
    target.changePasswordPasswordEt2 = null;
    target.changePasswordBt = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    gobackIvView.setOnClickListener(null);
    gobackIvView = null;
    btView.setOnClickListener(null);
    btView = null;
  }
}
