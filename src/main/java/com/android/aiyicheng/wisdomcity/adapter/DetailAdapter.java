/*
 * Shows records, one row each with the department name, the device time, the device info text and
 * the address, and sends a tapped row's record to a callback. The adapter registers itself as the
 * click listener on every row it creates and, on a tap, turns the row view into an adapter
 * position through the RecyclerView it is attached to. The list is held by reference, so the
 * caller owns it and must notify the adapter after changing it.
 */
package com.android.aiyicheng.wisdomcity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.entity.Record;

import java.util.List;

/**
 * Works on the caller's list directly, so appending a new batch of records and calling a notify
 * method is enough to show them.
 */
public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.MyViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Each position used in binding and in click handling indexes this list.
     */
    private List<Record.RecordListBean> recordListBeans;

    public DetailAdapter(Context context, List<Record.RecordListBean> recordListBeans) {
        this.context = context;
        this.recordListBeans = recordListBeans;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_detail,viewGroup,false);
        // Every row shares this adapter as its listener, and onClick works out which row was
        // tapped.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // All four fields are set on every bind, blank when the value is null, so a recycled row
        // never shows another record's text.
        Record.RecordListBean recordListBean = recordListBeans.get(i);

        if(recordListBean.getDeptName()!=null){
            myViewHolder.companyTv.setText(recordListBean.getDeptName());
        } else {
            myViewHolder.companyTv.setText("");
        }
        if(recordListBean.getDeviceTime()!=null){
            // The device time is shown as the text it arrives as, with no parsing or reformatting.
            myViewHolder.dateTv.setText(recordListBean.getDeviceTime());
        } else {
            myViewHolder.dateTv.setText("");
        }
        if(recordListBean.getDeviceInfo()!=null){
            // The device info string goes straight into the status field, with no mapping of codes
            // to labels as in DeviceAdapter.
            myViewHolder.statusTv.setText(recordListBean.getDeviceInfo());
        } else {
            myViewHolder.statusTv.setText("");
        }
        if(recordListBean.getAddress()!=null){
            myViewHolder.addressTv.setText(recordListBean.getAddress());
        } else {
            myViewHolder.addressTv.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the adapter was built with a null list, since size is called without a check.
        return recordListBeans.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored so onClick can resolve a tapped view to its adapter position.
        this.recyclerView=recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared on detach; after that, taps are ignored until the adapter is attached again.
        this.recyclerView=null;
    }
    private RecyclerView recyclerView;

    @Override
    public void onClick(View v) {
        // Nothing happens unless the adapter is attached and a callback has been set.
        if(recyclerView!=null&&listeren!=null){
            int childAdapterPosition = recyclerView.getChildAdapterPosition(v);
            // A row being removed or rebound has no position, and its tap is dropped.
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The callback receives the record currently at the tapped position in the list.
            listeren.onClick(recyclerView,v,childAdapterPosition,recordListBeans.get(childAdapterPosition));
        }
    }

    /**
     * Looks up the row's four text views once, when it is inflated, and reuses them on every bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView companyTv;
        TextView dateTv;
        TextView statusTv;
        TextView addressTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            companyTv=itemView.findViewById(R.id.detail_adapter_company_tv);
            dateTv=itemView.findViewById(R.id.detail_adapter_date_tv);
            statusTv=itemView.findViewById(R.id.detail_adapter_status_tv);
            addressTv=itemView.findViewById(R.id.detail_adapter_address_tv);
        }
    }
    private onClickListeren listeren;
    /**
     * Only one callback is kept; a later call overwrites the earlier one.
     */
    public void setListeren(onClickListeren listeren) {
        this.listeren = listeren;
    }

    /**
     * Gets the RecyclerView, the tapped row view, its position and the record at that position.
     */
    public interface onClickListeren{
        void onClick(RecyclerView recyclerView, View view, int pos, Record.RecordListBean recordListBean);
    }
}
