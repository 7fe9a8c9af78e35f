/*
 * Serves a fixed list of fragments to a ViewPager, with titles taken from a separate list of
 * DataBean. The page count comes from the title list, but the pages come from the fragment list.
 * The fragment list must therefore hold at least as many entries as there are titles.
 */
package adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import bean.DataBean;

import java.util.List;

public class MyViewPager2Adapter extends FragmentPagerAdapter {
    private List<Fragment> list_fragment;
    private List<DataBean> list_Title;
    private FragmentManager mFragmentManager;
    private FragmentTransaction fragmentTransaction;

    public MyViewPager2Adapter(FragmentManager fm, List<Fragment> fragments,List<DataBean> list_Title) {
       super(fm);
       this.list_fragment = fragments;
       this.list_Title = list_Title;
       mFragmentManager = fm;
        // A transaction is opened up front for the first destroyItem.
        fragmentTransaction = fm.beginTransaction();
  }

    public void setTitle(List<DataBean> list_Title) {
        this.list_Title = list_Title;
    }


    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }


    @Override
    public int getCount() {
        return list_Title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For any position below the count, the modulo leaves the position unchanged. A position
        // of 5 with three titles, for example, would give title index 2.
        return list_Title.get(position % list_Title.size()).getName();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Each transaction is used once and then dropped, so every later destroyItem opens a new
        // one here.
        if (fragmentTransaction == null) {
            fragmentTransaction = mFragmentManager.beginTransaction();
        }
        // detach keeps the fragment in the FragmentManager rather than removing it. The commit
        // runs at once and allows state loss.
        fragmentTransaction.detach((Fragment) object);
        fragmentTransaction.commitNowAllowingStateLoss();
        fragmentTransaction = null;
     }
}
