/*
 * Shows a paged list of shops filtered by an area name, and returns the shop the user picks.
 * onCreate reads the saved area, puts the shared list into the adapter and requests page 1. Pull
 * to refresh and a new area from AdsActivity both reset page and list and then request again,
 * while load more only advances page. shopList appends each successful page to the list and undoes
 * the page step when a request fails. Tapping a row opens the shop's details, and tapping its
 * choice area returns the shop to the caller with result code 1.
 */
package com.belvoro.dajiabang.Evaluate;

import JalsaVo.SharedPreferenceUtil;

import adapter.Evaluate.ShopListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.Evaluate.ShopDataBean;
import bean.Evaluate.ShopRootBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.AdsActivity;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.BaseUtils;
import util.MyUrl;
import util.OnItemClickListener;

public class FiltrateMerchantActivity extends BaseActivity {

    ImageView ivFiltrateMerchantBack;
    TextView tvFiltrateMerchantMoretext;
    RecyclerView rvFiltrateMerchant;
    TwinklingRefreshLayout refresh;
    ImageView ivFiltrateMerchantNoData;
    Context context;
    /**
     * The area filter sent with every request, kept across refresh, load more and area changes.
     */
    private String town = "";
    /**
     * The 1-based number of the last requested page, moved back by shopList's error handler when
     * that request fails.
     */
    private int page = 1;
    /**
     * The adapter holds this same list object, so rows change by mutating it and calling
     * notifyDataSetChanged, never by assigning a new list.
     */
    List<ShopDataBean> list = new ArrayList<>();
    ShopListAdapter shoplistadapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        // The view fields stay null until this call, so it has to precede every use of them below.
        ButterKnife.inject(this);

        town = SharedPreferenceUtil.getStringData("town");
        // isEmpty covers both null and "", and in either case the label shows the prompt "地区选择"
        // (select area) instead of an area name.
        if (TextUtils.isEmpty(town)) {
            tvFiltrateMerchantMoretext.setText("地区选择");
        } else {
            tvFiltrateMerchantMoretext.setText(town);
        }

        SinaRefreshView sinaRefreshView = new SinaRefreshView(context);
        LoadingView loadingView = new LoadingView(context);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setBottomView(loadingView);

        rvFiltrateMerchant.setLayoutManager(new LinearLayoutManager(context));
        shoplistadapter = new ShopListAdapter(context, list);
        rvFiltrateMerchant.setAdapter(shoplistadapter);

        // Asks for page 1 with the saved area, which may be empty.
        shopList(town, page);

        shoplistadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // One listener serves two clickable views of a row, so the branch depends on which
                // view id was tapped.
                switch (view.getId()) {
                    case R.id.item_llayout_choiceMerchants:
                        startActivity(new Intent(context, MerchantDetailsActivity.class).putExtra("ShopId", list.get(position).getShopId()));
                        break;
                    case R.id.item_llayout_choiceMerchants_choice:

                        // The shop's fields go into the Intent that started this activity, and
                        // result code 1 hands them back to the caller's onActivityResult.
                        Intent intent = getIntent();
                        intent.putExtra("HeadImg", list.get(position).getHeadImg());
                        intent.putExtra("Nickname", list.get(position).getNickname());
                        intent.putExtra("Address", list.get(position).getAddress());
                        intent.putExtra("ShopId", list.get(position).getShopId());
                        setResult(1, intent);
                        finish();
                        break;
                }
            }
        });


        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The list is cleared before the request because onResponse appends, so without
                // the clear page 1 would be added below the old rows.
                page = 1;
                list.clear();
                shoplistadapter.notifyDataSetChanged();
                shopList(town, page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example, if the request for page 3 fails, onError moves page back to 2, so
                // the next load more asks for 3 again.
                page++;
                shopList(town, page);
            }
        });

    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_filtrateMerchant_back:
                finish();
                break;
            case R.id.tv_filtrateMerchant_moretext:
                // Request code 1 is the case onActivityResult matches.
                startActivityForResult(new Intent(context, AdsActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code other than 1, or a null Intent, leaves the area and the list unchanged.
        if (resultCode == 1) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        Bundle b = data.getExtras();
                        b.getString("provinceId");
                        b.getString("cityId");
                        b.getString("countyId");
                        // The county name becomes both the new filter and the label text.
                        town = b.getString("countyName");
                        tvFiltrateMerchantMoretext.setText(town);

                        // This resets the list the same way pull to refresh does, so the new
                        // area's rows replace the old ones.
                        page = 1;
                        list.clear();
                        shoplistadapter.notifyDataSetChanged();
                        shopList(town, page);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 店铺列表
     */
    private void shopList(String town, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("town", town);
        // Each request asks for 10 rows, and the page number is sent as a decimal string.
        map.put("rows", "10");
        map.put("page", page + "");
        OkHttpUtils
                .post()
                .params(map)
                .url(MyUrl.shopList)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                        // The page > 1 check keeps page at least 1, so a failed refresh leaves it
                        // at 1.
                        if (FiltrateMerchantActivity.this.page > 1) {
                            FiltrateMerchantActivity.this.page--;
                        }
                        // refresh may already be null if the view fields were reset before the
                        // callback arrives.
                        if (refresh != null) {
                            refresh.finishRefreshing();
                            refresh.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        BaseUtils.Log("筛选合作商" + response);
                        ShopRootBean bean = new Gson().fromJson(response, ShopRootBean.class);
                        if (refresh != null) {
                            refresh.finishRefreshing();
                            refresh.finishLoadmore();
                        }
                        // Only resultCode 0 changes the rows. Its data is appended to the rows
                        // already in `list`.
                        if (bean.getResultCode() == 0) {
                            list.addAll(bean.getData());
                            shoplistadapter.notifyDataSetChanged();
                            // The list is checked after appending, so an empty later page keeps
                            // the image hidden while earlier rows remain, and it shows only when
                            // the whole list is empty.
                            if (list.size() == 0) {
                                ivFiltrateMerchantNoData.setVisibility(View.VISIBLE);
                            } else {
                                ivFiltrateMerchantNoData.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    public int setBaseView() {
        // BaseActivity uses this layout for the screen.
        return R.layout.activity_filtrate_merchant;
    }

    @Override
    public boolean showTitle() {
        // false hides the base title bar, so the text returned by setTitleText is not shown.
        return false;
    }

    @Override
    public String setTitleText() {
        return "筛选置换中心";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
