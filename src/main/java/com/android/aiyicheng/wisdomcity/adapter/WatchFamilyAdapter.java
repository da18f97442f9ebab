/*
 * Shows watch family members in a RecyclerView, each row with a name and the duiHaoIv image shown
 * only for entries whose flag is "1". The adapter is the click listener of every row it inflates.
 * onClick maps the tapped view to an adapter position through the RecyclerView held between attach
 * and detach. It then reports that row and its entry from the constructor's list to the callback
 * set through setListeren.
 */
package com.android.aiyicheng.wisdomcity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.entity.WatchFamily;

import java.util.List;

public class WatchFamilyAdapter extends RecyclerView.Adapter<WatchFamilyAdapter.MyViewHolder> implements View.OnClickListener {

    private Context context;
    private List<WatchFamily.WatchListBean> watchListBeans;
    /**
     * Null outside attach and detach, so onClick cannot find a position then and drops the tap.
     */
    private RecyclerView recyclerView;

    public void setListeren(onClickListeren listeren) {
        this.listeren = listeren;
    }

    private onClickListeren listeren;


    /**
     * The list is held by reference; getItemCount and binding read the caller's list as it is at
     * that moment.
     */
    public WatchFamilyAdapter(Context context, List<WatchFamily.WatchListBean> watchListBeans) {
        this.context = context;
        this.watchListBeans = watchListBeans;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_watch_family, parent, false);
        // One shared listener; the tapped row's position is looked up when the tap happens.
        view.setOnClickListener(this);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        WatchFamily.WatchListBean watchListBean = watchListBeans.get(position);
        // Both a missing name and the literal text "null" fall back to a fixed placeholder label.
        // A user name stored as "null" is therefore never shown as that word.
        if (watchListBean.getUsername() != null && !"null".equals(watchListBean.getUsername())) {
            holder.nameTv.setText(watchListBean.getUsername());
        } else {
            holder.nameTv.setText("未填写姓名");
        }

        // Only the exact flag "1" shows the image; null or any other value sets it GONE, which
        // also frees its space. Both branches set visibility, so a reused row drops the image left
        // by its previous entry.
        if (watchListBean.getFlag() != null && "1".equals(watchListBean.getFlag())) {
            holder.duiHaoIv.setVisibility(View.VISIBLE);
        } else {
            holder.duiHaoIv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return watchListBeans.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public void onClick(View v) {
        if (recyclerView != null && listeren != null) {
            //拿到被点击的item在列表中的位置
            int position = recyclerView.getChildAdapterPosition(v);
            // A row being removed or rebound has no position, and its tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            //点击事件的回调
            listeren.onClick(recyclerView, v, position, watchListBeans.get(position));
        }
    }

    /**
     * Looks up the name text and the image once per inflated row for reuse on every bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        ImageView duiHaoIv;

        public MyViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.watch_family_adapter_name_tv);
            duiHaoIv = itemView.findViewById(R.id.watch_family_adapter_duihao_iv);

        }
    }

    public interface onClickListeren {
        void onClick(RecyclerView recyclerView, View itemView, int position, WatchFamily.WatchListBean watchListBean);
    }
}
