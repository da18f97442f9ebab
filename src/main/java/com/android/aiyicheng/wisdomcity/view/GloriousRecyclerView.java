/*
 * Puts an optional header row above another adapter's rows. setAdapter wraps the given adapter in
 * HeaderAdapter, which shifts every position by one while a header view is set. All other work is
 * forwarded to the wrapped adapter.
 */
package com.android.aiyicheng.wisdomcity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that shows a header view above the rows of the adapter given to setAdapter.
 */
public class GloriousRecyclerView extends RecyclerView {

    /**
     * Reserved for the header, so the wrapped adapter must not use this view type itself.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private View headerView;

    public GloriousRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The header may be added before or after setAdapter; when an adapter exists, the wrapper is
     * told to reload so the new row appears.
     */
    public void addHeaderView(View view) {
        headerView = view;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new HeaderAdapter(adapter));
    }

    private class HeaderAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        HeaderAdapter(Adapter inner) {
            this.inner = inner;
            // Forwards the wrapped adapter's full-change notices so the wrapper re-reads counts
            // and rows.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        private int headerCount() {
            return headerView == null ? 0 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // With a header, position 0 is the header and position 3 asks the wrapped adapter for
            // its position 2.
            return position < headerCount() ? TYPE_HEADER : inner.getItemViewType(position - headerCount());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty subclass around the one header view.
            return viewType == TYPE_HEADER ? new ViewHolder(headerView) {
            } : inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The header row needs no binding; other positions are shifted back by the header
            // count.
            if (position >= headerCount()) {
                inner.onBindViewHolder(holder, position - headerCount());
            }
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + headerCount();
        }
    }
}
