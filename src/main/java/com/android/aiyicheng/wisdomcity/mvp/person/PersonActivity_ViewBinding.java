/*
 * Looks up PersonActivity's eight view fields in a given root, attaches click handlers to the two
 * tab layouts, and undoes both in unbind. Each tab layout is found once as a plain View, cast to
 * LinearLayout for its field, and also kept in a field of this class so unbind can remove its
 * listener after the activity's fields are cleared.
 */
package com.android.aiyicheng.wisdomcity.mvp.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.NoScrollViewPager;

public class PersonActivity_ViewBinding implements Unbinder {
  private PersonActivity target;

  /**
   * Held apart from the activity's fields so the listener can still be detached after unbind has
   * set those fields to null.
   */
  private View mysubordinateLlClickView;

  private View mysuperiorLlClickView;

  public PersonActivity_ViewBinding(PersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    target.personActivityMysubordinateTv = Utils.findRequiredViewAsType(source, R.id.person_activity_mysubordinate_tv, "field 'personActivityMysubordinateTv'", TextView.class);
    target.personActivityMysubordinateView = Utils.findRequiredView(source, R.id.person_activity_mysubordinate_view, "field 'personActivityMysubordinateView'");
    // The lookup message names both the field and the click method, so a missing view reports both
    // uses in its exception.
    view = Utils.findRequiredView(source, R.id.person_activity_mysubordinate_ll, "field 'personActivityMysubordinateLl' and method 'click'");
    target.personActivityMysubordinateLl = Utils.castView(view, R.id.person_activity_mysubordinate_ll, "field 'personActivityMysubordinateLl'", LinearLayout.class);
    mysubordinateLlClickView = view;
    // DebouncingOnClickListener forwards to click only for the first tap it sees in a short
    // window, so two taps handled in the same frame do not both reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.personActivityMysuperiorTv = Utils.findRequiredViewAsType(source, R.id.person_activity_mysuperior_tv, "field 'personActivityMysuperiorTv'", TextView.class);
    target.personActivityMysuperiorView = Utils.findRequiredView(source, R.id.person_activity_mysuperior_view, "field 'personActivityMysuperiorView'");
    view = Utils.findRequiredView(source, R.id.person_activity_mysuperior_ll, "field 'personActivityMysuperiorLl' and method 'click'");
    target.personActivityMysuperiorLl = Utils.castView(view, R.id.person_activity_mysuperior_ll, "field 'personActivityMysuperiorLl'", LinearLayout.class);
    mysuperiorLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.personActivityLl = Utils.findRequiredViewAsType(source, R.id.person_activity_ll, "field 'personActivityLl'", LinearLayout.class);
    target.personActivityViewpager = Utils.findRequiredViewAsType(source, R.id.person_activity_viewpager, "field 'personActivityViewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    PersonActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personActivityMysubordinateTv = null;
    target.personActivityMysubordinateView = null;
    target.personActivityMysubordinateLl = null;
    target.personActivityMysuperiorTv = null;
    target.personActivityMysuperiorView = null;
    target.personActivityMysuperiorLl = null;
    target.personActivityLl = null;
    target.personActivityViewpager = null;

    // Listeners are removed through the saved views, so the tab layouts stop holding the anonymous
    // listeners that refer to the activity.
    mysubordinateLlClickView.setOnClickListener(null);
    mysubordinateLlClickView = null;
    mysuperiorLlClickView.setOnClickListener(null);
    mysuperiorLlClickView = null;
  }
}
