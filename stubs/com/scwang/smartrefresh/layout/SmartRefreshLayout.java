// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout); no registry serves it.
// Wraps one scrolling child (the list). A vertical drag the child can no longer scroll is taken over:
// pulled down past the top by 60dp it calls onRefresh, pulled up past the end by 60dp it calls onLoadmore.
// While a refresh or load-more runs the child stays offset; finishRefresh/finishLoadmore end it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * No header or footer view is drawn and nothing animates; a pull shows only as the child's offset.
 * SmartRefreshLayout draws a header and a footer by default.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener onRefreshListener;
    private OnLoadmoreListener onLoadmoreListener;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    // 1 while pulling down (refresh), -1 while pulling up (load more), 0 otherwise
    private int dragDirection;
    private boolean busy;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        onLoadmoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        finish();
    }

    @Override
    public void finishLoadmore() {
        finish();
    }

    /**
     * finishRefresh and finishLoadmore both end whichever action is running here, while
     * SmartRefreshLayout ends only the matching one.
     */
    private void finish() {
        busy = false;
        View content = getChildAt(0);
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !busy && content != null && dragDirection == 0) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && !content.canScrollVertically(-1) && onRefreshListener != null) {
                dragDirection = 1;
            } else if (dy < -touchSlop && !content.canScrollVertically(1) && onLoadmoreListener != null) {
                dragDirection = -1;
            }
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    onInterceptTouchEvent(ev);
                }
                float dy = ev.getY() - downY;
                if (content != null && dragDirection != 0 && dy * dragDirection > 0) {
                    content.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float pulled = (ev.getY() - downY) * dragDirection;
                int direction = dragDirection;
                dragDirection = 0;
                // Load-more starts only from this pull. SmartRefreshLayout 1.x by default also
                // starts it when the list scrolls to its end.
                if (direction != 0 && pulled >= triggerDistance) {
                    busy = true;
                    content.setTranslationY(direction * triggerDistance / 2);
                    if (direction > 0) {
                        onRefreshListener.onRefresh(this);
                    } else {
                        onLoadmoreListener.onLoadmore(this);
                    }
                } else if (!busy) {
                    finish();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                if (!busy) {
                    finish();
                }
                return true;
            default:
                return true;
        }
    }
}
