/*
 * Fragment pager with no page titles. It shows the caller's list of fragments in order.
 */
package adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment pager over a fixed list of fragments.
 */
public class VpFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    /**
     * The list is kept by reference, and getCount reports its current size.
     */
    public VpFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
