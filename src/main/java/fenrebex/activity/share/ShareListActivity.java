/*
 * Hosts a searchable, tabbed list made of four ShareListFragment pages in a ViewPager linked to a
 * TabLayout. The activity does not call the pages directly. Instead, the search box and the filter
 * icon post plain strings on the default EventBus, and whatever subscribes there acts on them. The
 * back icon finishes the screen, and the base title bar is turned off.
 */
package fenrebex.activity.share;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;

import de.greenrobot.event.EventBus;

import fenrebex.adapter.TabFragmentAdapter;
import fenrebex.fragment.share.ShareListFragment;

import util.UtilBox1;

public class ShareListActivity extends BaseActivity {

    ImageView ivShareListBack;
    EditText etShareListSearch;
    ImageView ivShareListScreen;
    TabLayout tabShareList;
    ViewPager vpShareList;

    TabFragmentAdapter tabFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initView();
    }

    public void OnClick(View view) {
        // The keyboard is hidden before either button acts, so it does not stay open over the
        // pages or the previous screen.
        UtilBox1.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_shareList_back://返回
                finish();
                break;
            case R.id.iv_shareList_screen://筛选
                // Posts the string "shareScreen0"; nothing is sent to the pages directly.
                EventBus.getDefault().post("shareScreen0");
                break;
        }
    }

    private void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Four pages, each a new ShareListFragment, with titles and the keys "0" to "3" in tab
        // order.
        tabFragmentAdapter.addTab(new ShareListFragment(), "综合", "0");
        tabFragmentAdapter.addTab(new ShareListFragment(), "最新发布", "1");
        tabFragmentAdapter.addTab(new ShareListFragment(), "好评", "2");
        tabFragmentAdapter.addTab(new ShareListFragment(), "距离", "3");
        vpShareList.setAdapter(tabFragmentAdapter);
        // A limit of 4 exceeds the at most three neighbours any page has among four, so every page
        // stays alive while the user switches tabs.
        vpShareList.setOffscreenPageLimit(4);
        // The "index" extra picks the starting tab and defaults to 0 when absent; ViewPager clamps
        // values outside 0 to 3.
        vpShareList.setCurrentItem(getIntent().getIntExtra("index", 0));
        // Linked after the adapter is set, so the tabs are built from the pager's pages.
        tabShareList.setupWithViewPager(vpShareList);
        UtilBox1.setTabLayoutIndicator(tabShareList,20,20);
        etShareListSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search key triggers a post, but the method returns true for every
                // action, so other editor actions are consumed as well.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    UtilBox1.hintKeyboard(ShareListActivity.this);
                    String search = etShareListSearch.getText().toString();
                    // An empty box posts the literal text "searchShare,null"; typing "bike" posts
                    // "searchShare,bike". Text containing commas is sent as is.
                    if (TextUtils.isEmpty(search)) {
                        EventBus.getDefault().post("searchShare,null");
                    } else {
                        EventBus.getDefault().post("searchShare," + search);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_share_list;
    }

    @Override
    public boolean showTitle() {
        // With the base title bar off, the layout's back icon returns through OnClick.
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
}
