/*
 * Connects ForgetActivity's fields and click handler to views in a layout. The constructor looks
 * up each view by id, stores it in the activity, and sends clicks on the code link, submit button
 * and back icon to click(). The three clickable views are also kept here so unbind() can remove
 * their listeners and clear the activity's references.
 */
package com.android.aiyicheng.wisdomcity.mvp.forget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View view7f08011b;

  private View view7f080119;

  private View view7f08011c;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.forget_user_et, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.forget_code_et, "field 'codeEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.forget_password_et, "field 'passwordEt'", EditText.class);
    target.password2Et = Utils.findRequiredViewAsType(source, R.id.forget_password_et2, "field 'password2Et'", EditText.class);
    // codeTv is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.forget_code_tv, "field 'codeTv' and method 'click'");
    target.codeTv = Utils.castView(view, R.id.forget_code_tv, "field 'codeTv'", TextView.class);
    view7f08011b = view;
    // Debouncing listeners drop clicks that follow the first one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_bt, "method 'click'");
    view7f080119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_goback_iv, "method 'click'");
    view7f08011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.codeEt = null;
    target.passwordEt = null;
    target.password2Et = null;
    target.codeTv = null;

    view7f08011b.setOnClickListener(null);
    view7f08011b = null;
    view7f080119.setOnClickListener(null);
    view7f080119 = null;
    view7f08011c.setOnClickListener(null);
    view7f08011c = null;
  }
}
