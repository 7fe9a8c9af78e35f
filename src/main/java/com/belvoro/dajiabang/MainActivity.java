/*
 * Hosts the app's three main pages as fragments in one container and switches between them with a
 * three-column bottom tab bar. initView creates the fragments and shows the first one. initBottom
 * builds the tab items, with the first checked to match, and handles taps by hiding the other
 * fragments and showing the chosen one, while index remembers the current tab. Without a saved
 * login, the third tab opens the login screen instead. onCreate also asks for phone and camera
 * permissions, initialises the Weibo SDK and registers a receiver that closes this activity on a
 * "loginClose" broadcast.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;

import adapter.MainBottomAdapter;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Toast;

import bean.MainBottomBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;

import fragment.HelpFragment;
import fragment.MainFragment;
import fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class MainActivity extends BaseActivity {

    @Override
    public int setBaseView() {
        return R.layout.activity_main;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showMore() {
        return false;
    }


    @InjectView(R.id.main_layout)
    FrameLayout mainLayout;

    /**
     * Tab items in list run parallel to fragmentList: position i of the bar drives fragment i, and
     * the tap handler relies on this when it indexes both with the same position.
     */
    private MainBottomAdapter adapter;

    private List<Fragment> fragmentList = new ArrayList<>();

    private List<MainBottomBean> list = new ArrayList<>();

    MainFragment fragment1;
    HelpFragment fragment2;
    MineFragment fragment3;

    FragmentManager fragmentManager;

    @InjectView(R.id.main_bottom)
    RecyclerView mainBottom;

    /**
     * Position of the tab currently shown. It starts at 0 to match the first tab being checked and
     * its fragment being shown in initView.
     */
    int index=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // The window pans instead of resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
        initBottom();
        testCall();//权限
        WbSdk.install(this, new AuthInfo(this, APP_KEY, REDIRECT_URL, SCOPE)); //微博需要
        // Registered here and unregistered in onDestroy; the pair must stay balanced, because
        // unregisterReceiver throws for a receiver that isn't registered.
        mBroadcastReceiver=new MainActivity.MyBroadcastReceiver();
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("loginClose");
        registerReceiver(mBroadcastReceiver,intentFilter);
    }

    private void initBottom() {
        // Each item takes a normal icon, a selected icon and a label; the middle tab uses the same
        // icon for both states.
        MainBottomBean item1 = new MainBottomBean(R.mipmap.article, R.mipmap.article_pre, "美文");
        item1.setCheck(true);
        MainBottomBean item2 = new MainBottomBean(R.mipmap.help, R.mipmap.help, "赢互帮");
        MainBottomBean item3 = new MainBottomBean(R.mipmap.mine, R.mipmap.mine_pre, "我的");
        list.add(item1);
        list.add(item2);
        list.add(item3);
        adapter = new MainBottomAdapter(this, list, false);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mainBottom.setLayoutManager(manager);
        mainBottom.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The "login" flag from shared preferences decides whether the third tab (position
                // 2) may be opened.
                if (!SharedPreferenceUtil.getBooleanData("login")) {
                    if (position == 2) {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        Toast.makeText(MainActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                    } else {
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        // Tapping the current tab again skips hiding, so its fragment stays shown.
                        // A different tab clears every check flag and hides all three fragments in
                        // the same transaction before the chosen one is shown.
                        if (index != position) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setCheck(false);
                                ft.hide(fragmentList.get(i));
                            }
                        }
                        list.get(position).setCheck(true);
                        // A fragment not yet added to the manager is added to main_layout before
                        // it is shown.
                        if (fragmentList.get(position).isAdded()) {
                            if (position == 2) {
                                ft.show(fragmentList.get(position)).commit();
                            } else {
                                ft.show(fragmentList.get(position)).commit();
                            }
                        } else {
                            ft.add(R.id.main_layout, fragmentList.get(position)).show(fragmentList.get(position)).commit();
                        }
                        adapter.notifyDataSetChanged();
                        // Remembers the new tab so the next tap can tell whether the selection
                        // changed.
                        index = position;
                    }
                } else {
                    // Logged-in users switch to any tab, including the third, the same way as
                    // above.
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    if (index != position) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCheck(false);
                            ft.hide(fragmentList.get(i));
                        }
                    }
                    list.get(position).setCheck(true);
                    if (fragmentList.get(position).isAdded()) {
                        if (position == 2) {
                            ft.show(fragmentList.get(position)).commit();
                        } else {
                            ft.show(fragmentList.get(position)).commit();
                        }
                    } else {
                        ft.add(R.id.main_layout, fragmentList.get(position)).show(fragmentList.get(position)).commit();
                    }
                    adapter.notifyDataSetChanged();
                    index = position;
                }
            }
        });
    }

    private void initView() {
        fragment1 = new MainFragment();
        fragment2 = new HelpFragment();
        fragment3 = new MineFragment();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        // The same support fragment manager serves this first transaction and every later tab
        // switch.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.main_layout, fragmentList.get(0)).show(fragmentList.get(0)).commit();
        ft.add(R.id.main_layout, fragmentList.get(1)).hide(fragmentList.get(1));
        ft.add(R.id.main_layout, fragmentList.get(2)).hide(fragmentList.get(2));
    }

    /**
     * Request code shared by the permission request and its result handler, which matches on it.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    public void testCall() {
        // Requests both permissions together when either is missing, so granted phone access with
        // denied camera access still asks for both.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // The result for this request code is consumed here and never passed to super; the
                // check requires both results to be granted.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                } else {
                }
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * APP_KEY, REDIRECT_URL and SCOPE feed the AuthInfo that WbSdk.install receives in onCreate.
     */
    private String APP_KEY      = "YOUR_WEIBO_APP_KEY";
    private String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    /**
     * 应用申请的高级权限。
     */
    private String SCOPE = "";
    private BroadcastReceiver mBroadcastReceiver;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the first and third pages whenever the activity returns to the foreground
        // after being stopped.
        fragment1.refresh();
        fragment3.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Finishes the enclosing MainActivity on every broadcast it receives, and it is registered
     * only for the "loginClose" action.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            MainActivity.this.finish();
        }
    }
}
