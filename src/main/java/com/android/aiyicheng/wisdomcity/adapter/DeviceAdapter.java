/*
 * Shows devices, one row each with the department name, the device time, a device-kind label and
 * the address, and reports the tapped device to a callback. The label is chosen by comparing the
 * device's type code against the device-type codes in Constants, one after another, and showing a
 * fixed Chinese label for the first one that matches. Clicks from all rows go through the adapter,
 * which maps the tapped view to an adapter position through the RecyclerView it is attached to.
 * The list is held by reference and belongs to the caller.
 */
package com.android.aiyicheng.wisdomcity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.entity.DeviceList;

import java.util.List;

/**
 * Uses the caller's list as is, so the caller changes it and notifies the adapter to refresh the
 * rows.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.MyViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Each position used in binding and in click handling indexes this list.
     */
    private List<DeviceList.DeviceInfoBean> deviceInfoBeans;

    public DeviceAdapter(Context context, List<DeviceList.DeviceInfoBean> deviceInfoBeans) {
        this.context = context;
        this.deviceInfoBeans = deviceInfoBeans;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_device,viewGroup,false);
        // The adapter is the one click listener for every row, and onClick finds the row's
        // position when it is tapped.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Department, time and address are written on every bind, blank when null, so a recycled
        // row never keeps the previous device's text.
        DeviceList.DeviceInfoBean deviceInfoBean = deviceInfoBeans.get(i);

        if(deviceInfoBean.getDeptName()!=null){
            myViewHolder.companyTv.setText(deviceInfoBean.getDeptName());
        } else {
            myViewHolder.companyTv.setText("");
        }
        if(deviceInfoBean.getDeviceTime()!=null){
            myViewHolder.dateTv.setText(deviceInfoBean.getDeviceTime());
        } else {
            myViewHolder.dateTv.setText("");
        }

        // Each test calls equals on the constant, so a null device type matches nothing and falls
        // through to the blank label instead of throwing.
        if(Constants.SWITCH.equals(deviceInfoBean.getDeviceType())){
            // Labels in order: switch, smoke sensor, gas, electrical fire, liquid level,
            // hydraulic, water immersion, wristband; e.g. type "devicetype_gas" fails the SWITCH
            // and SMOKE tests and shows "燃气设备".
            myViewHolder.statusTv.setText("空开设备");
        }else
        if(Constants.SMOKE.equals(deviceInfoBean.getDeviceType())){
            myViewHolder.statusTv.setText("烟感设备");

        }else
        if(Constants.GAS.equals(deviceInfoBean.getDeviceType())){
            myViewHolder.statusTv.setText("燃气设备");

        }else
        if(Constants.ELECFIRE.equals(deviceInfoBean.getDeviceType())){
            myViewHolder.statusTv.setText("电气火灾设备");

        }else
        if(Constants.FUELLEVEL.equals(deviceInfoBean.getDeviceType())){
            myViewHolder.statusTv.setText("液位设备");

        }else
        if(Constants.HYDRAULIC.equals(deviceInfoBean.getDeviceType())){
            myViewHolder.statusTv.setText("液压设备");

        }else
        if(Constants.WATERIMMERSION.equals(deviceInfoBean.getDeviceType())){
            myViewHolder.statusTv.setText("水浸设备");

        }else
        if(Constants.WRISTBAND.equals(deviceInfoBean.getDeviceType())){
            myViewHolder.statusTv.setText("手环设备");

        } else {
            // Any type code not listed in Constants, including a code that differs only in letter
            // case, leaves the status field empty.
            myViewHolder.statusTv.setText("");
        }

        if(deviceInfoBean.getAddress()!=null){
            myViewHolder.addressTv.setText(deviceInfoBean.getAddress());
        } else {
            myViewHolder.addressTv.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list is null, since size is called without a check.
        return deviceInfoBeans.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onClick can turn a tapped view into an adapter position.
        this.recyclerView=recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared on detach, so taps after that point are ignored.
        this.recyclerView=null;
    }
    private RecyclerView recyclerView;

    @Override
    public void onClick(View v) {
        // Taps are dropped until the adapter is attached and a callback has been set.
        if(recyclerView!=null&&listeren!=null){
            int childAdapterPosition = recyclerView.getChildAdapterPosition(v);
            // A row being removed or rebound has no position, and its tap is dropped.
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The device passed to the callback is the one at the tapped row's current position.
            listeren.onClick(recyclerView,v,childAdapterPosition,deviceInfoBeans.get(childAdapterPosition));
        }
    }

    /**
     * Finds the four text views once per inflated row and reuses them on every bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView companyTv;
        TextView dateTv;
        TextView statusTv;
        TextView addressTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            companyTv=itemView.findViewById(R.id.device_adapter_company_tv);
            dateTv=itemView.findViewById(R.id.device_adapter_date_tv);
            statusTv=itemView.findViewById(R.id.device_adapter_status_tv);
            addressTv=itemView.findViewById(R.id.device_adapter_address_tv);
        }
    }
    private onClickListeren listeren;
    /**
     * A new callback replaces the old one, and null turns tap handling off.
     */
    public void setListeren(onClickListeren listeren) {
        this.listeren = listeren;
    }

    /**
     * Gets the RecyclerView, the tapped row view, its position and the device entry at that
     * position.
     */
    public interface onClickListeren{
        void onClick(RecyclerView recyclerView, View view, int pos, DeviceList.DeviceInfoBean deviceInfoBean);
    }
}
