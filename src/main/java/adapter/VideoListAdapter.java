/*
 * Pages through a list of Fragments copied from the constructor argument. getItemPosition always
 * returns POSITION_NONE, so a data change makes the pager drop and re-add every page.
 */
package adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends FragmentPagerAdapter {

    private static final String TAG = "DouYinAdapter";
    //数据源
    private List<Fragment> mViews = new ArrayList<>();
    private long baseId = 0;

    public VideoListAdapter(FragmentManager fm, List<Fragment> data) {
        super(fm);
        mViews.clear();
        mViews.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return baseId + position;
    }


    @Override
    public Fragment getItem(int position) {
        return mViews.get(position);
    }

    /**
     * FragmentPagerAdapter tags each fragment by its item id, so shifting baseId stops it from
     * reusing fragments cached under the old ids. For example, with 3 pages and baseId 0 the ids
     * are 0 to 2. changeId(1) raises baseId to 4, giving ids 4 to 6.
     */
    public void changeId(int n) {
        baseId += getCount() + n;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }


}
