/*
 * Hosts a two-page pager, a dial page and a call-records page, with tabs bound to it, and uses the
 * default EventBus as the link between them. Both pages and this activity exchange plain strings
 * of the form "key,value". This activity handles "CallPhone" messages and, whenever the records
 * page is selected, posts "phoneAccessToken" with the "openid" intent extra. The activity
 * registers with the bus in onCreate and unregisters in onDestroy.
 */
package com.belvoro.dajiabang;

import JalsaVo.UtilBox;

import adapter.Evaluate.FragmentAdapter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fragment.PhoneNumFragment;
import fragment.PhoneRecordFragment;

/**
 * The VIP call page: a dial tab and the call records. Both post "CallPhone,<number>", which is
 * dialled here; the records load with the "openid" extra as their access token.
 */
public class PhoneActivity extends BaseActivity {

    @Override
    public int setBaseView() {
        return R.layout.activity_phone;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "拨打电话";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the pages are built, so a "CallPhone" post from either page reaches
        // this subscriber.
        EventBus.getDefault().register(this);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager_phone);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        // Tab order matters: the dial page is position 0 and the records page is position 1, which
        // is the index onPageSelected tests.
        adapter.addTab(new PhoneNumFragment(), "拨号");
        adapter.addTab(new PhoneRecordFragment(), "通话记录");
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabLayout_phone)).setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The records page exists by now and loads on this event.
                if (position == 1) {
                    EventBus.getDefault().post("phoneAccessToken," + getIntent().getStringExtra("openid"));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String callBack) {
        // Every String posted on the bus arrives here, including this activity's own
        // "phoneAccessToken," post, so the prefix check skips anything that is not a call. For
        // "CallPhone,13800000000", index 1 of the split is "13800000000".
        if (!TextUtils.isEmpty(callBack) && callBack.startsWith("CallPhone")) {
            UtilBox.callPhone(mContext, callBack.split(",")[1]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from delivering strings to an activity that is already
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
