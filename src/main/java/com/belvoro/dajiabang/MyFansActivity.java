/*
 * Shows three pages under a TabLayout, a QR code page, a contribution ranking and an invitation
 * code page, and labels the more text so that moretextListener opens RewardActivity. onCreate
 * binds fansTB and fansVP, then initData builds matching title and fragment lists. It passes the
 * "name" and "head" intent extras to the first fragment as arguments, and hands both lists to
 * MyViewPagerAdapter.
 */
package com.belvoro.dajiabang;

import adapter.MyViewPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import fragment.CodeFragment;
import fragment.ContributionFragment;
import fragment.InvitationCodeFragment;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseActivity {
    TabLayout fansTB;
    ViewPager fansVP;
    List<String> titleList = new ArrayList<>();
    List<Fragment> viewList = new ArrayList<>();
    MyViewPagerAdapter mAdapter;
    public static final String APP_KEY = "YOUR_APP_KEY";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initData, which dereferences fansVP and fansTB.
        ButterKnife.inject(this);
        initData();
    }

    @Override
    public void moretextListener() {
    startActivity(new Intent(mContext,RewardActivity.class));
    }

    private void initData() {
        // The more text reads "奖励规则" (reward rules), matching what moretextListener opens.
        setMoreText("奖励规则");
        FragmentManager manager = getSupportFragmentManager();
        // titleList and viewList are matched by index, so title i labels fragment i; a new page
        // needs an entry at the same position in both lists.
        titleList.add("二维码");
        titleList.add("贡献榜");
        titleList.add("邀请码");
        CodeFragment codeFragment=new CodeFragment();
        Bundle bundle=new Bundle();
        // getStringExtra returns null when an extra is absent, and putString then stores that null
        // in the bundle.
        bundle.putString("name",getIntent().getStringExtra("name"));
        bundle.putString("head",getIntent().getStringExtra("head"));
        codeFragment.setArguments(bundle);
        viewList.add(codeFragment);
        viewList.add(new ContributionFragment());
        viewList.add(new InvitationCodeFragment());
        // A limit of 3 covers all three pages, so none is destroyed when switching tabs.
        fansVP.setOffscreenPageLimit(3);
        mAdapter = new MyViewPagerAdapter(manager, viewList, titleList);
        fansVP.setAdapter(mAdapter);
        fansTB.setupWithViewPager(fansVP);
        // setTabsFromPagerAdapter clears the tabs and rebuilds them from the adapter's page
        // titles, so the labels come from titleList.
        fansTB.setTabsFromPagerAdapter(mAdapter);

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_myfans;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "我的粉丝";
    }

    @Override
    public boolean showMore() {
        return true;
    }
}
