/*
 * Shows a paged list of shops for a town, with pull-to-refresh and load-more, and lets a tap open
 * a shop's details or post the shop's id on the EventBus. onCreateView builds the views and sends
 * the first request. Pull-to-refresh, load-more and refreshData each reset or advance the shared
 * page counter and then call shopList. The callback of shopList appends the returned rows to the
 * list that the adapter also holds. The town is read from shared preferences at first, and other
 * code can replace it through refreshData on the static fragment_2 reference.
 */
package fragment.Evaluate;

import JalsaVo.SharedPreferenceUtil;

import adapter.Evaluate.PresentLocationAdapter;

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
import android.widget.Toast;

import bean.Evaluate.ShopDataBean;
import bean.Evaluate.ShopRootBean;
import bean.callback.GiveBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.Evaluate.MerchantDetailsActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.BaseUtils;
import util.MyUrl;
import util.OnItemClickListener;

public class LocationFragment extends Fragment {

    @InjectView(R.id.rv_merchantCollect)
    RecyclerView rvMerchantCollect;
    @InjectView(R.id.refresh_merchantChollect)
    TwinklingRefreshLayout refreshMerchantChollect;
    @InjectView(R.id.iv_merchantChollect_noData)
    ImageView ivMerchantChollectNoData;
    Context context;
    PresentLocationAdapter shoplistadapter;

    /**
     * Page number of the latest request, counted from 1; load-more raises it before asking, and a
     * failed load-more can take it back.
     */
    int page = 1;
    /**
     * The adapter holds this same list, so rows are only cleared or appended in place; replacing
     * the list after the adapter is built would leave the adapter showing the old one.
     */
    List<ShopDataBean> list = new ArrayList<>();
    String TownName;

    /**
     * Refers to the instance whose view is live, so other code can call refreshData on it; it is
     * null once that view is destroyed.
     */
    public static LocationFragment fragment_2;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_merchant_chollect, container, false);
        fragment_2 = this;
        ButterKnife.inject(this, view);
        TownName = SharedPreferenceUtil.getStringData("town");
        ivMerchantChollectNoData.setImageResource(R.mipmap.icon_no_business);
        SinaRefreshView headerView = new SinaRefreshView(context);
        LoadingView bottomView = new LoadingView(context);
        refreshMerchantChollect.setHeaderView(headerView);
        refreshMerchantChollect.setBottomView(bottomView);
        rvMerchantCollect.setLayoutManager(new LinearLayoutManager(context));
        list = new ArrayList<>();
        shoplistadapter = new PresentLocationAdapter(context, list);
        rvMerchantCollect.setAdapter(shoplistadapter);
        shopList(TownName, page);
        shoplistadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Two views in a row report clicks here: the row itself opens the details screen,
                // and the confirm button posts a GiveBean with the shop id for whichever EventBus
                // subscriber handles it.
                switch (view.getId()) {
                    case R.id.item_llayout_present:
                        startActivity(new Intent(context, MerchantDetailsActivity.class).putExtra("ShopId", list.get(position).getShopId()));
                        break;
                    case R.id.item_llayout_present_sure:
                        EventBus.getDefault().post(new GiveBean(list.get(position).getShopId()));
                        break;
                }
            }
        });
        refreshMerchantChollect.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                // Clearing before the request makes the new first page replace the old rows
                // instead of being appended after them.
                list.clear();
                shoplistadapter.notifyDataSetChanged();
                shopList(TownName, page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                shopList(TownName, page);
            }
        });
        return view;
    }

    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Clears the static reference only if a newer instance has not already taken it over.
        if (fragment_2 == this) {
            fragment_2 = null;
        }
    }

    /**
     * Needs onCreateView to have run, since it uses the adapter; it drops the current rows and
     * loads page 1 for the new town.
     */
    public void refreshData(String townName) {
        page = 1;
        list.clear();
        shoplistadapter.notifyDataSetChanged();
        TownName = townName;
        shopList(TownName, page);
    }

    /**
     * 根据位置获取商家列表
     */
    private void shopList(String townName, final int requestPage) {
        Map<String, String> params = new HashMap<>();
        params.put("town", townName);
        params.put("rows", "10");
        params.put("page", "" + requestPage);
        OkHttpUtils.post()
                .params(params)
                .url(MyUrl.shopList1)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // The list is left as it was; a failed load-more gives its page back.
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                        // Example: a load-more for page 3 fails while page is still 3, so page
                        // drops to 2 and the next load-more asks for page 3 again. If a refresh
                        // had already set page to 1, the check fails and the counter is left
                        // alone.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        // The refresh layout field is null after onDestroyView, and a late reply
                        // must not touch the view.
                        if (refreshMerchantChollect != null) {
                            refreshMerchantChollect.finishRefreshing();
                            refreshMerchantChollect.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String info) {
                        BaseUtils.Log("根据位置获取商家" + info);
                        ShopRootBean root = new Gson().fromJson(info, ShopRootBean.class);
                        if (refreshMerchantChollect != null) {
                            refreshMerchantChollect.finishRefreshing();
                            refreshMerchantChollect.finishLoadmore();
                        }
                        if (root.getResultCode() == 0) {
                            list.addAll(root.getData());
                            shoplistadapter.notifyDataSetChanged();
                            if (ivMerchantChollectNoData != null) {
                                // The no-data image shows only when a successful reply leaves the
                                // list empty, for example a refresh that returns 0 rows; a
                                // load-more that returns 0 rows after earlier rows keeps it
                                // hidden.
                                if (list.size() == 0) {
                                    ivMerchantChollectNoData.setVisibility(View.VISIBLE);
                                } else {
                                    ivMerchantChollectNoData.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

}
