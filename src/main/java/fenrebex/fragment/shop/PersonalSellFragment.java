/*
 * Shows at most four of a user's goods in a two-column grid and opens either one item or the full
 * goods list. Goods arrive as GetUserInfoBean events on the EventBus, which this fragment
 * subscribes to while its view exists. initView creates the single list and the adapter.
 * refreshEventBus clears and refills that list in place and then notifies the adapter.
 * onDestroyView clears the bindings and unregisters.
 */
package fenrebex.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.belvoro.dajiabang.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fenrebex.activity.shop.PersonalAllGoodsActivity;
import fenrebex.activity.shop.UselessGoodsActivity;
import fenrebex.adapter.shop.UselessAdapter;

import java.util.ArrayList;
import java.util.List;

import util.OnItemClickListener;

public class PersonalSellFragment extends Fragment {
    RecyclerView rvSellGoods;
    ImageView ivSellGoodsNoData;
    TextView tvSellGoodsMore;
    /**
     * Created once in initView and passed to the adapter; only cleared and refilled afterwards.
     */
    List<GetUserInfoBean.DataBean.GoodListBean> list;
    UselessAdapter adapter;
    Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sell_goods, container, false);
        EventBus.getDefault().register(this);
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    /**
     * Delivered on the main thread; uses list and adapter without null checks, so it relies on
     * initView having run.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(GetUserInfoBean callBack) {
        list.clear();
        list.addAll(callBack.getData().getGoodList());
        // keep only the first four entries
        for (int i = 0; i < list.size(); i++) {
            // Example with 5 goods: at i=4 the fifth entry is removed and i steps back to 3; after
            // the loop increment i is 4, which equals the new size, so the loop ends with 4
            // entries.
            if (i > 3) {
                list.remove(i);
                i--;
            }
        }
        adapter.notifyDataSetChanged();
        // Skipped once the bindings are reset; otherwise an empty list shows the placeholder and
        // hides 'more', and a non-empty list does the reverse.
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

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sellGoods_more:
                // Passes this fragment's 'type' argument as 'id', so the fragment must have been
                // created with arguments.
                startActivity(new Intent(mContext, PersonalAllGoodsActivity.class).putExtra("id", getArguments().getString("type")));
                break;
        }
    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new UselessAdapter(mContext, list);
        // Two columns.
        rvSellGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvSellGoods.setAdapter(adapter);
        rvSellGoods.setFocusable(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Unlike the goods-list fragment, this opens the item without a login check; the
                // position indexes the list given to the adapter.
                startActivity(new Intent(mContext, UselessGoodsActivity.class)
                        .putExtra("id", list.get(position).getId())
                        .putExtra("type", "1")
                );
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
