/*
 * Shows a list of pre-built views in a ViewPager. instantiateItem attaches the view at a position
 * and returns that view as the page key, isViewFromObject matches keys by identity, and
 * destroyItem detaches the view again.
 */
package adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over views added one by one with add (the welcome pages).
 */
public class MyPagerAdapter extends PagerAdapter {
    private Context context;
    private List<View> views = new ArrayList<>();

    public MyPagerAdapter(Context context) {
        this.context = context;
    }

    public void add(View view) {
        views.add(view);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so destroyItem must remove it before the same position
        // is instantiated again. Adding a view that is still attached throws
        // IllegalStateException.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
