/*
 * Shows a two-column, paged grid of shop goods fetched from the server, filtered by values kept in
 * fields. onCreateView binds the views, builds the adapter and refresh listeners, reads the "type"
 * argument and requests page 1. Pull-to-refresh, load-more, a "shopGoods" string event and a
 * MessageTypeBean event each change the page or the filters and call ShopGoodsList again.
 * ShopGoodsList turns the filter fields into POST parameters; its callback clears the list for
 * page 1, appends results for later pages and rolls the page back after a failed load-more.
 */
package fenrebex.fragment.shop;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import bean.MessageTypeBean;
import bean.PersonalGoodsFragmentBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.LoginActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fenrebex.activity.shop.ReleaseActivity;
import fenrebex.activity.shop.UselessGoodsActivity;
import fenrebex.adapter.shop.GoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.Loggers;
import util.MyUrl;
import util.OnItemClickListener;

public class ShopGoodsFragment extends Fragment {
    /**
     * Read from the fragment arguments in onCreateView and sent as the "type" parameter of every
     * request.
     */
    private String type;
    @InjectView(R.id.rv_shopList)
    RecyclerView rvShopList;
    @InjectView(R.id.refresh_shopList)
    TwinklingRefreshLayout refreshShopList;
    @InjectView(R.id.iv_shopList_noData)
    ImageView ivShopListNoData;
    @InjectView(R.id.iv_shopList_release)
    ImageView ivShopListRelease;
    Context mContext;
    /**
     * Next page to request, starting at 1; load-more raises it before the request, and the error
     * callback may undo that.
     */
    int page = 1;
    /**
     * Filter values sent by ShopGoodsList. An empty string means no filter, and so does "0" for
     * Province, City and Down; lng and lat are always sent and default to "0"; state is mapped to
     * a code.
     */
    String goodname = "", goodclassid = "", NewOrOld = "", ways = "", Province = "0", City = "0", Down = "0", state = "0", minnum = "", maxnum = "", lng = "0", lat = "0";
    List<PersonalGoodsFragmentBean.DataBean> list;
    GoodsAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_list, container, false);
        EventBus.getDefault().register(this);
        ButterKnife.inject(this, view);
        initView();
        // Read before the first ShopGoodsList call so the initial request already carries it; this
        // needs fragment arguments.
        type = getArguments().getString("type");
        ShopGoodsList();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String callBack) {
        if (!TextUtils.isEmpty(callBack)) {
            // Expects the form "shopGoods,<name>". The text after the first comma becomes the name
            // filter, so "shopGoods,lamp" sets goodname to "lamp". The list then reloads from page
            // 1 with the other filters kept.
            if (callBack.startsWith("shopGoods")) {
                page = 1;
                goodname = callBack.split(",")[1];
                ShopGoodsList();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void reFash(MessageTypeBean messageTypeBean) {
        // Only type "1" messages change the filters. Every filter except goodname is replaced, and
        // the list reloads from page 1.
        if ("1".equals(messageTypeBean.getType())) {
            goodclassid=messageTypeBean.getGoodclassid();
            NewOrOld=messageTypeBean.getNewOrOld();
            ways=messageTypeBean.getWays();
            Province=messageTypeBean.getProvince();
            City=messageTypeBean.getCity();
            Down=messageTypeBean.getDown();
            state=messageTypeBean.getState();
            minnum=messageTypeBean.getMinnum();
            maxnum=messageTypeBean.getMaxnum();
            lat=messageTypeBean.getLat();
            lng=messageTypeBean.getLng();
            page=1;
            ShopGoodsList();
        }
    }

    @OnClick({R.id.iv_shopList_release})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shopList_release:
                // An empty stored userId sends the user to the login screen instead of the release
                // screen.
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId")))
                    startActivity(new Intent(mContext, LoginActivity.class));
                else
                    startActivity(new Intent(mContext, ReleaseActivity.class));
                break;
        }
    }

    /**
     * 初始化布局
     */
    private void initView() {
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        LoadingView bottomView = new LoadingView(mContext);
        refreshShopList.setHeaderView(headerView);
        refreshShopList.setBottomView(bottomView);
        list = new ArrayList<>();
        adapter = new GoodsAdapter(mContext, list);
        rvShopList.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the item detail with the item's id and type "2"; position indexes the same
                // list the adapter shows.
                startActivity(new Intent(mContext, UselessGoodsActivity.class).putExtra("id", list.get(position).getId()).putExtra("type", "2"));
            }
        });
        refreshShopList.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down starts over at page 1, and the response callback then clears the list
                // before adding results.
                page = 1;
                ShopGoodsList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more advances the page first so the request asks for the next page; onError
                // steps it back if the request fails.
                page++;
                ShopGoodsList();
            }
        });
    }

    /**
     * 筛选商品
     */
    private void ShopGoodsList() {
        HashMap<String, String> map = new HashMap<>();
        // "☆" is treated like an empty name, so no goodname parameter is sent.
        if (!TextUtils.isEmpty(goodname) && !"☆".equals(goodname)) {
            map.put("goodname", goodname);
        }
        if (!TextUtils.isEmpty(goodclassid)) {
            map.put("goodclassid", goodclassid);
        }
        if (!TextUtils.isEmpty(NewOrOld)) {
            map.put("NewOrOld", NewOrOld);
        }
        if (!TextUtils.isEmpty(ways)) {
            map.put("ways", ways);
        }
        // An empty or "0" value sends no Province, City or Down key at all.
        if (!"0".equals(Province) && !TextUtils.isEmpty(Province)) {
            map.put("Province", Province);
        }
        if (!"0".equals(City) && !TextUtils.isEmpty(City)) {
            map.put("City", City);
        }
        if (!"0".equals(Down) && !TextUtils.isEmpty(Down)) {
            map.put("Down", Down);
        }
        // The two state labels map to codes "1" and "2"; any other value, including the default
        // "0", sends "0".
        if ("已成交".equals(state)) {
            map.put("state", "1");
        } else if ("未成交".equals(state)) {
            map.put("state", "2");
        } else {
            map.put("state", "0");
        }
        if (!TextUtils.isEmpty(minnum)) {
            map.put("minnum", minnum);
        }
        if (!TextUtils.isEmpty(maxnum)) {
            map.put("maxnum", maxnum);
        }
        // Fixed page size of 15; page, type, lng and lat are sent on every request.
        map.put("rows", "15");
        map.put("page", page + "");
        map.put("type", type);
        map.put("lng", lng);
        map.put("lat", lat);
        UtilBox.Log("筛选商城商品" + map);
        // Captures the page this request is for, because another refresh or load-more may change
        // page before the callback runs.
        final int requestPage = page;
        OkHttpUtils
                .post()
                .url(MyUrl.ShopGoodsList)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        // The callback can arrive after onDestroyView, when ButterKnife.reset has
                        // nulled the views, so the refresh layout is checked first.
                        if (refreshShopList != null) {
                            refreshShopList.finishLoadmore();
                            refreshShopList.finishRefreshing();
                        }
                        // Only a failed load-more is undone, and only if page has not moved since.
                        // For example, if page 3 fails while page is still 3, page returns to 2
                        // and the next load-more asks for 3 again. A failed page 1, or a page
                        // already reset by a refresh, is left alone.
                        if (requestPage > 1 && page == requestPage)
                            page--;
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("筛选商城商品列表" + response);
                        Loggers.s("商城首页商家产品", response);
                        if (refreshShopList != null) {
                            refreshShopList.finishLoadmore();
                            refreshShopList.finishRefreshing();
                        }
                        PersonalGoodsFragmentBean bean = new Gson().fromJson(response, PersonalGoodsFragmentBean.class);
                        if (bean.getResultCode() == 0 && requestPage <= page) {
                            // The page the request was sent with is used, and the answer for a
                            // later page that comes after a reload back to page 1 is ignored.
                            if (requestPage == 1)
                                list.clear();
                            // Appends this page after any page-1 clear. Every item in the list,
                            // old and new, then gets type "1" before the adapter redraws.
                            list.addAll(bean.getData());
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setType("1");
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls the views that the async callbacks check; unregister pairs with register in
        // onCreateView, so each new view registers only once.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
}
