/*
 * Shows three fragment pages under a tab strip, all built once in initView. Fragments and titles
 * are added in the same order, so the adapter pairs page i with title i. Linking the tab strip to
 * the pager keeps tab taps and swipes in sync.
 */
package com.belvoro.dajiabang;

import adapter.MyViewPagerAdapter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import fragment.AuditingFragment;
import fragment.FailedFragment;
import fragment.PublishedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章状态
 */

public class MyArticleActivity extends BaseActivity {
    @InjectView(R.id.paper_Tab)
    TabLayout paperTab;
    @InjectView(R.id.paper_VP)
    ViewPager paperVP;
    FragmentManager manager;
    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mViewList = new ArrayList<>();
    MyViewPagerAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        paperTab.setBackgroundColor(getResources().getColor(R.color.white));
        initData();
        initView();
    }

    private void initView() {
        manager = getSupportFragmentManager();


        // The order here must match the title order below, or tabs will show the wrong labels.
        mViewList.add(new PublishedFragment());
        mViewList.add(new AuditingFragment());
        mViewList.add(new FailedFragment());

        mTitleList.add("已发布");
        mTitleList.add("待审核");
        mTitleList.add("未通过");
        // With three pages, a limit of 3 keeps every page alive, so switching tabs never recreates
        // a fragment.
        paperVP.setOffscreenPageLimit(3);
        mAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mViewList, mTitleList);
        paperVP.setAdapter(mAdapter);
        paperTab.setupWithViewPager(paperVP);
        // Rebuilds the tabs from the adapter's titles after the link to the pager.
        paperTab.setTabsFromPagerAdapter(mAdapter);

    }

    private void initData() {

    }


    @Override
    public int setBaseView() {
        return R.layout.activity_mypaper;
    }


    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "我的文章";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
