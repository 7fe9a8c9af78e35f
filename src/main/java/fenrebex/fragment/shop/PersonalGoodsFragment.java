/*
 * Loads a paged two-column grid of goods from the ShopGoodsList endpoint, filtered by search
 * fields held on the fragment. EventBus messages change those fields. A 'shopGoods,<name>' string
 * sets the name, a MessageTypeBean of type "1" replaces every filter, and type "2" opens the
 * filter screen with the current values. Every change, pull-to-refresh and load-more calls
 * initData, which builds the request from the set fields and the current page. Its callback
 * replaces or appends rows and rolls page back when a load fails.
 */
package fenrebex.fragment.shop;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import bean.MessageTypeBean;
import bean.PersonalGoodsFragmentBean;

import butterknife.ButterKnife;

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
import fenrebex.activity.shop.ScreenActivity;
import fenrebex.activity.shop.UselessGoodsActivity;
import fenrebex.adapter.shop.PersonalGoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.Loggers;
import util.MyUrl;
import util.OnItemClickListener;

public class PersonalGoodsFragment extends Fragment {
    RecyclerView rvShopList;
    TwinklingRefreshLayout refreshShopList;
    ImageView ivShopListNoData;
    ImageView ivShopListRelease;
    List<PersonalGoodsFragmentBean.DataBean> list;
    Context mContext;
    PersonalGoodsAdapter adapter;
    /**
     * Page number starting at 1: refresh and new filters reset it to 1, load-more raises it, and a
     * failed load lowers it again, never below 1.
     */
    int page = 1;
    /**
     * Search name; an empty value or "☆" is left out of the request.
     */
    private String goodname = "";
    private String goodclassid = "";
    private String NewOrOld = "";
    private String ways = "";
    /**
     * "0" or "" leaves Province, City and Down unset, and initData leaves them out of the request.
     * lng and lat also start at "0" but are always sent.
     */
    private String Province = "0";
    private String City = "0";
    private String Down = "0";
    private String lng = "0";
    private String lat = "0";
    private String state = "";
    private String minnum = "";
    private String maxnum = "";
    private String goodclassName = "";
    private String address = "";
    /**
     * Read from the 'type' argument in onCreateView and sent with every request.
     */
    private String type;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_list, container, false);
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);
        // Read before initData, because the first request already sends it; needs the fragment to
        // have been created with arguments.
        type = getArguments().getString("type");
        initView();
        // Fetches page 1 with the default filters as soon as the view exists.
        initData();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String callBack) {
        // Other posted strings are ignored. For example, 'shopGoods,lamp' sets goodname to "lamp",
        // and 'shopGoods,☆' sets "☆", which initData treats as no name.
        if (!TextUtils.isEmpty(callBack) && callBack.startsWith("shopGoods")) {
            page = 1;
            goodname = callBack.split(",")[1];
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void reFash(MessageTypeBean messageTypeBean) {
        // Type "1" overwrites every filter from the bean, including lat and lng, then reloads from
        // page 1.
        if ("1".equals(messageTypeBean.getType())) {
            goodclassid = messageTypeBean.getGoodclassid();
            goodclassName = messageTypeBean.getGoodclassName();
            address = messageTypeBean.getAddress();
            NewOrOld = messageTypeBean.getNewOrOld();
            ways = messageTypeBean.getWays();
            Province = messageTypeBean.getProvince();
            City = messageTypeBean.getCity();
            Down = messageTypeBean.getDown();
            state = messageTypeBean.getState();
            minnum = messageTypeBean.getMinnum();
            maxnum = messageTypeBean.getMaxnum();
            lat = messageTypeBean.getLat();
            lng = messageTypeBean.getLng();
            page = 1;
            initData();
        } else if ("2".equals(messageTypeBean.getType())) {
            // Type "2" hands the current filters to the filter screen, with null or empty fields
            // sent as empty strings. Province, City and Down keep the default "0", and lng and lat
            // go as they are.
            startActivity(new Intent(mContext, ScreenActivity.class)
                    .putExtra("goodclassid", TextUtils.isEmpty(goodclassid) ? "" : goodclassid)
                    .putExtra("goodclassName", TextUtils.isEmpty(goodclassName) ? "" : goodclassName)
                    .putExtra("address", TextUtils.isEmpty(address) ? "" : address)
                    .putExtra("NewOrOld", TextUtils.isEmpty(NewOrOld) ? "" : NewOrOld)
                    .putExtra("ways", TextUtils.isEmpty(ways) ? "" : ways)
                    .putExtra("Province", TextUtils.isEmpty(Province) ? "" : Province)
                    .putExtra("City", TextUtils.isEmpty(City) ? "" : City)
                    .putExtra("Down", TextUtils.isEmpty(Down) ? "" : Down)
                    .putExtra("state", TextUtils.isEmpty(state) ? "" : state)
                    .putExtra("minnum", TextUtils.isEmpty(minnum) ? "" : minnum)
                    .putExtra("maxnum", TextUtils.isEmpty(maxnum) ? "" : maxnum)
                    .putExtra("lng", lng)
                    .putExtra("lat", lat)
            );
        }
    }


    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shopList_release:
                // No stored userId counts as logged out, so the login screen opens instead of the
                // release screen.
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, ReleaseActivity.class));
                }
                break;
        }
    }

    private void initView() {
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refreshShopList.setHeaderView(headerView);
        refreshShopList.setBottomView(loadingView);
        list = new ArrayList<>();
        adapter = new PersonalGoodsAdapter(mContext, list);
        rvShopList.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening an item needs a login, just like the release button. The position
                // indexes the list given to the adapter.
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, UselessGoodsActivity.class)
                            .putExtra("id", list.get(position).getId())
                            .putExtra("type", "1")
                    );
                }
            }
        });
        refreshShopList.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh starts again from page 1, and the response then replaces the
                // rows.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before the request; onError and a non-zero result code lower it again, so
                // a retry asks for the same page.
                page++;
                initData();
            }
        });
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        // Each optional filter is added only when set, so the server sees no key rather than an
        // empty value.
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
        // "0" is the unset default for the region fields, so it is left out just like an empty
        // value.
        if (!"0".equals(Province) && !TextUtils.isEmpty(Province)) {
            map.put("Province", Province);
        }
        if (!"0".equals(City) && !TextUtils.isEmpty(City)) {
            map.put("City", City);
        }
        if (!"0".equals(Down) && !TextUtils.isEmpty(Down)) {
            map.put("Down", Down);
        }
        if (!TextUtils.isEmpty(state)) {
            // state is sent as a code: the text 未成交 becomes "2", and any other non-empty text
            // becomes "1".
            map.put("state", "未成交".equals(state) ? "2" : "1");
        }
        if (!TextUtils.isEmpty(minnum)) {
            map.put("minnum", minnum);
        }
        if (!TextUtils.isEmpty(maxnum)) {
            map.put("maxnum", maxnum);
        }
        // 15 rows per page; page, type, lng and lat go on every request, even at their defaults.
        map.put("rows", "15");
        map.put("page", page + "");
        map.put("type", type);
        map.put("lng", lng);
        map.put("lat", lat);
        Loggers.s("map", map.toString());
        OkHttpUtils.post().url(MyUrl.ShopGoodsList).params(map).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On page 1 page stays 1; a failed load-more goes back one page.
                        if (page > 1) {
                            page--;
                        }
                        // getActivity() is null once the fragment is detached, so the error notice
                        // is skipped then.
                        if (getActivity() != null) {
                            UtilBox.TER(getActivity());
                        }
                        // Null after the view bindings are reset; otherwise both indicators stop
                        // whichever action started the load.
                        if (refreshShopList != null) {
                            refreshShopList.finishRefreshing();
                            refreshShopList.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        // Both indicators stop first, whatever the result code.
                        if (refreshShopList != null) {
                            refreshShopList.finishRefreshing();
                            refreshShopList.finishLoadmore();
                        }
                        Loggers.s("商城首页", response);
                        PersonalGoodsFragmentBean bean = new Gson().fromJson(response, PersonalGoodsFragmentBean.class);
                        if (bean.getResultCode() == 0) {
                            // Page 1 replaces the rows and later pages append. For example, a
                            // refresh with 15 rows followed by a page-2 load of 15 gives 30.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(bean.getData());
                            // Marks every row, including rows from earlier pages, with type "0".
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setType("0");
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // A non-zero result code counts as a failure: page is rolled back as
                            // in onError and the server's message is shown if still attached.
                            if (page > 1) {
                                page--;
                            }
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, then unregisters from the EventBus.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
}
