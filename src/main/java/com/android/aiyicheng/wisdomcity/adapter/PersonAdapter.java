/*
 * Lists shared-user entries in a RecyclerView, each row showing a one-character tag and the
 * nickname, plus the user name. The adapter sets itself as the click and long-click listener of
 * every row it inflates. Each handler maps the tapped view to an adapter position through the
 * RecyclerView held between attach and detach. It then hands the row and the entry at that index
 * to the registered callback. onItemDissmiss removes entries from the caller's own list, and
 * getItemCount reads that list's size directly.
 */
package com.android.aiyicheng.wisdomcity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.entity.MyUpDownLevel;
import com.android.aiyicheng.wisdomcity.interfaces.ItemTouchHelperAdapter;

import java.util.List;

public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.MyViewHolder> implements View.OnClickListener , ItemTouchHelperAdapter , View.OnLongClickListener {

    private Context context;
    private List<MyUpDownLevel.ShareInfoBean> shareInfoBeans;
    /**
     * Held only while attached; with it null, neither tap handler can find a position, so both do
     * nothing.
     */
    private RecyclerView recyclerView;
    private static final String TAG = "PersonAdapter";

    public void setListeren(onClickListeren listeren) {
        this.listeren = listeren;
    }

    private onClickListeren listeren;

    /**
     * Optional; when it is unset, onLongClick still returns true but reports nothing.
     */
    private onLongClickListeren onLongClickListeren;

    public void setOnLongClickListeren(onLongClickListeren onLongClickListeren) {
        this.onLongClickListeren = onLongClickListeren;
    }



    /**
     * Keeps the given list itself rather than a copy, so the adapter and its caller share every
     * add and removal.
     */
    public PersonAdapter(Context context, List<MyUpDownLevel.ShareInfoBean> shareInfoBeans) {
        this.context = context;
        this.shareInfoBeans = shareInfoBeans;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_person, parent, false);
        view.setOnClickListener(this);
        // One listener object for all rows; which entry was touched is worked out from the view at
        // event time.
        view.setOnLongClickListener(this);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyUpDownLevel.ShareInfoBean shareInfoBean = shareInfoBeans.get(position);
        if (shareInfoBean.getNickName()!=null){
            String name = shareInfoBean.getNickName();
            // The tag is the nickname's first char, so "Ann" gives "A". An empty nickname yields
            // an empty tag, because substring(0,1) would throw on a zero-length string.
            holder.tag.setText(name.isEmpty() ? "" : name.substring(0,1));
            holder.name.setText(name);
        } else {
            holder.tag.setText("");
            holder.name.setText("");
        }
        // The phone field shows getUserName; a null value clears it, as a null nickname clears the tag and name.
        if (shareInfoBean.getUserName()!=null){
            holder.phone.setText(shareInfoBean.getUserName());
        } else {
            holder.phone.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return shareInfoBeans.size();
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
            listeren.onClick(recyclerView, v, position, shareInfoBeans.get(position));
        }
    }

    @Override
    public void onItemDissmiss(int position) {
        // Removing before notifying keeps getItemCount in step with what RecyclerView is told. For
        // example, 3 people and position 0 dismissed leave 2, with the former index 1 now at 0.
        shareInfoBeans.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onLongClick(View v) {
        // Always returns true, consuming the long press on every path so the ordinary click
        // handler is not also fired.
        if (recyclerView != null && onLongClickListeren != null) {

            int position = recyclerView.getChildAdapterPosition(v);
            if (position == RecyclerView.NO_POSITION) {
                return true;
            }

            onLongClickListeren.onLongClick(recyclerView, v, position, shareInfoBeans.get(position));
        }
        return true;
    }


    /**
     * Caches the three text views found in the inflated layout so onBindViewHolder can reach them
     * on reuse.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tag;
        TextView name;
        TextView phone;
        public MyViewHolder(View itemView) {
            super(itemView);
            tag = itemView.findViewById(R.id.person_adapter_tag_tv);
            name = itemView.findViewById(R.id.person_adapter_name_tv);
            phone = itemView.findViewById(R.id.person_adapter_phone_tv);

        }
    }


    /**
     * Gets the entry at position as read at tap time, plus the RecyclerView and the row view.
     */
    public interface onClickListeren {
        void onClick(RecyclerView recyclerView, View itemView, int position, MyUpDownLevel.ShareInfoBean shareInfoBean);
    }

    public interface onLongClickListeren {
        void onLongClick(RecyclerView recyclerView, View itemView, int position, MyUpDownLevel.ShareInfoBean shareInfoBean);
    }
}
