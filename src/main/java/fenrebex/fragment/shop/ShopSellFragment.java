/*
 * Shows up to four goods from a GetUserInfoBean event in a two-column grid, with an empty-state
 * image when there are none. onCreateView inflates the sell-goods layout, registers on the default
 * EventBus and builds the list and adapter in initView. refreshEventBus fills them, item clicks
 * open the goods detail, and the "more" link opens the full goods screen. onDestroyView unbinds
 * the views and unregisters.
 */
package fenrebex.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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

import fenrebex.activity.shop.ShopAllGoodsAcitvity;
import fenrebex.activity.shop.UselessGoodsActivity;
import fenrebex.adapter.shop.ShopGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

import util.OnItemClickListener;

public class ShopSellFragment extends Fragment {
    @InjectView(R.id.rv_sellGoods)
    RecyclerView rvSellGoods;
    @InjectView(R.id.iv_sellGoods_noData)
    ImageView ivSellGoodsNoData;
    @InjectView(R.id.tv_sellGoods_more)
    TextView tvSellGoodsMore;
    Context mContext;
    /**
     * Only changed in place, with notifyDataSetChanged after each change; item clicks look up
     * entries here by adapter position.
     */
    List<GetUserInfoBean.DataBean.GoodListBean> list;
    ShopGoodsAdapter adapter;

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
        // Takes the goods list, then keeps only indexes 0 to 3. For five entries, index 4 is
        // removed once and the loop ends with four.
        list.clear();
        list.addAll(callBack.getData().getGoodList());
        for (int i = 0; i < list.size(); i++) {
            if (i > 3) {
                list.remove(i);
                i--;
            }
        }
        adapter.notifyDataSetChanged();
        // The views are null after ButterKnife.reset, and the check then skips the visibility
        // switch. The more link and the empty image are never visible together.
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
                // Requires a "type" argument, which goes to the all-goods screen under the "id"
                // key.
                startActivity(new Intent(mContext, ShopAllGoodsAcitvity.class).putExtra("id", getArguments().getString("type")));
                break;
        }
    }

    /**
     * 初始化布局
     */
    private void initView() {
        list = new ArrayList<>();
        adapter = new ShopGoodsAdapter(mContext, list);
        rvSellGoods.setFocusable(false);
        rvSellGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvSellGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail for the tapped item with its id and type "2".
                startActivity(new Intent(mContext, UselessGoodsActivity.class).putExtra("id", list.get(position).getId()).putExtra("type", "2"));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and unregistering together stop event delivery along with the view; a
        // recreated view registers again in onCreateView.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
}
