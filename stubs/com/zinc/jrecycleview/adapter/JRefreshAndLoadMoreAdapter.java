// Stand-in for JRefreshAndLoadMoreAdapter (com.zinc.jrecycleview), no registry serves it. Wraps the
// app's adapter and adds a load-more footer row: binding the footer asks the load-more listener once,
// until setLoadComplete(); setNoMore() stops it. A pull-down at the top calls the refresh listener
// while refresh is open.
package com.zinc.jrecycleview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class JRefreshAndLoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnRefreshListener {
        void onRefreshing();
    }

    public interface OnLoadMoreListener {
        void onLoading();
    }

    private static final int TYPE_LOAD_MORE = Integer.MIN_VALUE;
    private static final int IDLE = 0;
    private static final int LOADING = 1;
    private static final int NO_MORE = 2;

    private final Context context;
    private final RecyclerView.Adapter adapter;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isOpenRefresh = true;
    private int loadState = IDLE;

    public JRefreshAndLoadMoreAdapter(Context context, RecyclerView.Adapter adapter) {
        this.context = context;
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setIsOpenRefresh(boolean isOpenRefresh) {
        this.isOpenRefresh = isOpenRefresh;
    }

    /** The last load is done; the footer asks for more the next time it is bound. */
    public void setLoadComplete() {
        loadState = IDLE;
    }

    public void setNoMore() {
        loadState = NO_MORE;
        if (hasFooter()) {
            notifyItemChanged(adapter.getItemCount());
        }
    }

    private boolean hasFooter() {
        return onLoadMoreListener != null && adapter.getItemCount() > 0;
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == adapter.getItemCount() ? TYPE_LOAD_MORE : adapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_LOAD_MORE) {
            return adapter.onCreateViewHolder(parent, viewType);
        }
        TextView footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() != TYPE_LOAD_MORE) {
            adapter.onBindViewHolder(holder, position);
            return;
        }
        ((TextView) holder.itemView).setText(loadState == NO_MORE ? "没有更多了" : "加载中...");
        if (loadState == IDLE) {
            loadState = LOADING;
            // Posted: the listener may change the data, which is not allowed during a layout pass.
            holder.itemView.post(() -> {
                if (onLoadMoreListener != null) {
                    onLoadMoreListener.onLoading();
                }
            });
        }
    }

    /** Pull-down: a downward drag of 80dp or more that ends while the list is at its top. */
    private final RecyclerView.OnItemTouchListener pullDown = new RecyclerView.SimpleOnItemTouchListener() {
        private float downY;

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                downY = e.getY();
            } else if (e.getAction() == MotionEvent.ACTION_UP && isOpenRefresh && onRefreshListener != null
                    && !rv.canScrollVertically(-1)
                    && e.getY() - downY > 80 * rv.getResources().getDisplayMetrics().density) {
                // Only the callback fires here. No header view follows the pull or shows the
                // refreshing state, as the library's does.
                onRefreshListener.onRefreshing();
            }
            return false;
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        adapter.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(pullDown);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnItemTouchListener(pullDown);
    }
}
