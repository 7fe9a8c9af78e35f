/*
 * Shows advertisement fragments in a vertical pager that grows as the user swipes. onCreate
 * injects the pager, initialises the Baidu SDK, and then seeds two fragments into a list that is
 * shared by the adapter and the page listener.
 */
package com.belvoro.dajiabang;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.baidu.mobads.BaiduManager;

import fenrebex.adapter.TabFragmentAdapter2;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import fragment.BaiduAdvertisementFragment;

import java.util.ArrayList;
import java.util.List;

public class BaiduAdvertisementPagerActivity extends BaseActivity {
    VerticalViewPager pager;
    /**
     * Backing list handed to TabFragmentAdapter2; the page listener changes it in place.
     */
    private List<Fragment> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        BaiduManager.init(this);
        initViews();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_today_news_advertisement_pager;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "广告";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    private void initViews() {
        mList.add(new BaiduAdvertisementFragment());
        mList.add(new BaiduAdvertisementFragment());
        final TabFragmentAdapter2 tabFragmentAdapter = new TabFragmentAdapter2(getSupportFragmentManager(), mList, pager);
        pager.setAdapter(tabFragmentAdapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reaching the last page drops the fragment before it and appends a fresh one, so
                // the list stays at two. For example, [A, B] with page 1 selected becomes [B, C]
                // before the adapter is notified.
                if (position == mList.size() - 1) {
                    mList.remove(position - 1);
                    mList.add(new BaiduAdvertisementFragment());
                    tabFragmentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
