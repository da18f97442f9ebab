/*
 * Connects MessageActivity's four view fields to the views in its layout and clears them again in
 * unbind. The one-argument constructor searches the window's decor view, the two-argument form any
 * given root. findRequiredViewAsType throws if an id is missing or the view has another type.
 */
package com.android.aiyicheng.wisdomcity.mvp.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.aiyicheng.wisdomcity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.messageActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_activity_recyclerView, "field 'messageActivityRecyclerView'", RecyclerView.class);
    target.commonHintLl = Utils.findRequiredViewAsType(source, R.id.common_hint_ll, "field 'commonHintLl'", LinearLayout.class);
    target.messageActivityRefreshLayout = Utils.findRequiredViewAsType(source, R.id.message_activity_refreshLayout, "field 'messageActivityRefreshLayout'", SmartRefreshLayout.class);
    target.messageActivityRl = Utils.findRequiredViewAsType(source, R.id.message_activity_rl, "field 'messageActivityRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // unbind may run only once: target is set to null on the first call, so a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageActivityRecyclerView = null;
    target.commonHintLl = null;
    target.messageActivityRefreshLayout = null;
    target.messageActivityRl = null;
  }
}
