// Replacement for tkrefreshlayout's TwinklingRefreshLayout: wraps one list; pulling it down at the top
// refreshes, pulling it up at the bottom loads more.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The first child that is neither the header nor the bottom view is taken as the list and moved by
 * translationY. The header and bottom views show only while the shared offset is positive or
 * negative. A drag the list cannot scroll further is intercepted, follows the finger at half speed
 * and is clamped to twice the 60 dp extent. At density 2, a 300 px pull gives 150, past the 120
 * extent, so release starts a refresh that stays at 120 until finishRefreshing. While busy,
 * touches pass through.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private final int touchSlop;
    private final int extent;
    private View headerView;
    private View bottomView;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private float offset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        extent = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setHeaderView(View view) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = view;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, extent, Gravity.TOP));
    }

    public void setBottomView(View view) {
        if (bottomView != null) {
            removeView(bottomView);
        }
        bottomView = view;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, extent, Gravity.BOTTOM));
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void finishRefreshing() {
        refreshing = false;
        moveTo(0);
    }

    public void finishLoadmore() {
        loadingMore = false;
        moveTo(0);
    }

    private void startRefresh() {
        refreshing = true;
        moveTo(extent);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loadingMore = true;
        moveTo(-extent);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != bottomView) {
                return child;
            }
        }
        return null;
    }

    private void moveTo(float y) {
        offset = y;
        View content = content();
        if (content != null) {
            content.setTranslationY(y);
        }
        if (headerView != null) {
            headerView.setVisibility(y > 0 ? VISIBLE : GONE);
            headerView.setTranslationY(y - extent);
        }
        if (bottomView != null) {
            bottomView.setVisibility(y < 0 ? VISIBLE : GONE);
            bottomView.setTranslationY(y + extent);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                float dy = ev.getY() - downY;
                if (content == null) {
                    return false;
                }
                if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                    return true;
                }
                if (dy < -touchSlop && enableLoadmore && !content.canScrollVertically(1)) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || loadingMore) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - downY) / 2;
                if ((dy > 0 && !enableRefresh) || (dy < 0 && !enableLoadmore)) {
                    dy = 0;
                }
                moveTo(Math.max(-2 * extent, Math.min(2 * extent, dy)));
                return true;
            case MotionEvent.ACTION_UP:
                if (offset >= extent) {
                    startRefresh();
                } else if (offset <= -extent) {
                    startLoadMore();
                } else {
                    moveTo(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                moveTo(0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
