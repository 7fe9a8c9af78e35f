/*
 * Lists the user's collected shops, ten per page, with pull-to-refresh, load-more and a region
 * filter. Tapping the city label opens Ads2Activity for a result; onActivityResult turns the
 * chosen region into the province, city and town query fields, resets to page 1 and calls
 * GetShopList. GetShopList posts the filter and page, clearing the list on page 1 and appending
 * otherwise. Collect toggles a shop's collected state and on success reloads from page 1. Every
 * one of these paths shares the page counter, and it is rolled back when a later page fails.
 */
package fragment;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.ShopListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.ShopListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.Ads2Activity;
import com.belvoro.dajiabang.Evaluate.MerchantDetailsActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.BaseUtils;
import util.MyUrl;
import util.OnItemClickListener;

/**
 * 收藏商家
 */
public class CollectionFragment7 extends Fragment {


    @InjectView(R.id.collection_recyclerview)
    RecyclerView collectionRecyclerview;
    @InjectView(R.id.twink)
    TwinklingRefreshLayout twink;
    @InjectView(R.id.no_date)
    ImageView mNoDate;
    @InjectView(R.id.tv_collectShop_city)
    TextView tvCollectShopCity;

    ShopListAdapter adpater;
    List<ShopListBean.DataBean> list;
    /**
     * Set in onAttach. Used as the Intent context, the request tag and the Toast context in the
     * callbacks.
     */
    Context mContext;

    /**
     * provinceName, cityName and countyName hold the names shown on the label; pro, city and town
     * are the values GetShopList sends. All start empty, so the first load carries no region
     * filter.
     */
    private String provinceName = "";
    private String cityName = "";
    private String countyName = "";
    private String adsId = "";
    private String pro = "";
    private String city = "";
    private String town = "";
    /**
     * Page numbers start at 1. onRefresh and a new region reset it to 1, and onLoadMore increments
     * it before the request.
     */
    int page = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_collect_shop, null);
        ButterKnife.inject(this, view);
        initView();
        GetShopList();
        return view;
    }

    @OnClick({R.id.tv_collectShop_city})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_collectShop_city:
                // 11002 is the request code that onActivityResult checks for.
                startActivityForResult(new Intent(mContext, Ads2Activity.class), 11002);
                break;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored, so backing out leaves the filter and list unchanged.
        // Each result code fills the names to the chosen depth and the query fields one level less
        // deep: 101 clears all query fields, 102 sets only pro, 103 sets pro and city, and 1 sets
        // all three, taking town from countyName. Any other result code keeps the previous fields
        // but still relabels and reloads.
        if (requestCode == 11002) {
            if (data != null) {

                if (resultCode == 101) {
                    //省

                    provinceName = data.getStringExtra("provinceName");
                    cityName = "";
                    countyName = "";
                    adsId = "";
                    pro = "";
                    city = "";
                    town = "";

                } else if (resultCode == 102) {
                    //市
                    provinceName = data.getStringExtra("provinceName");
                    cityName = data.getStringExtra("cityName");
                    countyName = "";
                    adsId = data.getStringExtra("adsId");
                    String[] s = adsId.split(",");


                    pro = provinceName;
                    city = "";
                    town = "";

                } else if (resultCode == 103) {
                    //区


                    provinceName = data.getStringExtra("provinceName");
                    cityName = data.getStringExtra("cityName");
                    countyName = data.getStringExtra("countyName");
                    adsId = data.getStringExtra("adsId");
                    String[] s = adsId.split(",");

                    pro = provinceName;
                    city = cityName;
                    town = "";

                } else if (resultCode == 1) {
                    //街道
                    provinceName = data.getStringExtra("provinceName");
                    cityName = data.getStringExtra("cityName");
                    countyName = data.getStringExtra("countyName");
                    adsId = data.getStringExtra("adsId");
                    String[] s = adsId.split(",");

                    pro = provinceName;
                    city = cityName;
                    town = countyName;
                }

                // The three names are joined with no separator, so empty levels simply drop out of
                // the label.
                tvCollectShopCity.setText(provinceName + cityName + countyName);

                page = 1;
                GetShopList();
            }
        }
    }

    private void initView() {
        // The list is created here, before the adapter, which keeps this same instance. Later
        // updates must change it in place.
        list = new ArrayList<>();
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        twink.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(getActivity());
        twink.setBottomView(loadingView);


        adpater = new ShopListAdapter(getActivity(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        collectionRecyclerview.setLayoutManager(manager);
        collectionRecyclerview.setAdapter(adpater);


        twink.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                GetShopList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                GetShopList();
            }
        });


        // One listener serves two clickable parts of each row, told apart by the clicked view's
        // id.
        adpater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {

                switch (v.getId()) {
                    case R.id.item_llayout_shopList://商家详情
                        startActivity(new Intent(mContext, MerchantDetailsActivity.class).putExtra("ShopId", list.get(position).getShopId() + ""));
                        break;
                    case R.id.item_tv_shopList://点击收藏
                        // An IsCollect of "1" asks for confirmation before calling Collect; any
                        // other value calls Collect directly. Both paths send the same request,
                        // which carries no add-or-remove flag.
                        if ("1".equals(list.get(position).getIsCollect())) {
                            new Dialog(getActivity(), "确定", "温馨提示", "是否确认取消收藏？", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Collect(list.get(position).getShopId());
                                }
                            });
                        } else {
                            Collect(list.get(position).getShopId());
                        }
                        break;
                }

            }
        });

    }


    /**
     * 收藏的商家列表，
     */
    private void GetShopList() {

        // rows is fixed at 10 and page is sent as a decimal string. For example, the second
        // load-more after a refresh sends "3".
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("province", pro);
        map.put("city", city);
        map.put("town", town);
        map.put("page", "" + page);
        map.put("rows", "10");
        UtilBox.Log("全部商家" + map);
        OkHttpUtils
                .post()
                .url(MyUrl.GetShopList)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.Log("Exception:" + e.toString());
                        UtilBox.TER(mContext);
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again. For example, a failed page 3 leaves page at 2. Page 1
                        // is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        if (twink != null) {
                            twink.finishRefreshing();
                            twink.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("全部商家" + response);
                        ShopListBean bean = new Gson().fromJson(response, ShopListBean.class);
                        if (twink != null) {
                            twink.finishRefreshing();
                            twink.finishLoadmore();
                        }
                        // A non-zero result code is handled like a network error for paging, but
                        // no message is shown.
                        if (bean.getResultCode() != 0 && page > 1) {
                            page--;
                        }
                        if (bean.getResultCode() == 0) {

                            // Page 1 replaces the rows and later pages append. A later page with
                            // no data leaves the list as it was and the no-data image hidden.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(bean.getData());
                            adpater.notifyDataSetChanged();

                            if (mNoDate != null) {
                                if (list.size() == 0) {
                                    mNoDate.setVisibility(View.VISIBLE);
                                } else {

                                    mNoDate.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 收藏商家,取消收藏
     */
    private void Collect(String ShopId) {
        // Sends only UserId (capital U, unlike GetShopList's userId) and ShopId.
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        map.put("ShopId", ShopId);

        OkHttpUtils
                .post()
                .url(MyUrl.Collect)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        BaseUtils.Log("收藏商家" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        // The server's message is shown whatever the result code. On 0 the list
                        // reloads from page 1, so rows past the first ten are dropped until the
                        // user loads more again.
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            page = 1;
                            GetShopList();
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four view fields. The adapter, list and mContext remain, and the request
        // callbacks check only twink and mNoDate.
        ButterKnife.reset(this);
    }

}
