// Replacement for the ConvenientBanner library: a ViewPager of holder-made pages with indicator dots
// and timed turning.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {

    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private CBViewHolderCreator holderCreator;
    private List<T> data;
    private int[] indicatorIds;
    private OnItemClickListener onItemClickListener;
    private boolean canLoop = true;
    private long turningTime;

    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // Past the last page the timer jumps back to the first, and only when canLoop is
                // set; a swipe by hand never wraps, unlike the library, whose looping pager
                // scrolls round past either end.
                if (next < adapter.getCount()) {
                    viewPager.setCurrentItem(next);
                } else if (canLoop) {
                    viewPager.setCurrentItem(0);
                }
            }
            // Turning goes on while the user touches the banner, unlike the library, which stops
            // turning on touch down and starts again on release.
            postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int margin = (int) (8 * context.getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = margin;
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> data) {
        this.holderCreator = holderCreator;
        this.data = new ArrayList<>(data);
        viewPager.setAdapter(new BannerAdapter());
        if (indicatorIds != null) {
            setPageIndicator(indicatorIds);
        }
        return this;
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner<T> setPageIndicator(int[] ids) {
        indicatorIds = ids;
        indicator.removeAllViews();
        int count = data == null ? 0 : data.size();
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(padding, 0, padding, 0);
            indicator.addView(dot);
        }
        updateIndicator(viewPager.getCurrentItem());
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        return this;
    }

    public ConvenientBanner<T> startTurning(long time) {
        turningTime = time;
        removeCallbacks(turning);
        postDelayed(turning, time);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turning);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turningTime > 0) {
            startTurning(turningTime);
        }
    }

    private void updateIndicator(int position) {
        if (indicatorIds == null || indicatorIds.length < 2) {
            return;
        }
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(i == position ? indicatorIds[1] : indicatorIds[0]);
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            Holder<T> holder = (Holder<T>) holderCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), position, data.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
