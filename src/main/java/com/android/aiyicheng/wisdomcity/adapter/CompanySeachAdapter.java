/*
 * Lists department names returned by the company search on the registration screen and hands a
 * tapped entry to a callback. Each row shows only the department name; the adapter listens for
 * clicks on every row and maps a tapped view back to its adapter position through the RecyclerView
 * it is currently attached to. The list is used by reference, so changes to it must be followed by
 * a notify call on the adapter.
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
import com.android.aiyicheng.wisdomcity.entity.RegisterCompanyName;

import java.util.List;

/**
 * Holds the caller's list rather than a copy, so a new search result can be shown by changing that
 * list and notifying the adapter.
 */
public class CompanySeachAdapter extends RecyclerView.Adapter<CompanySeachAdapter.MyViewHolder> implements View.OnClickListener {

    private Context context;
    private List<RegisterCompanyName.DeptInfoBean> strings;

    public CompanySeachAdapter(Context context, List<RegisterCompanyName.DeptInfoBean> strings) {
        this.context = context;
        this.strings = strings;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_company_search,viewGroup,false);
        // The adapter is the single click listener for all rows, and onClick resolves which row
        // was tapped.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        RegisterCompanyName.DeptInfoBean deptInfoBean = strings.get(i);
        // The name is passed straight to setText, and a null name shows as an empty field.
        myViewHolder.tv.setText(deptInfoBean.getDeptName());

    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size is called without a check.
        return strings.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Held only so that onClick can ask for a child's adapter position.
        this.recyclerView=recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // After detach the reference is null and taps are ignored until the adapter is attached
        // again.
        this.recyclerView=null;
    }
    private RecyclerView recyclerView;
    @Override
    public void onClick(View v) {
        // A tap is dropped if the adapter is not attached or no callback has been set.
        if(recyclerView!=null&&listeren!=null){
            int childAdapterPosition = recyclerView.getChildAdapterPosition(v);
            // A row being removed or rebound has no position, and its tap is dropped.
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Passes the entry at the resolved position, so the callback sees the current list
            // contents rather than what was bound earlier.
            listeren.onClick(recyclerView,v,childAdapterPosition,strings.get(childAdapterPosition));
        }
    }

    /**
     * Caches the row's single name view so bind does not call findViewById each time.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv=itemView.findViewById(R.id.text_item_name);
        }
    }
    private onClickListeren listeren;
    /**
     * Replaces any earlier callback; passing null turns tap handling off.
     */
    public void setListeren(onClickListeren listeren) {
        this.listeren = listeren;
    }

    /**
     * Gets the RecyclerView, the tapped row view, its position and the department entry at that
     * position.
     */
    public interface onClickListeren{
        void onClick(RecyclerView recyclerView, View view, int pos, RegisterCompanyName.DeptInfoBean deptInfoBean);
    }
}
