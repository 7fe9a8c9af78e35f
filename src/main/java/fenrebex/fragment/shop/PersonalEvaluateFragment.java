/*
 * Shows at most four of a user's comments in a vertical list and opens the full evaluation screen
 * from a 'more' link. Data arrives as GetUserInfoBean events on the EventBus, which this fragment
 * subscribes to while its view exists. onCreateView registers for events, binds the views and then
 * builds the list and adapter in initView. refreshEventBus refills that one list in place and
 * notifies the adapter. onDestroyView clears the bindings and unregisters.
 */
package fenrebex.fragment.shop;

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

import bean.GetUserInfoBean;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fenrebex.activity.shop.AllEvaluateActivity;
import fenrebex.adapter.shop.EvaluateAdapter;

import java.util.ArrayList;
import java.util.List;

import util.OnItemClickListener;

public class PersonalEvaluateFragment extends Fragment {
    RecyclerView rvSellGoods;
    ImageView ivSellGoodsNoData;
    TextView tvSellGoodsMore;
    /**
     * Created once in initView and passed to the adapter; refreshEventBus only clears and refills
     * it, never replaces it.
     */
    List<GetUserInfoBean.DataBean.CommenListBean> list;
    EvaluateAdapter adapter;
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
        list.addAll(callBack.getData().getCommenList());
        // keep only the first four entries
        for (int i = 0; i < list.size(); i++) {
            // Example with 6 comments: at i=4 the fifth entry is removed and i drops to 3; the
            // loop raises i to 4 again and removes the new fifth entry, leaving 4, at which point
            // i=4 ends the loop.
            if (i > 3) {
                list.remove(i);
                i--;
            }
        }
        adapter.notifyDataSetChanged();
        // ivSellGoodsNoData is null once the bindings are reset, which skips the visibility
        // update. An empty list hides the more link and shows the placeholder image; a non-empty
        // list does the reverse.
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
                // Passes this fragment's 'type' argument under the key 'id', so the fragment must
                // have been created with arguments.
                startActivity(new Intent(mContext, AllEvaluateActivity.class).putExtra("id", getArguments().getString("type")));
                break;
        }
    }

    private void initView() {
        ivSellGoodsNoData.setImageResource(R.mipmap.tp_hmyrhpjo);
        list = new ArrayList<>();
        adapter = new EvaluateAdapter(mContext, list);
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
        // Clears the bound fields, then stops event delivery for this fragment.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
}
