/*
 * Wires LoginActivity's two input fields and one text view to the layout, and sends clicks on the
 * login button, forgot-password link and register link to LoginActivity.click. Each lookup throws
 * if its id is missing. The three clickable views are kept only so unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.android.aiyicheng.wisdomcity.mvp.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f080185;

  private View view7f08011f;

  private View view7f08023f;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.user_et, "field 'userNameEt'", EditText.class);
    target.passWordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passWordEt'", EditText.class);
    target.zhanweiTv = Utils.findRequiredViewAsType(source, R.id.zhanwei_tv, "field 'zhanweiTv'", TextView.class);
    // The button and the two links have no field on the activity, so they are found without a cast
    // and kept only here.
    view = Utils.findRequiredView(source, R.id.login_bt, "method 'click'");
    view7f080185 = view;
    // Debounced, so a quick double tap on login submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "method 'click'");
    view7f08011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "method 'click'");
    view7f08023f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEt = null;
    target.passWordEt = null;
    target.zhanweiTv = null;

    // Clearing the listeners releases the captured activity. The three fields nulled above are the
    // only ones bound on it.
    view7f080185.setOnClickListener(null);
    view7f080185 = null;
    view7f08011f.setOnClickListener(null);
    view7f08011f = null;
    view7f08023f.setOnClickListener(null);
    view7f08023f = null;
  }
}
