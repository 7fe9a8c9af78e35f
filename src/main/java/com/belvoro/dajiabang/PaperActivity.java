/*
 * Shows two fragment pages in a ViewPager with a linked TabLayout. Titles and fragments are held
 * in two lists whose indexes must line up, and the adapter reads both.
 */
package com.belvoro.dajiabang;

import adapter.MyViewPagerAdapter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import fragment.PaperProductFragment;
import fragment.PaperProjectFragment;

import java.util.ArrayList;
import java.util.List;

public class PaperActivity extends BaseActivity {

    FragmentManager manager;
    MyViewPagerAdapter mAdapter;
    TabLayout paperTab;
    ViewPager paperVP;
    /**
     * The title at index i labels the fragment at index i in mViewList.
     */
    private List<String> mTitleList = new ArrayList<>();//页卡标题集合
    private List<Fragment> mViewList = new ArrayList<>();//页卡视图集合

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        manager = getSupportFragmentManager();
        mViewList.add(new PaperProductFragment());
        mViewList.add(new PaperProjectFragment());
        mTitleList.add("市场调查");
        mTitleList.add("项目咨询");//添加标题
        // With only two pages, a limit of 2 keeps both fragments loaded while switching tabs.
        paperVP.setOffscreenPageLimit(2);
        mAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mViewList, mTitleList);
        paperVP.setAdapter(mAdapter);
        paperTab.setupWithViewPager(paperVP);//将TabLayout和ViewPager关联起来。
        // Rebuilds the tab set from the adapter's titles after the link above.
        paperTab.setTabsFromPagerAdapter(mAdapter);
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
        return "我的答卷";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
