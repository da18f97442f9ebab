/*
 * Shows the current user's messages in a list filled by MessagePresenter. initVariable reads the
 * stored user id, defaulting to 0 when none is saved, binds the views, wires the adapter to a list
 * the activity owns, and starts the first query; pull-to-refresh repeats the same query. Each
 * result either replaces the list contents or, when empty, swaps the list for a hint layout.
 */
package com.android.aiyicheng.wisdomcity.mvp.message;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.MessageAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.entity.MessageList;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {
    private static final String TAG = "MessageActivity";
    @BindView(R.id.common_hint_ll)
    LinearLayout commonHintLl;
    @BindView(R.id.message_activity_recyclerView)
    RecyclerView messageActivityRecyclerView;
    @BindView(R.id.message_activity_refreshLayout)
    SmartRefreshLayout messageActivityRefreshLayout;
    @BindView(R.id.message_activity_rl)
    RelativeLayout messageActivityRl;
    /**
     * Backing list shared with messageAdapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps reading the same instance.
     */
    private List<MessageList.MessageInfoBean> messageInfoBeans;
    MessageAdapter messageAdapter;
    int userId;

    @Override
    protected void initVariable() {
        userId = SPHelper.get(this, "userId", 0);
        // Binding must happen before the recycler view is configured below, because the @BindView
        // fields are null until then.
        ButterKnife.bind(this);
        messageInfoBeans = new ArrayList<>();
        messageAdapter = new MessageAdapter(this, messageInfoBeans);
        messageActivityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        messageActivityRecyclerView.setAdapter(messageAdapter);
        presenter.queryMessageList(userId);
    }

    @Override
    protected void bindData() {

        messageActivityRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No further page is requested; the load-more footer is simply closed at once.
                refreshlayout.finishLoadmore();
            }
        });
        messageActivityRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.queryMessageList(userId);
                // finishRefresh runs right after the request is started, so the spinner closes
                // before the reply arrives and the list changes later in queryMessageList.
                refreshlayout.finishRefresh();
            }
        });

        messageAdapter.setListeren(new MessageAdapter.onClickListeren() {
            @Override
            public void onClick(RecyclerView recyclerView, View itemView, int position, MessageList.MessageInfoBean bean) {


            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_message);
        setTitle("消息列表", Color.parseColor("#000000"));
        init();
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void queryMessageList(MessageList messageList) {
        // A null or empty message list shows the hint and hides the list; earlier items stay in
        // messageInfoBeans but are no longer visible.
        if(messageList.getMessageInfo()==null||messageList.getMessageInfo().size()==0){
            commonHintLl.setVisibility(View.VISIBLE);
            messageActivityRecyclerView.setVisibility(View.GONE);

        }else {
            commonHintLl.setVisibility(View.GONE);
            messageActivityRecyclerView.setVisibility(View.VISIBLE);
            messageInfoBeans.clear();
            messageInfoBeans.addAll(messageList.getMessageInfo());
            messageAdapter.notifyDataSetChanged();

        }
    }
}
