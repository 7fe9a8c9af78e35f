/*
 * Shows two fragment pages in a pager, with a pair of tab labels above them. inviteView creates
 * both fragments with the same groupId argument taken from the launching intent. A page listener
 * keeps the label colours and indicator views in step with swipes, and clicking a label both
 * switches the page and calls setCeletView. onResume asks both fragments to refresh, which needs
 * inviteView to have created them during onCreate.
 */
package com.belvoro.dajiabang;

import adapter.VpFragmentAdapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import fragment.MemberFragment1;
import fragment.MemberFragment2;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心
 */

public class MemberCenterActivity extends BaseActivity {

    @InjectView(R.id.member_text1)
    TextView memberText1;
    @InjectView(R.id.member_imge1)
    View memberImge1;
    @InjectView(R.id.member_text2)
    TextView memberText2;
    @InjectView(R.id.member_imge2)
    View memberImge2;
    @InjectView(R.id.help_view)
    LinearLayout helpView;
    @InjectView(R.id.help_VP)
    ViewPager memberVP;
    MemberFragment1 fragment1;
    MemberFragment2 fragment2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        inviteView();
    }

    private void inviteView() {
        List<Fragment> list = new ArrayList<>();
        fragment1 = new MemberFragment1();
        fragment2 = new MemberFragment2();
        // One Bundle is given to both fragments. If the intent has no groupId extra,
        // getStringExtra returns null and null is stored.
        Bundle bundle = new Bundle();
        bundle.putString("groupId", getIntent().getStringExtra("groupId"));
        fragment1.setArguments(bundle);
        fragment2.setArguments(bundle);
        list.add(fragment1);
        list.add(fragment2);
        VpFragmentAdapter adapter = new VpFragmentAdapter(getSupportFragmentManager(), list);
        memberVP.setAdapter(adapter);
        // Only onPageSelected acts, so the labels update once a swipe settles on a new page.
        memberVP.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCeletView(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public int setBaseView() {

        return R.layout.activity_member_view;
    }


    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "会员中心";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @OnClick({R.id.member_text1, R.id.member_text2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.member_text1:
                // setCeletView is also called here because onPageSelected does not fire when the
                // chosen page is already current. Calling it twice is harmless, since it only sets
                // colours and visibility.
                memberVP.setCurrentItem(0);
                setCeletView(0);
                break;
            case R.id.member_text2:
                memberVP.setCurrentItem(1);
                setCeletView(1);
                break;
            default:
                break;
        }

    }

    /**
     * 设置选中的页签
     */
    public void setCeletView(int celetView) {

        // Page 0 highlights label 1 and shows indicator 1. Page 1 does the reverse. Any other
        // value changes nothing.
        if (celetView == 0) {
            memberText1.setTextColor(getResources().getColor(R.color.baseColor));
            memberText2.setTextColor(getResources().getColor(R.color.black));
            memberImge1.setVisibility(View.VISIBLE);
            memberImge2.setVisibility(View.GONE);

        } else if (celetView == 1) {
            memberText2.setTextColor(getResources().getColor(R.color.baseColor));
            memberText1.setTextColor(getResources().getColor(R.color.black));

            memberImge2.setVisibility(View.VISIBLE);
            memberImge1.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start after onCreate and again each time the screen comes back to the
        // front.
        fragment1.refresh();
        fragment2.refresh();
    }
}
