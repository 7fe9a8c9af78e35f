/*
 * Shows up to four evaluations taken from a GetUserInfoBean event, with an empty-state image when
 * there are none and a "more" link to the full evaluation screen. onCreateView inflates and binds
 * the view, registers on the default EventBus, and builds the list and adapter in initView;
 * refreshEventBus later fills that list. onDestroyView unbinds the views and unregisters, so
 * events reach the fragment only while a view exists.
 */
package fenrebex.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bean.GetUserInfoBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvoro.dajiabang.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fenrebex.activity.shop.AllEvaluateActivity;
import fenrebex.adapter.shop.EvaluateAdapter;

import java.util.ArrayList;
import java.util.List;

import util.OnItemClickListener;

public class ShopEvaluateFragment extends Fragment {
    @InjectView(R.id.rv_sellGoods)
    RecyclerView rvSellGoods;
    @InjectView(R.id.iv_sellGoods_noData)
    ImageView ivSellGoodsNoData;
    @InjectView(R.id.tv_sellGoods_more)
    TextView tvSellGoodsMore;
    Context mContext;
    /**
     * This is the list the adapter is built with in initView; it is only changed in place, and
     * each change is followed by notifyDataSetChanged.
     */
    List<GetUserInfoBean.DataBean.CommenListBean> list;
    EvaluateAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sell_goods, container, false);
        EventBus.getDefault().register(this);
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(GetUserInfoBean callBack) {
        // Replaces the contents, then the loop trims everything past index 3. With six entries,
        // index 4 is removed twice, because i-- re-checks the element that shifted into it, which
        // leaves four.
        list.clear();
        list.addAll(callBack.getData().getCommenList());
        for (int i = 0; i < list.size(); i++) {
            if (i > 3) {
                list.remove(i);
                i--;
            }
        }
        adapter.notifyDataSetChanged();
        // ButterKnife.reset nulls the bound views, and this check then skips the visibility
        // switch. The more link is hidden whenever the empty image is shown.
        if (ivSellGoodsNoData != null) {
            if (list.size() == 0) {
                tvSellGoodsMore.setVisibility(View.GONE);
                ivSellGoodsNoData.setVisibility(View.VISIBLE);
            } else {
                tvSellGoodsMore.setVisibility(View.VISIBLE);
                ivSellGoodsNoData.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tv_sellGoods_more})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sellGoods_more:
                // Needs fragment arguments with a "type" entry; that value goes to the
                // all-evaluations screen under the "id" key.
                startActivity(new Intent(mContext, AllEvaluateActivity.class).putExtra("id", getArguments().getString("type")));
                break;
        }
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // Sets the empty-state picture once; refreshEventBus only toggles its visibility.
        ivSellGoodsNoData.setImageResource(R.mipmap.tp_hmyrhpjo);
        list = new ArrayList<>();
        adapter = new EvaluateAdapter(mContext, list);
        rvSellGoods.setFocusable(false);
        rvSellGoods.setLayoutManager(new LinearLayoutManager(mContext));
        rvSellGoods.setAdapter(adapter);
        rvSellGoods.setFocusable(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
}
