/*
 * Lists the shops the signed-in user has saved, 10 rows per page, with pull-to-refresh and
 * load-more, and lets a tap open a shop's details or post its id on the EventBus. onCreateView
 * builds the views and asks for page 1. The refresh listener resets or advances the page field and
 * then calls CollectShopList. The callback of CollectShopList appends rows to the list that the
 * adapter shares. The user id is read from shared preferences on each request.
 */
package fragment.Evaluate;

import JalsaVo.SharedPreferenceUtil;

import adapter.Evaluate.PresentCollectAdapter;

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

import bean.Evaluate.CollectShopListBean;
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

import util.BaseUtils;
import util.MyUrl;
import util.OnItemClickListener;

public class MerchantCollectFragment extends Fragment {
    @InjectView(R.id.rv_merchantCollect)
    RecyclerView rvMerchantCollect;
    @InjectView(R.id.refresh_merchantChollect)
    TwinklingRefreshLayout refreshMerchantChollect;
    @InjectView(R.id.iv_merchantChollect_noData)
    ImageView ivMerchantChollectNoData;
    Context context;
    PresentCollectAdapter merchantsCollectionAdapter;
    /**
     * Page last asked for, counted from 1; onError rolls a failed load-more back by one.
     */
    int page = 1;
    /**
     * Created in onCreateView and handed to the adapter, so it must only be cleared or appended in
     * place.
     */
    List<CollectShopListBean.DataBean> list;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_merchant_chollect, container, false);
        ButterKnife.inject(this, view);
        // Uses the same layout as the location list, with a different empty-state picture.
        ivMerchantChollectNoData.setImageResource(R.mipmap.icon_no_collection);
        SinaRefreshView headerView = new SinaRefreshView(context);
        LoadingView bottomView = new LoadingView(context);
        refreshMerchantChollect.setHeaderView(headerView);
        refreshMerchantChollect.setBottomView(bottomView);
        rvMerchantCollect.setLayoutManager(new LinearLayoutManager(context));
        list = new ArrayList<>();
        merchantsCollectionAdapter = new PresentCollectAdapter(context, list);
        rvMerchantCollect.setAdapter(merchantsCollectionAdapter);
        CollectShopList(page);
        merchantsCollectionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                switch (view.getId()) {
                    case R.id.item_llayout_present:
                        // The + "" turns the shop id into a String, which is the form the ShopId
                        // extra and GiveBean receive here.
                        startActivity(new Intent(context, MerchantDetailsActivity.class).putExtra("ShopId", list.get(position).getShopId() + ""));
                        break;

                    case R.id.item_llayout_present_sure:
                        EventBus.getDefault().post(new GiveBean(list.get(position).getShopId() + ""));
                        break;
                }
            }
        });
        refreshMerchantChollect.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                // Clearing first makes the new page 1 replace the old rows rather than follow
                // them.
                list.clear();
                merchantsCollectionAdapter.notifyDataSetChanged();
                CollectShopList(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: with 20 rows loaded, page goes from 2 to 3; if that request fails,
                // onError sets it back to 2.
                page++;
                CollectShopList(page);
            }
        });
        return view;
    }


    public void onDestroyView() {
        super.onDestroyView();
        // Only the views are released; the list and adapter survive, and onCreateView replaces
        // both when the view is rebuilt.
        ButterKnife.reset(this);
    }

    /**
     * 获取我收藏的商家列表
     */
    private void CollectShopList(int page) {
        HashMap<String, String> params = new HashMap<>();
        // The user id is read at request time, so a change of user takes effect on the next
        // refresh.
        params.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        params.put("rows", "10");
        params.put("page", "" + page);
        OkHttpUtils
                .post()
                .url(MyUrl.CollectShopList)
                .params(params)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A toast; the list is left as it was and a failed load-more page is asked
                        // for again on the next load-more.
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                        // A failure while the page field is 1 leaves it at 1, since there is
                        // nothing to roll back; whenever the field is above 1 at failure time, it
                        // is lowered by one.
                        if (MerchantCollectFragment.this.page > 1) {
                            MerchantCollectFragment.this.page--;
                        }
                        // Both animations are stopped whichever kind of request failed, and the
                        // null check is needed because reset nulls the field.
                        if (refreshMerchantChollect != null) {
                            refreshMerchantChollect.finishLoadmore();
                            refreshMerchantChollect.finishRefreshing();
                        }
                    }

                    @Override
                    public void onResponse(String info) {
                        BaseUtils.Log("商家收藏列表" + info);
                        CollectShopListBean root = new Gson().fromJson(info, CollectShopListBean.class);
                        // A non-zero result code is ignored: no rows are added and the empty image
                        // is untouched.
                        // ButterKnife.reset in onDestroyView nulls these fields, and the
                        // response can arrive after that.
                        if (refreshMerchantChollect != null) {
                            refreshMerchantChollect.finishLoadmore();
                            refreshMerchantChollect.finishRefreshing();
                        }
                        if (root.getResultCode() == 0) {
                            // Rows go to the end of the shared list. For example, 10 rows followed
                            // by a second page of 4 leaves 14 rows and keeps the no-data image
                            // hidden, while a first page of 0 rows shows it.
                            list.addAll(root.getData());
                            merchantsCollectionAdapter.notifyDataSetChanged();
                            if (ivMerchantChollectNoData != null) {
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
