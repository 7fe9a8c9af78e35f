/*
 * Pages a vertical view pager through advertisement fragments and rebuilds every page when the
 * data changes. The caller's fragment list, passed to the constructor or grown by addTab, gives
 * the page count and each page's kind. addTab also stores the title, the type and an optional
 * state in the fragment's arguments. Calling changeId and then notifyDataSetChanged moves every
 * page to fresh ids, and getItemPosition returning POSITION_NONE makes the pager drop the old
 * pages.
 */
package fenrebex.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import fragment.BaiduAdvertisementFragment;
import fragment.TodayNewsAdvertisementFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds fragments only to count pages and tell their kind. getItem never returns them and builds a
 * new fragment of the same kind (Baidu or bytedance).
 */
public class TabFragmentAdapter2 extends FragmentPagerAdapter{

    private List<Fragment> mList = new ArrayList<>();
    private VerticalViewPager viewpager;
    private List<String> titleList = new ArrayList<>();
    private final FragmentManager mFragmentManager;
    /**
     * Offset added to every position in getItemId; only changeId moves it.
     */
    private long baseId = 0;

    public TabFragmentAdapter2(FragmentManager fm) {
        super(fm);
        mFragmentManager = fm;
    }

    public TabFragmentAdapter2(FragmentManager fm, List<Fragment> list, VerticalViewPager viewpager) {
        super(fm);
        this.mFragmentManager = fm;
        this.mList = list;
        this.viewpager = viewpager;
    }

    public void setTitle(List<String> title) {
        titleList.clear();
        titleList.addAll(title);
        notifyDataSetChanged();
    }

    public void addTab(Fragment fragment, String title, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        mList.add(fragment);
        titleList.add(title);
    }

    public void addTab(Fragment fragment, String title, String type,String state) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("type", type);
        bundle.putString("state", state);
        fragment.setArguments(bundle);
        mList.add(fragment);
        titleList.add(title);
    }

    /**
     * FragmentPagerAdapter tags the fragments it keeps by this id, so a new id makes it call
     * getItem instead of reusing the fragment found under the old tag.
     */
    @Override
    public long getItemId(int position){
        return baseId + position;
    }


    @Override
    public Fragment getItem(int position) {
        return mList.get(position) instanceof BaiduAdvertisementFragment ? new BaiduAdvertisementFragment() : new TodayNewsAdvertisementFragment();
    }

    /**
     * 更新这个PagerAdapter里面的fragment
     * @param dataCount fragment的总数
     */
    public void changeId(int dataCount) {
        // Example: with 3 pages and dataCount 5, baseId goes from 0 to 8, so the new ids start at
        // 8, past the old ids 0 to 2.
        baseId += getCount() + dataCount; //返回不同于之前任何一个id的值
    }

    @Override
    public int getItemPosition(Object object) {
        //强制adapter更新
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

}
