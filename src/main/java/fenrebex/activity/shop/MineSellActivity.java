/*
 * Screen with two tabs over a ViewPager, each tab backed by its own MineSellFragment instance.
 * onCreate binds the views before initView builds the adapter, chooses the starting page from the
 * intent and links the tabs to the pager.
 */
package fenrebex.activity.shop;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;

import fenrebex.adapter.TabFragmentAdapter;
import fenrebex.fragment.shop.MineSellFragment;

import util.UtilBox1;

public class MineSellActivity extends BaseActivity {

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
        // Both tabs use the same fragment class, so the third argument is what distinguishes them.
        tabFragmentAdapter.addTab(new MineSellFragment(),"未发货","1");
        tabFragmentAdapter.addTab(new MineSellFragment(),"已发货","2");

        vpMineRelease.setAdapter(tabFragmentAdapter);

        // The starting tab comes from the index extra, and is 0 when the caller sets none.
        vpMineRelease.setCurrentItem(getIntent().getIntExtra("index",0));

        // Must follow setAdapter so the tabs are built from the adapter's pages before the
        // indicator call adjusts them.
        tabMineRelease.setupWithViewPager(vpMineRelease);
        UtilBox1.setTabLayoutIndicator(tabMineRelease,60,60);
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
        return "我卖出的";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
