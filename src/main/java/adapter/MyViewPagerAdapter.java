/*
 * Fragment pager over two lists passed in by the caller. Page i shows fragments.get(i) with
 * titles.get(i) as its title.
 */
package adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment pager with a title per page; fragment i is titled by title i.
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    /**
     * Both lists are kept by reference. titles must be at least as long as fragments, or
     * getPageTitle throws IndexOutOfBoundsException for the extra pages.
     */
    public MyViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
