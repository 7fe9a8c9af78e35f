/*
 * Hosts two fragment pages, one to change the pay password and one to recover it, in a ViewPager
 * linked to a tab strip. initView fills the adapter, sets the pager's starting page from the
 * launching intent and then ties the tabs to the pager.
 */
package fenrebex.activity.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;

import fenrebex.adapter.TabFragmentAdapter;
import fenrebex.fragment.ChangePayPasswordFragment;
import fenrebex.fragment.FindPayPasswordFragment;

import util.UtilBox1;

public class ChangePayPasswordActivity extends BaseActivity {

    @InjectView(R.id.tab_payPassward)
    TabLayout tabPayPassward;
    @InjectView(R.id.vp_payPassward)
    ViewPager vpPayPassward;
    TabFragmentAdapter tabFragmentAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.inject(this);
        initView();

    }

    private void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        tabFragmentAdapter.addTab(new ChangePayPasswordFragment(), "修改支付密码", "0");
        tabFragmentAdapter.addTab(new FindPayPasswordFragment(), "找回支付密码", "1");
        vpPayPassward.setAdapter(tabFragmentAdapter);
        // The "index" extra picks the first page shown, defaulting to 0 (the change page) when
        // absent; 1 opens the recovery page.
        vpPayPassward.setCurrentItem(getIntent().getIntExtra("index",0));
        // Called after the pager has its adapter and starting page, because setupWithViewPager
        // builds the tabs from the pager's adapter.
        tabPayPassward.setupWithViewPager(vpPayPassward);
        UtilBox1.setTabLayoutIndicator(tabPayPassward, 50, 50);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_change_pay_password;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "修改支付密码";
    }



    @Override
    public boolean showMore() {
        return false;
    }



}
