/*
 * Wires the home screen's views into a HomeFragment and routes their taps to the fragment's single
 * click(View) method, using ButterKnife's Utils lookups. The constructor fills the fragment's view
 * fields, and for each tappable view it keeps a reference in one of this class's own fields and
 * attaches a debouncing listener. unbind later reverses both steps: it nulls the fragment's fields
 * and detaches every listener. It must run once per binding, because a second call throws.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.coorchice.library.SuperTextView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the bound fragment plus every view that received a click listener, so unbind can reach
 * them after the fragment's fields are cleared.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Each of these ten fields holds one view that got a click listener. Views bound only as
     * fields, such as the banner and the number TextViews, are not kept here.
     */
    private View view7f080154;
    private View view7f08014b;
    private View view7f08014f;
    private View view7f080156;
    private View view7f080153;
    private View view7f080152;
    private View view7f08014e;
    private View view7f080146;
    private View view7f08014a;
    private View view7f080155;

    /**
     * Every lookup below is "required": a layout missing any of these IDs, or holding a view of
     * the wrong type, fails here with the quoted field/method description in the error. Nothing is
     * left half-bound silently.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView is used instead of findRequiredViewAsType because the raw View is
        // needed twice: it is cast for the field and also stored for the click listener.
        view = Utils.findRequiredView(source, R.id.home_fragment_search_tv, "field 'homeFragmentSearchTv' and method 'click'");
        target.homeFragmentSearchTv = Utils.castView(view, R.id.home_fragment_search_tv, "field 'homeFragmentSearchTv'", SuperTextView.class);
        view7f080154 = view;
        // The anonymous listener captures the final target parameter and forwards the tapped view,
        // so click(View) must tell the buttons apart by the view it receives. The debouncing base
        // class collapses rapid repeat taps into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The banner is only stored on the fragment; it gets no click listener here.
        target.homeFragmentBannerView = Utils.findRequiredViewAsType(source, R.id.home_fragment_banner_view, "field 'homeFragmentBannerView'", BannerViewPager.class);
        view = Utils.findRequiredView(source, R.id.home_fragment_dian_tv, "field 'homeFragmentDianTv' and method 'click'");
        target.homeFragmentDianTv = Utils.castView(view, R.id.home_fragment_dian_tv, "field 'homeFragmentDianTv'", SuperTextView.class);
        view7f08014b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_fragment_meiqi_tv, "field 'homeFragmentMeiqiTv' and method 'click'");
        target.homeFragmentMeiqiTv = Utils.castView(view, R.id.home_fragment_meiqi_tv, "field 'homeFragmentMeiqiTv'", SuperTextView.class);
        view7f08014f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_fragment_water_tv, "field 'homeFragmentWaterTv' and method 'click'");
        target.homeFragmentWaterTv = Utils.castView(view, R.id.home_fragment_water_tv, "field 'homeFragmentWaterTv'", SuperTextView.class);
        view7f080156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_fragment_sao_tv, "field 'homeFragmentSaoTv' and method 'click'");
        target.homeFragmentSaoTv = Utils.castView(view, R.id.home_fragment_sao_tv, "field 'homeFragmentSaoTv'", SuperTextView.class);
        view7f080153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // These five count labels are plain TextViews that are read and written by the fragment,
        // with no click handling.
        target.homeFragmentDeviceNumTv = Utils.findRequiredViewAsType(source, R.id.home_fragment_device_num_tv, "field 'homeFragmentDeviceNumTv'", TextView.class);
        target.homeFragmentPoliceNumTv = Utils.findRequiredViewAsType(source, R.id.home_fragment_police_num_tv, "field 'homeFragmentPoliceNumTv'", TextView.class);
        target.homeFragmentMalfunctionNumTv = Utils.findRequiredViewAsType(source, R.id.home_fragment_malfunction_num_tv, "field 'homeFragmentMalfunctionNumTv'", TextView.class);
        target.homeFragment24NumTv = Utils.findRequiredViewAsType(source, R.id.home_fragment_24_num_tv, "field 'homeFragment24NumTv'", TextView.class);
        target.homeFragmentDeviceOnlineNumTv = Utils.findRequiredViewAsType(source, R.id.home_fragment_device_online_num_tv, "field 'homeFragmentDeviceOnlineNumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_fragment_police_tv, "field 'homeFragmentPoliceTv' and method 'click'");
        target.homeFragmentPoliceTv = Utils.castView(view, R.id.home_fragment_police_tv, "field 'homeFragmentPoliceTv'", SuperTextView.class);
        view7f080152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // These two fields use a different SuperTextView class (com.allen.library) from the
        // clickable ones (com.coorchice.library), so the types must match the layout's view
        // classes exactly.
        target.homeFragmentPoliceNumSv = Utils.findRequiredViewAsType(source, R.id.home_fragment_police_num_sv, "field 'homeFragmentPoliceNumSv'", com.allen.library.SuperTextView.class);
        target.homeFragmentMalfunctionNumSv = Utils.findRequiredViewAsType(source, R.id.home_fragment_malfunction_num_sv, "field 'homeFragmentMalfunctionNumSv'", com.allen.library.SuperTextView.class);
        // This view and the three after it get a click listener but no fragment field; the stored
        // reference exists only so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.home_fragment_malfunction_tv, "method 'click'");
        view7f08014e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_fragment_24hour_sv, "method 'click'");
        view7f080146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_fragment_device_sv, "method 'click'");
        view7f08014a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_fragment_watch_tv, "method 'click'");
        view7f080155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Clears everything the constructor set up, in the same two groups: fragment fields first,
     * then click listeners.
     */
    public void unbind() {
        HomeFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails fast instead of
        // touching the views again.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is nulled before the field clearing, so even an exception partway through
            // leaves this binding marked as cleared.
            this.target = null;

            target.homeFragmentSearchTv = null;
            target.homeFragmentBannerView = null;
            target.homeFragmentDianTv = null;
            target.homeFragmentMeiqiTv = null;
            target.homeFragmentWaterTv = null;
            target.homeFragmentSaoTv = null;
            target.homeFragmentDeviceNumTv = null;
            target.homeFragmentPoliceNumTv = null;
            target.homeFragmentMalfunctionNumTv = null;
            target.homeFragment24NumTv = null;
            target.homeFragmentDeviceOnlineNumTv = null;
            target.homeFragmentPoliceTv = null;
            target.homeFragmentPoliceNumSv = null;
            target.homeFragmentMalfunctionNumSv = null;
            // Removing the listener matters because each anonymous listener holds the fragment; a
            // view that outlives the fragment would otherwise keep it reachable.
            this.view7f080154.setOnClickListener(null);
            this.view7f080154 = null;
            this.view7f08014b.setOnClickListener(null);
            this.view7f08014b = null;
            this.view7f08014f.setOnClickListener(null);
            this.view7f08014f = null;
            this.view7f080156.setOnClickListener(null);
            this.view7f080156 = null;
            this.view7f080153.setOnClickListener(null);
            this.view7f080153 = null;
            this.view7f080152.setOnClickListener(null);
            this.view7f080152 = null;
            this.view7f08014e.setOnClickListener(null);
            this.view7f08014e = null;
            this.view7f080146.setOnClickListener(null);
            this.view7f080146 = null;
            this.view7f08014a.setOnClickListener(null);
            this.view7f08014a = null;
            this.view7f080155.setOnClickListener(null);
            this.view7f080155 = null;
        }
    }
}
