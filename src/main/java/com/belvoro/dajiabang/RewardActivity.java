package com.belvoro.dajiabang;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import fragment.RewardFragent;

/**
 * 奖励规则界面
 */

public class RewardActivity extends BaseActivity {

    @InjectView(R.id.flayout_reward)
    FrameLayout flayoutReward;

    @Override
    public int setBaseView() {
        return R.layout.activity_reward;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "奖励规则";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            RewardFragent fragment = new RewardFragent();
            // A fresh create adds a new RewardFragent into flayout_reward and shows it; a restored
            // create keeps the fragment already there. The transaction
            // is committed straight away rather than built up across calls.
            ft.add(R.id.flayout_reward, fragment).show(fragment);
            ft.commit();
        }
    }

}
