/*
 * Keeps two parallel lists, fragments and titles, filled in step by addTab. getCount follows the
 * fragment list, and getPageTitle reads the title list at the same index.
 */
package fenrebex.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment pager for tab screens. addTab gives each fragment the arguments "title" and "type";
 * setTitle replaces the tab titles.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addTab(Fragment fragment, String title, String type) {
        // Arguments are replaced with a new Bundle, so any arguments set earlier on the fragment
        // are lost. The fragment must not be added to a manager yet, because setArguments is
        // refused on an active fragment.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        mList.add(fragment);
        titleList.add(title);
    }

    public void setTitle(List<String> title) {
        // The new list is copied, not kept. It needs at least as many entries as there are
        // fragments, or getPageTitle fails for the extra positions.
        titleList.clear();
        titleList.addAll(title);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
