/*
 * Binds the views of the "my" fragment layout to the fragment's fields and sends clicks on seven
 * of them to the fragment's single click(View) method. The constructor looks up each view by id in
 * source, casts it to the field's type and stores it on the target. For each clickable view it
 * also keeps the view in a field of its own, so that unbind() can later detach the listener.
 * unbind() clears the target's fields and those listener references, and may be called only once
 * per binding.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.view.CircleImageView;
import com.coorchice.library.SuperTextView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind() sets it to null, which is how a second unbind call
   * is detected.
   */
  private MyFragment target;

  /**
   * Clickable views are held only so unbind() can remove their click listeners; the fragment's own
   * fields are cleared separately.
   */
  private View msgIvView;
  private View setIvView;
  private View vtTvView;
  private View companyTvView;
  private View deviceTvView;
  private View personTvView;
  private View recoTvView;

  /**
   * Must run on the main thread once the layout holding source is inflated. A missing id, or a
   * view of a different class, makes the lookup throw with the field named in the message, so
   * layout ids and field types must stay in step.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_fragment_msg_iv, "field 'myFragmentMsgIv' and method 'click'");
    target.myFragmentMsgIv = Utils.castView(view, R.id.my_fragment_msg_iv, "field 'myFragmentMsgIv'", ImageView.class);
    msgIvView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap fires click once. The clicked view is passed on so click can tell
    // the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The red badge text view gets no listener, unlike the message icon above it.
    target.myFragmentMsgRedTv = Utils.findRequiredViewAsType(source, R.id.my_fragment_msg_red_tv, "field 'myFragmentMsgRedTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_fragment_set_iv, "field 'myFragmentSetIv' and method 'click'");
    target.myFragmentSetIv = Utils.castView(view, R.id.my_fragment_set_iv, "field 'myFragmentSetIv'", ImageView.class);
    setIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.myFragmentHeadIv = Utils.findRequiredViewAsType(source, R.id.my_fragment_head_iv, "field 'myFragmentHeadIv'", CircleImageView.class);
    target.myFragmentNameTv = Utils.findRequiredViewAsType(source, R.id.my_fragment_name_tv, "field 'myFragmentNameTv'", TextView.class);
    target.myFragmentPhoneTv = Utils.findRequiredViewAsType(source, R.id.my_fragment_phone_tv, "field 'myFragmentPhoneTv'", TextView.class);
    target.myFragmentPoliceNumTv = Utils.findRequiredViewAsType(source, R.id.my_fragment_police_num_tv, "field 'myFragmentPoliceNumTv'", TextView.class);
    target.myFragmentDeviceNumTv = Utils.findRequiredViewAsType(source, R.id.my_fragment_device_num_tv, "field 'myFragmentDeviceNumTv'", TextView.class);
    target.myFragmentMalfunctionNumTv = Utils.findRequiredViewAsType(source, R.id.my_fragment_malfunction_num_tv, "field 'myFragmentMalfunctionNumTv'", TextView.class);
    target.myFragmentDateTv = Utils.findRequiredViewAsType(source, R.id.my_fragment_date_tv, "field 'myFragmentDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_fragment_vt_tv, "field 'myFragmentVtTv' and method 'click'");
    target.myFragmentVtTv = Utils.castView(view, R.id.my_fragment_vt_tv, "field 'myFragmentVtTv'", SuperTextView.class);
    vtTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_company_tv, "field 'myFragmentCompanyTv' and method 'click'");
    // Two SuperTextView classes from different libraries are in use: the imported one for the vt
    // view, and this fully qualified one for the company, device, person and reco rows. Each cast
    // must match the class declared on the fragment field.
    target.myFragmentCompanyTv = Utils.castView(view, R.id.my_fragment_company_tv, "field 'myFragmentCompanyTv'", com.allen.library.SuperTextView.class);
    companyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_device_tv, "field 'myFragmentDeviceTv' and method 'click'");
    target.myFragmentDeviceTv = Utils.castView(view, R.id.my_fragment_device_tv, "field 'myFragmentDeviceTv'", com.allen.library.SuperTextView.class);
    deviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_person_tv, "field 'myFragmentPersonTv' and method 'click'");
    target.myFragmentPersonTv = Utils.castView(view, R.id.my_fragment_person_tv, "field 'myFragmentPersonTv'", com.allen.library.SuperTextView.class);
    personTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_reco_tv, "field 'myFragmentRecoTv' and method 'click'");
    target.myFragmentRecoTv = Utils.castView(view, R.id.my_fragment_reco_tv, "field 'myFragmentRecoTv'", com.allen.library.SuperTextView.class);
    recoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFragmentMsgIv = null;
    target.myFragmentMsgRedTv = null;
    target.myFragmentSetIv = null;
    target.myFragmentHeadIv = null;
    target.myFragmentNameTv = null;
    target.myFragmentPhoneTv = null;
    target.myFragmentPoliceNumTv = null;
    target.myFragmentDeviceNumTv = null;
    target.myFragmentMalfunctionNumTv = null;
    target.myFragmentDateTv = null;
    target.myFragmentVtTv = null;
    target.myFragmentCompanyTv = null;
    target.myFragmentDeviceTv = null;
    target.myFragmentPersonTv = null;
    target.myFragmentRecoTv = null;

    // Removing the listeners drops each view's reference to the fragment, which the anonymous
    // listeners hold through the captured target.
    msgIvView.setOnClickListener(null);
    msgIvView = null;
    setIvView.setOnClickListener(null);
    setIvView = null;
    vtTvView.setOnClickListener(null);
    vtTvView = null;
    companyTvView.setOnClickListener(null);
    companyTvView = null;
    deviceTvView.setOnClickListener(null);
    deviceTvView = null;
    personTvView.setOnClickListener(null);
    personTvView = null;
    recoTvView.setOnClickListener(null);
    recoTvView = null;
  }
}
