/*
 * Connects RegisterActivity's four input fields and two text views to views under a root, and
 * routes clicks on four views to the activity's click method; unbind undoes both. The company and
 * code text views are both fields and click targets, while the register button and back image are
 * click-only, so they are looked up without a cast. unbind may run once, and the kept click views
 * let it remove every listener.
 */
package com.android.aiyicheng.wisdomcity.mvp.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Back image view, kept only so unbind can detach its listener; like the register button in
   * view2131231287 it has no matching field on the activity.
   */
  private View view2131230917;

  private View view2131231287;

  private View view2131231289;

  private View view2131231290;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the window's decor view, so the ids must be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.register_code_et, "field 'codeEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.register_password_et, "field 'passwordEt'", EditText.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.register_name_et, "field 'nameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_company_tv, "field 'companyTv' and method 'click'");
    target.companyTv = Utils.castView(view, R.id.register_company_tv, "field 'companyTv'", TextView.class);
    view2131231290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_code_tv, "field 'codeTv' and method 'click'");
    target.codeTv = Utils.castView(view, R.id.register_code_tv, "field 'codeTv'", TextView.class);
    view2131231289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Looked up with only a method description, so a missing register button still fails binding
    // even though no field receives it.
    view = Utils.findRequiredView(source, R.id.register_bt, "method 'click'");
    view2131231287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_goback_iv, "method 'click'");
    view2131230917 = view;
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
    RegisterActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.codeEt = null;
    target.passwordEt = null;
    target.nameEt = null;
    target.companyTv = null;
    target.codeTv = null;

    // Listeners hold target, so removing them lets the activity be collected.
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
    view2131231289.setOnClickListener(null);
    view2131231289 = null;
    view2131231287.setOnClickListener(null);
    view2131231287 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
  }
}
