/*
 * Shows the user's orders in two tabs, each its own MyOrderFragment registered with a title and
 * the code "1" or "2". After injection, initView attaches the adapter to the pager, opens the tab
 * given by the "index" extra (0 when absent), links the tab strip to the pager, and finally passes
 * the tab strip to UtilBox1.setTabLayoutIndicator once the tabs exist.
 */
package fenrebex.activity.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;

import fenrebex.adapter.TabFragmentAdapter;
import fenrebex.fragment.mine.MyOrderFragment;

import util.UtilBox1;

public class MyOrderActivity extends BaseActivity {


    TabLayout tabMyOrder;
    ViewPager vpMyOrder;

    TabFragmentAdapter tabFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        tabFragmentAdapter.addTab(new MyOrderFragment(), "未收货", "1");
        tabFragmentAdapter.addTab(new MyOrderFragment(), "已收货", "2");
        vpMyOrder.setAdapter(tabFragmentAdapter);
        // Positions are 0 for the "1" tab and 1 for the "2" tab, so callers pass index 1 to open
        // the second tab.
        vpMyOrder.setCurrentItem(getIntent().getIntExtra("index",0));
        tabMyOrder.setupWithViewPager(vpMyOrder);
        UtilBox1.setTabLayoutIndicator(tabMyOrder,60,60);
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_my_order;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "我的订单";
    }

    @Override
    public boolean showMore() {
        return false;
    }

}
