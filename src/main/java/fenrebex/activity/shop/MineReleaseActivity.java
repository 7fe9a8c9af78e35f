/*
 * Screen with three tabs over a ViewPager, each tab backed by a separate MineReleaseFragment
 * instance. onCreate binds the views first, because initView uses them to set the pager's adapter,
 * pick the starting page and link the tab strip.
 */
package fenrebex.activity.shop;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;

import fenrebex.adapter.TabFragmentAdapter;
import fenrebex.fragment.shop.MineReleaseFragment;

import util.UtilBox1;

public class MineReleaseActivity extends BaseActivity {


    TabLayout tabMineRelease;
    ViewPager vpMineRelease;
    TabFragmentAdapter tabFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initView();
    }

    private void initView(){

        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Three instances of the same fragment class, told apart by the third argument. Those
        // values run 1, 0, 2, so they do not match tab positions.
        tabFragmentAdapter.addTab(new MineReleaseFragment(),"上架中","1");
        tabFragmentAdapter.addTab(new MineReleaseFragment(),"下架中","0");
        tabFragmentAdapter.addTab(new MineReleaseFragment(),"已出售","2");

        vpMineRelease.setAdapter(tabFragmentAdapter);

        // The index extra selects a tab by position (0 to 2), not by the third argument given to
        // addTab; it falls back to the first tab when absent.
        vpMineRelease.setCurrentItem(getIntent().getIntExtra("index",0));

        // Runs after setAdapter so the tab strip is filled from the adapter and kept in step with
        // swipes.
        tabMineRelease.setupWithViewPager(vpMineRelease);
        UtilBox1.setTabLayoutIndicator(tabMineRelease,30,30);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_mine_release;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "我发布的";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
