/*
 * Wires PersonAddActivity's annotated fields and its click handler to views found in a given root
 * view, and undoes that wiring in unbind.
 */
package com.android.aiyicheng.wisdomcity.mvp.personadd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.coorchice.library.SuperTextView;

public class PersonAddActivity_ViewBinding implements Unbinder {
  private PersonAddActivity target;

  private View personAddBtView;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set when this
   * runs or the required lookups fail.
   */
  public PersonAddActivity_ViewBinding(PersonAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonAddActivity_ViewBinding(final PersonAddActivity target, View source) {
    this.target = target;

    target.personAddPhoneEt = Utils.findRequiredViewAsType(source, R.id.person_add_phone_et, "field 'personAddPhoneEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.person_add_bt, "field 'personAddBt' and method 'click'");
    target.personAddBt = Utils.castView(view, R.id.person_add_bt, "field 'personAddBt'", SuperTextView.class);
    personAddBtView = view;
    // The debouncing listener forwards button taps to the activity's click method and drops repeat
    // taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.personAddZhanweiTv = Utils.findRequiredViewAsType(source, R.id.person_add_zhanwei_tv, "field 'personAddZhanweiTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonAddActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personAddPhoneEt = null;
    target.personAddBt = null;
    target.personAddZhanweiTv = null;

    // Removing the listener also drops its reference to the target activity.
    personAddBtView.setOnClickListener(null);
    personAddBtView = null;
  }
}
