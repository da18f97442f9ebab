/*
 * Shows a list of departments, one row each with the name, a contact line and an address, and
 * reports row taps back to the caller. The adapter itself is the click listener for every row it
 * inflates; when a row is tapped it asks the RecyclerView it is attached to for that row's adapter
 * position and passes the position and the matching entry to the registered callback. The list is
 * held by reference, so the caller must change it and notify the adapter together.
 */
package com.android.aiyicheng.wisdomcity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.entity.CompanyList;

import java.util.List;

/**
 * Reads from the caller's list without copying it, so getItemCount and onBindViewHolder always see
 * the list's current contents.
 */
public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.MyViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Positions reported by the RecyclerView index straight into this list in onBindViewHolder and
     * onClick.
     */
    private List<CompanyList.DeptInfoBean> deptInfoBeans;

    public CompanyAdapter(Context context,List<CompanyList.DeptInfoBean> deptInfoBeans) {
        this.context = context;
        this.deptInfoBeans = deptInfoBeans;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_company,viewGroup,false);
        // One listener, the adapter, serves every row, so a row's position is looked up at tap
        // time rather than fixed when the view is created; that keeps taps right after inserts or
        // removals.
        view.setOnClickListener(this);
        // Binds the adapter instance against the new row view, so ButterKnife fills whatever
        // annotated fields this class declares from that view.
        ButterKnife.bind(this,view);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Each text field is written on every bind, blank when the value is null, so a recycled
        // row never keeps the previous department's text.
        CompanyList.DeptInfoBean deptInfoBean = deptInfoBeans.get(i);

        if(deptInfoBean.getDeptName()!=null){
            myViewHolder.companyTv.setText(deptInfoBean.getDeptName());
        } else {
            myViewHolder.companyTv.setText("");
        }
        // Only the charger name is checked; the phone is appended after three spaces as is, e.g.
        // name "A" and phone "123" give "A   123".
        if(deptInfoBean.getFirecharger()!=null){
            myViewHolder.namePhoneTv.setText(deptInfoBean.getFirecharger()+"   "+deptInfoBean.getFirecharger_phone());
        } else {
            myViewHolder.namePhoneTv.setText("");
        }
        if(deptInfoBean.getAddress()!=null){
            myViewHolder.addressTv.setText(deptInfoBean.getAddress());
        } else {
            myViewHolder.addressTv.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed in was null, since size is called without a check.
        return deptInfoBeans.size();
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
        // Clearing the reference on detach stops onClick from using a RecyclerView this adapter no
        // longer belongs to; taps before attach or after detach do nothing.
        this.recyclerView=null;
    }
    private RecyclerView recyclerView;

    @Override
    public void onClick(View v) {
        // Both the RecyclerView and a callback must be present, otherwise the tap is silently
        // ignored.
        if(recyclerView!=null&&listeren!=null){
            int childAdapterPosition = recyclerView.getChildAdapterPosition(v);
            // A row being removed or rebound has no position, and its tap is dropped.
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The entry is read from the list at the position resolved for this tap, so the
            // callback gets the row the user actually touched.
            listeren.onClick(recyclerView,v,childAdapterPosition,deptInfoBeans.get(childAdapterPosition));
        }
    }

    /**
     * Looks up the three text views once per inflated row so binding does not search the view tree
     * again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView companyTv;
        TextView namePhoneTv;
        TextView addressTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            companyTv=itemView.findViewById(R.id.company_adapter_company_tv);
            namePhoneTv=itemView.findViewById(R.id.company_adapter_name_phone_tv);
            addressTv=itemView.findViewById(R.id.company_adapter_address_tv);
        }
    }
    /**
     * Null until setListeren is called; calling it again replaces the previous callback.
     */
    private onClickListeren listeren;
    public void setListeren(onClickListeren listeren) {
        this.listeren = listeren;
    }

    /**
     * Gets the RecyclerView, the tapped row view, its adapter position and the department entry at
     * that position.
     */
    public interface onClickListeren{
        void onClick(RecyclerView recyclerView, View view, int pos, CompanyList.DeptInfoBean deptInfoBean);
    }
}
