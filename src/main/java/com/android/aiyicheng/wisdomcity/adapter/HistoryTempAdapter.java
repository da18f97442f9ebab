/*
 * Shows one row per string in a list and reports a tapped row's string to a callback. Rows are
 * inflated from a fixed layout and are not filled in at bind time, so the number of rows follows
 * the list size while the strings themselves reach the caller only through the click callback. The
 * adapter is the click listener for every row and maps a tapped view to its adapter position
 * through the RecyclerView it is attached to.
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

import java.util.List;

/**
 * Holds the caller's list by reference; changing it and notifying the adapter changes the row
 * count.
 */
public class HistoryTempAdapter extends RecyclerView.Adapter<HistoryTempAdapter.MyViewHolder> implements View.OnClickListener {

    private Context context;
    private List<String > strings;

    public HistoryTempAdapter(Context context, List<String> strings) {
        this.context = context;
        this.strings = strings;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_history_temp,viewGroup,false);
        // Every row shares the adapter as its listener, and onClick works out the row's position
        // when it is tapped.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, and a null list throws here.
        return strings.size();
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
        // Cleared on detach, so taps after that are ignored.
        this.recyclerView=null;
    }
    private RecyclerView recyclerView;

    @Override
    public void onClick(View v) {
        if(recyclerView!=null&&listeren!=null){
            int childAdapterPosition = recyclerView.getChildAdapterPosition(v);
            // A row being removed or rebound has no position, and its tap is dropped.
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The string passed is read from the list at tap time, at the tapped row's current
            // position.
            listeren.onClick(recyclerView,v,childAdapterPosition,strings.get(childAdapterPosition));
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    /**
     * Null until setListeren is called, and while it is null taps do nothing.
     */
    private onClickListeren listeren;
    public void setListeren(onClickListeren listeren) {
        this.listeren = listeren;
    }

    /**
     * Gets the RecyclerView, the tapped row view, its position and the string at that position.
     */
    public interface onClickListeren{
        void onClick(RecyclerView recyclerView, View view, int pos, String str);
    }
}
