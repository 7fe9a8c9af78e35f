/*
 * Serves VideoFragment pages from the list handed to the constructor and returns the stored
 * instance for each position. addTab appends to that same list. It puts the title into the
 * fragment's arguments together with either a type and an optional state, or a remark, shopId and
 * url, and replaces any arguments set before. Titles are kept in a parallel list that setTitle
 * replaces. Because getItemPosition always returns POSITION_NONE, notifyDataSetChanged makes the
 * pager destroy and re-add every page.
 */
package fenrebex.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import fragment.VideoFragment;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter3 extends FragmentPagerAdapter {


    private List<VideoFragment> mList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    public TabFragmentAdapter3(FragmentManager fm, List<VideoFragment> list ) {
        super(fm);
        this.mList = list;
    }

    public void setTitle(List<String> title) {
        titleList.clear();
        titleList.addAll(title);
        notifyDataSetChanged();
    }

    public void addTab(VideoFragment fragment, String title, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        mList.add(fragment);
        titleList.add(title);
    }
    public void addTab(VideoFragment fragment, String title, String type,String state) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("type", type);
        bundle.putString("state", state);
        fragment.setArguments(bundle);
        mList.add(fragment);
        titleList.add(title);
    }



    public void addTab(VideoFragment fragment, String title,String remark,String shopId,String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("remark", remark);
        bundle.putString("shopId", shopId);
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        mList.add(fragment);
        titleList.add(title);
    }



    /**
     * FragmentPagerAdapter calls getItem only when its manager holds no fragment tagged with this
     * position's id, which by default is the position. An instance swapped into the list at an
     * existing position is therefore not shown while the old tag remains.
     */
    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        super.destroyItem(container, position, object);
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
