/*
 * Shows two tabs of goods beneath a search box and a screen icon, and reports the search and
 * screen actions only through EventBus posts, never by calling the tabs directly. onCreate injects
 * the views, builds the tabs, wires the search box, and then defers a tip dialog until the view is
 * attached. A search submit posts a "shopGoods,<query>" string, and the screen icon posts a
 * MessageTypeBean.
 */
package fenrebex.activity.shop;

import PopupWindow.DialogTip;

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

import bean.MessageTypeBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;

import de.greenrobot.event.EventBus;

import fenrebex.adapter.TabFragmentAdapter;
import fenrebex.fragment.shop.PersonalGoodsFragment;
import fenrebex.fragment.shop.ShopGoodsFragment;

import util.MyUrl;
import util.UtilBox1;

/**
 * 店铺商品
 */

public class ShopListActivity extends BaseActivity {
    @InjectView(R.id.iv_shopList_back)
    ImageView ivShopListBack;
    @InjectView(R.id.iv_shopList_screen)
    ImageView ivShopListScreen;
    @InjectView(R.id.tab_shopList)
    TabLayout tabShopList;
    @InjectView(R.id.vp_shopList)
    ViewPager vpShopList;
    @InjectView(R.id.et_shopList_search)
    EditText etShopListSearch;
    TabFragmentAdapter tabFragmentAdapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_list;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initView();
        // Posting to the view's queue shows the dialog after onCreate returns and the view is
        // attached, not during creation.
        etShopListSearch.post(new Runnable() {
            @Override
            public void run() {
                new DialogTip(mContext, MyUrl.baseUrl + "/ArticleExplain/Web?id=10");
            }
        });
    }

    private void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Each tab gets a fixed third argument, "0" for the first and "1" for the second, instead
        // of a value from an intent extra.
        tabFragmentAdapter.addTab(new PersonalGoodsFragment(), "送换好物多", "0");
        tabFragmentAdapter.addTab(new ShopGoodsFragment(), "抵现互帮果", "1");
        vpShopList.setAdapter(tabFragmentAdapter);
        // The "index" extra picks the starting tab, defaulting to 0.
        vpShopList.setCurrentItem(getIntent().getIntExtra("index", 0));
        tabShopList.setupWithViewPager(vpShopList);
        UtilBox1.setTabLayoutIndicator(tabShopList, 50, 50);
        etShopListSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter delivers both a down and an up event. Consuming the down
                    // without searching makes the search run once, on key up. A SEND action with a
                    // null event searches at once.
                    if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    UtilBox1.hintKeyboard(ShopListActivity.this);
                    // An empty box sends a star so that the message is never just "shopGoods,".
                    // Typing "tea", for example, posts "shopGoods,tea".
                    EventBus.getDefault().post("shopGoods," + (TextUtils.isEmpty(etShopListSearch.getText().toString()) ? "☆"
                            : etShopListSearch.getText().toString()));
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_shopList_back, R.id.iv_shopList_screen})
    public void OnClick(View view) {
        // The keyboard is hidden before either branch runs.
        UtilBox1.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_shopList_back:
                finish();
                break;
            case R.id.iv_shopList_screen:
                // The screen icon only posts MessageTypeBean("2"). The activity itself does
                // nothing else in response.
                EventBus.getDefault().post(new MessageTypeBean("2"));
                break;
        }
    }
}
