/*
 * Shows alarm records in a RecyclerView, one row per entry with department, alarm time, alarm text
 * and address. Every inflated row gets this adapter as its click listener. On a tap, onClick asks
 * the RecyclerView remembered from onAttachedToRecyclerView for the row's adapter position. It
 * then calls the listener from setListeren with that position and the entry at the same index of
 * the constructor's list.
 */
package com.android.aiyicheng.wisdomcity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.entity.PoliceList;

import java.util.List;

public class PoliceAdapter extends RecyclerView.Adapter<PoliceAdapter.MyViewHolder> implements View.OnClickListener {

    private Context context;
    private List<PoliceList.AlarmInfoBean> alarmInfoBeans;
    /**
     * Assigned on attach and cleared on detach; a tap while it is null is ignored, because no
     * position can be found.
     */
    private RecyclerView recyclerView;

    public void setListeren(onClickListeren listeren) {
        this.listeren = listeren;
    }

    /**
     * May stay unset, in which case taps are silently dropped.
     */
    private onClickListeren listeren;


    /**
     * The list object is shared with the caller, not copied; its size is the row count at every
     * getItemCount call.
     */
    public PoliceAdapter(Context context, List<PoliceList.AlarmInfoBean> alarmInfoBeans) {
        this.context = context;
        this.alarmInfoBeans = alarmInfoBeans;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_police, parent, false);
        // Every row shares this listener; the row's position is resolved only when it is tapped,
        // so recycled rows report correctly.
        view.setOnClickListener(this);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position always comes from RecyclerView within 0..getItemCount()-1.
        PoliceList.AlarmInfoBean alarmInfoBean = alarmInfoBeans.get(position);
        // A null field is cleared, so a reused row keeps nothing of the earlier item.
        if (alarmInfoBean.getDeptName()!=null){
            holder.companyTv.setText(alarmInfoBean.getDeptName());
        } else {
            holder.companyTv.setText("");
        }
        if (alarmInfoBean.getAlarmTime()!=null){
            holder.dateTv.setText(alarmInfoBean.getAlarmTime());
        } else {
            holder.dateTv.setText("");
        }
        if (alarmInfoBean.getAlarmInfo()!=null){
            holder.statusTv.setText(alarmInfoBean.getAlarmInfo());
        } else {
            holder.statusTv.setText("");
        }
        if (alarmInfoBean.getAddress()!=null){
            holder.addressTv.setText(alarmInfoBean.getAddress());
        } else {
            holder.addressTv.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return alarmInfoBeans.size();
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
        if (recyclerView != null && listeren != null){
            //拿到被点击的item在列表中的位置
            int position = recyclerView.getChildAdapterPosition(v);
            // A row being removed or rebound has no position, and its tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            //点击事件的回调
            listeren.onClick(recyclerView,v,position,alarmInfoBeans.get(position));
        }
    }

    /**
     * Finds the four text views once per inflated row so rebinding a reused row skips the lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView companyTv;
        TextView dateTv;
        TextView statusTv;
        TextView addressTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            companyTv = itemView.findViewById(R.id.police_adapter_company_tv);
            dateTv = itemView.findViewById(R.id.police_adapter_date_tv);
            statusTv = itemView.findViewById(R.id.police_adapter_status_tv);
            addressTv = itemView.findViewById(R.id.police_adapter_address_tv);

        }
    }

    /**
     * The entry passed is the one at position when the tap happens.
     */
    public interface onClickListeren{
        void onClick(RecyclerView recyclerView, View itemView, int position, PoliceList.AlarmInfoBean alarmInfoBean);
    }
}
