/*
 * Shows a two-tab screen of collected demands and resources that share one FrameLayout container.
 * initView either reuses the fragments already registered under the tags "demand" and "resource"
 * or adds new ones, then shows demand and hides resource. OnClick, wired to both tab layouts by
 * the injector, recolors the tab text, toggles the underline views and swaps which fragment is
 * visible. Both fragments stay attached the whole time; switching tabs only hides and shows them.
 */
package com.belvoro.dajiabang.family.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;

import fragment.family.mine.DemandFragment;
import fragment.family.mine.ResourceFragment;

public class CollectActivity extends BaseActivity {
    @InjectView(R.id.tv_collect_demand)
    TextView tvCollectDemand;
    @InjectView(R.id.view_collect_demand)
    View viewCollectDemand;
    @InjectView(R.id.llayout_collect_demand)
    LinearLayout llayoutCollectDemand;
    @InjectView(R.id.tv_collect_resource)
    TextView tvCollectResource;
    @InjectView(R.id.view_collect_resource)
    View viewCollectResource;
    @InjectView(R.id.llayout_collect_resource)
    LinearLayout llayoutCollectResource;
    @InjectView(R.id.flayout_collect)
    FrameLayout flayoutCollect;
    @InjectView(R.id.activity_collect)
    LinearLayout activityCollect;
    DemandFragment demandFragment;
    ResourceFragment resourceFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        // After the activity is recreated, the FragmentManager can already hold these tagged
        // fragments, so looking them up first avoids adding a second copy.
        demandFragment = (DemandFragment) getSupportFragmentManager().findFragmentByTag("demand");
        resourceFragment = (ResourceFragment) getSupportFragmentManager().findFragmentByTag("resource");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (demandFragment == null) {
            demandFragment = new DemandFragment();
            transaction.add(R.id.flayout_collect, demandFragment, "demand");
        }
        if (resourceFragment == null) {
            resourceFragment = new ResourceFragment();
            transaction.add(R.id.flayout_collect, resourceFragment, "resource");
        }
        // The demand tab starts selected; both fragments exist at this point, so neither argument
        // is null.
        transaction.show(demandFragment).hide(resourceFragment);
        // This commits even after the state has been saved, accepting that the transaction may be
        // lost on restore instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_collect;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "收藏资源";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * Public because the injector's listeners call it, and it relies on both fragments having been
     * set by initView.
     */
    public void OnClick(View view) {
        // The transaction is begun before the switch, so an unmatched id commits an empty
        // transaction.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {

            case R.id.llayout_collect_demand:
                tvCollectDemand.setTextColor(ContextCompat.getColor(mContext, R.color.themeBlueColor));
                viewCollectDemand.setVisibility(View.VISIBLE);
                // The inactive tab gets a fixed gray text color and an invisible underline, which
                // keeps its layout space.
                tvCollectResource.setTextColor(Color.parseColor("#333333"));
                viewCollectResource.setVisibility(View.INVISIBLE);
                transaction.hide(resourceFragment);
                transaction.show(demandFragment);
                break;
            case R.id.llayout_collect_resource:
                tvCollectDemand.setTextColor(Color.parseColor("#333333"));
                viewCollectDemand.setVisibility(View.INVISIBLE);
                tvCollectResource.setTextColor(ContextCompat.getColor(mContext, R.color.themeBlueColor));
                viewCollectResource.setVisibility(View.VISIBLE);
                // Only visibility changes, so each fragment keeps its state across tab switches.
                transaction.hide(demandFragment);
                transaction.show(resourceFragment);
                break;
        }
        transaction.commitAllowingStateLoss();
    }
}
