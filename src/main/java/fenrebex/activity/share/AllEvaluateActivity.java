/*
 * Shows the "all evaluations" screen for a rental product whose id arrives in the intent extra
 * "id". onCreate injects the views, then initView sets up an empty list and adapter, then
 * ZlGoodsComments posts the product id to the comments endpoint. Pull-to-refresh and load-more are
 * both switched off, so the request is made once, from onCreate. The response callback logs the
 * body and ends any refresh or load-more state on the layout.
 */
package fenrebex.activity.share;

import JalsaVo.UtilBox;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import bean.AllCommentBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import fenrebex.adapter.shop.AllEvaluateAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class AllEvaluateActivity extends BaseActivity {


    @InjectView(R.id.rv_allEvaluate)
    RecyclerView rvAllEvaluate;
    @InjectView(R.id.refresh_allEvaluate)
    TwinklingRefreshLayout refreshAllEvaluate;
    int page = 1;
    /**
     * Shared with the adapter by reference, so changes to this list show after the adapter is
     * notified.
     */
    List<AllCommentBean.DataBean> list;
    AllEvaluateAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // Must follow ButterKnife.inject, because initView uses the injected views.
        initView();
        ZlGoodsComments();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_all_evaluate;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "全部评价";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    private void initView(){
        // With both gestures off, the user cannot trigger another request from this layout.
        refreshAllEvaluate.setEnableLoadmore(false);
        refreshAllEvaluate.setEnableRefresh(false);
        // The list is created before the adapter that receives it.
        list = new ArrayList<>();
        adapter = new AllEvaluateAdapter(mContext, list);
        rvAllEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        rvAllEvaluate.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

            }
        });

    }
    private void ZlGoodsComments(){
        HashMap<String, String> map = new HashMap<>();
        // The product id comes from the extra "id". A missing extra puts a null value in the form.
        map.put("zlProId", getIntent().getStringExtra("id"));
        UtilBox.Log("租赁商品全部评价" + map);
        OkHttpUtils
                .post()
                .url(MyUrl.ZlGoodsComments)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("租赁商品全部评价" + response);
                        // The field can be null if the injector's reset ran before the response
                        // arrived.
                        if (refreshAllEvaluate != null) {
                            refreshAllEvaluate.finishRefreshing();
                            refreshAllEvaluate.finishLoadmore();
                        }

                    }
                });
    }
}
