/*
 * Shows lease orders split into eight tabs, each a separate LeaseOrderFragment that is registered
 * with a title and a status code string, from "-1" for all orders through "6". onCreate injects
 * the tab strip and pager, then initView builds the adapter, attaches it to the pager, opens the
 * tab given by the "index" extra and links the tab strip to the pager.
 */
package fenrebex.activity.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;

import fenrebex.adapter.TabFragmentAdapter;
import fenrebex.fragment.mine.LeaseOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class LeaseOrderActivity extends BaseActivity {


    TabLayout tabLeaseOrder;
    ViewPager vpLeaseOrder;

    TabFragmentAdapter tabFragmentAdapter;
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        // One fragment instance per tab; the count of 8 must match the eight addTab calls below,
        // which read entries 0 to 7.
        for (int i = 0; i < 8; i++) {
            mFragmentList.add(new LeaseOrderFragment());
        }
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The third argument is the status code tied to each tab, here "-1" for the unfiltered
        // list and "0" to "6" for the individual states.
        tabFragmentAdapter.addTab(mFragmentList.get(0), "全部", "-1");
        tabFragmentAdapter.addTab(mFragmentList.get(1), "待发货", "0");
        tabFragmentAdapter.addTab(mFragmentList.get(2), "已发货", "1");
        tabFragmentAdapter.addTab(mFragmentList.get(3), "租赁中", "2");
        tabFragmentAdapter.addTab(mFragmentList.get(4), "已退还", "3");
        tabFragmentAdapter.addTab(mFragmentList.get(5), "争议中", "4");
        tabFragmentAdapter.addTab(mFragmentList.get(6), "同意争议", "5");
        tabFragmentAdapter.addTab(mFragmentList.get(7), "拒绝争议", "6");
        vpLeaseOrder.setAdapter(tabFragmentAdapter);
        // The "index" extra picks the starting tab by position, 0 when absent, so index 3 opens
        // the "租赁中" tab with code "2".
        vpLeaseOrder.setCurrentItem(getIntent().getIntExtra("index", 0));
        // Linking comes after setAdapter so that the tabs are built from the adapter's pages.
        tabLeaseOrder.setupWithViewPager(vpLeaseOrder);

    }


    @Override
    public int setBaseView() {
        return R.layout.activity_lease_order;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "租赁订单";
    }

    @Override
    public boolean showMore() {
        return false;
    }

}
