/*
 * Shows the evaluations of a rental product whose id arrives in the intent extra "id". It reuses
 * the all-evaluations layout and the same comments endpoint as AllEvaluateActivity. onCreate
 * injects the views, initView wires an empty list into the adapter, and ZlGoodsComments posts
 * "zlProId" once. On a response with success equal to 0, the parsed comments fill the shared list
 * and the adapter is notified. The page field decides whether old entries are cleared first.
 * Nothing in this class changes page, so each successful response here replaces the list.
 */
package fenrebex.activity.share;

import JalsaVo.UtilBox;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import bean.GoodsAllEvaluateBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import fenrebex.adapter.share.GoodsAllEvaluateAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class GoodsAllEvaluateActivity extends BaseActivity {


    /**
     * The ids come from activity_all_evaluate, the layout setBaseView returns.
     */
    @InjectView(R.id.rv_allEvaluate)
    RecyclerView rvAllEvaluate;
    @InjectView(R.id.refresh_allEvaluate)
    TwinklingRefreshLayout refreshAllEvaluate;
    /**
     * Checked in the response handler, where 1 means the list is cleared before new comments are
     * added.
     */
    int page = 1;
    List<GoodsAllEvaluateBean.ValueBean.CommentsBean> list;
    GoodsAllEvaluateAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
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
        refreshAllEvaluate.setEnableLoadmore(false);
        refreshAllEvaluate.setEnableRefresh(false);
        // This list instance is the adapter's data, so it is changed in place and never
        // reassigned.
        list = new ArrayList<>();
        adapter = new GoodsAllEvaluateAdapter(mContext, list);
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
                        // Guards against the field having been nulled by the injector's reset
                        // after the view was torn down.
                        if (refreshAllEvaluate != null) {
                            refreshAllEvaluate.finishRefreshing();
                            refreshAllEvaluate.finishLoadmore();
                        }
                        // A success value of 0 is treated as success. With any other value, the
                        // list is left as it was.
                        GoodsAllEvaluateBean bean = new Gson().fromJson(response, GoodsAllEvaluateBean.class);
                        if (bean.getSuccess()==0) {
                            // Clearing before adding stops a repeated page-1 load from showing
                            // each comment twice.
                            if (page == 1) list.clear();
                            list.addAll(bean.getValue().getComments());
                            // The adapter redraws from the same list object it was given in
                            // initView.
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }
    }
