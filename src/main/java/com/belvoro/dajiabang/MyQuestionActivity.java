/*
 * Paged list like MyProductActivity, but for items of type "2" from the same endpoint. A tap opens
 * SurveyActivity2, a long press on an item that has not ended offers to end it with type "2", and
 * the title-bar action leads to PublishQuestionActivity once the profile is complete. The page
 * counter is shared by refresh, load-more and onRestart. onError rolls a load-more step back, and
 * every response stops the indicators.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.QuestionAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.DataBean;
import bean.DateBean;
import bean.RootBean;
import bean.RootBean2;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

public class MyQuestionActivity extends BaseActivity {

    /**
     * Rows shown by adapter: page 1 replaces them, later pages append, and ending an item edits
     * its state in place.
     */
    List<DataBean> list = new ArrayList<>();

    QuestionAdapter adapter;
    RecyclerView productRV;
    TwinklingRefreshLayout productRF;
    /**
     * 1-based page sent with each request; refresh and onRestart reset it to 1, and load-more adds
     * 1.
     */
    int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds productRV and productRF, which initView uses.
        ButterKnife.inject(this);
        setMoreText("发布");
        // The request is asynchronous; its callback uses adapter, which initView creates on the
        // next line before any response is delivered.
        initData();
        initView();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // Type "2" selects this screen's items from mineMyProDuct, which MyProductActivity queries
        // with "1".
        map.put("type", "2");
        map.put("row", "10");
        map.put("page", "" + page);
        OkHttpUtils.post().url(MyUrl.mineMyProDuct).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(MyQuestionActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                // A network error undoes a load-more step, e.g. page 4 back to 3, so the next
                // load-more asks for 4 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                if (productRF!=null) {
                    productRF.finishLoadmore();
                    productRF.finishRefreshing();
                }
            }

            @Override
            public void onResponse(String response) {
                RootBean bean = new Gson().fromJson(response, RootBean.class);
                // Rows change only on result code 0; page 1 clears first so a refresh does not
                // duplicate rows.
                if (bean.getResultCode()==0){
                    if (page==1){
                        list.clear();
                    }
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }
                // The indicators are stopped whatever the result code.
                if (productRF!=null) {
                    productRF.finishLoadmore();
                    productRF.finishRefreshing();
                }
            }
        });
    }

    private void initView() {
        adapter = new QuestionAdapter(this, list, false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        productRV.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        productRV.setLayoutManager(manager);
        productRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every tap opens SurveyActivity2 with the row's Ex_id; there is no selection mode
                // here.
                startActivity(new Intent(MyQuestionActivity.this,SurveyActivity2.class).putExtra("Ex_Id",list.get(position).getEx_id()));

            }
        });
        adapter.setOnItemLongClcikListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows already in state "已结束" ignore the long press, yet the listener still
                // returns true.
                if (!list.get(position).getState().equals("已结束")) {
                    showDalog(position);
                }
                return true;
            }
        });
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        productRF.setHeaderView(sinaRefreshView);
        LoadingView  loadingView= new LoadingView(this);
       productRF.setBottomView(loadingView);
       productRF.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down restarts from page 1, and the next success replaces the list.
                page=1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Pull-up requests the following page, which is appended on success.
                page++;
                initData();
            }
        });

    }
    /**
     * Confirm dialog for ending one row. The request sends type "2" and the row's Ex_id, and only
     * result code 0 marks the row ended and closes the dialog.
     */
    private void showDalog(final int position) {
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(this, R.layout.on_dialog, null);
        TextView stop = (TextView) view.findViewById(R.id.dialog_stop);
        TextView no = (TextView) view.findViewById(R.id.dialog_quxiao);
        dialog.setContentView(view);
        // Content is stretched to the window size from UtilBox after it is attached to the dialog.
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this), UtilBox.getWindowHeight(this)));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();


        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("userid", SharedPreferenceUtil.getStringData("userId"));
                map.put("Ex_Id", list.get(position).getEx_id());
                map.put("type", "2");
                OkHttpUtils.post().url(MyUrl.getMineMyProDuctdel).params(map).tag(this).build().execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(MyQuestionActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                        // The server message is toasted for any code, so refusals are reported
                        // too.
                        Toast.makeText(MyQuestionActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            list.get(position).setState("已结束");
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }
    @Override
    public void moretextListener() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().params(map).url(MyUrl.data).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(MyQuestionActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                DateBean bean = new Gson().fromJson(response, DateBean.class);
                // The code is a string here; anything but "0" leaves the screen unchanged.
                if (bean.getResultCode().equals("0")) {
                    if (!TextUtils.isEmpty(bean.getData().getUserDetail().getUserSex()) &&
                            !TextUtils.isEmpty(bean.getData().getUserDetail().getAgeSection()) &&
                            !TextUtils.isEmpty(bean.getData().getUserDetail().getUserIndustry()) &&
                            !TextUtils.isEmpty(bean.getData().getUserDetail().getLikeIndustry()) &&
                            !TextUtils.isEmpty(bean.getData().getUserDetail().getNickname()) &&
                            !TextUtils.isEmpty(bean.getData().getUserDetail().getLocation()) &&
                            !TextUtils.isEmpty(bean.getData().getUserDetail().getUserindustry1()) &&
                            !TextUtils.isEmpty(bean.getData().getUserDetail().getLikeIndustry1())) {
                        // With a complete profile it opens PublishQuestionActivity titled "发布咨询";
                        // otherwise a toast is shown and DataSetActivity opens.
                        startActivity(new Intent(MyQuestionActivity.this, PublishQuestionActivity.class).putExtra("title", "发布咨询"));
                    } else {
                        Toast.makeText(MyQuestionActivity.this, "请先完善资料", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(MyQuestionActivity.this, DataSetActivity.class));
                    }
                }
            }
        });

    }

    @Override
    public int setBaseView() {
        // Shares fragment_product with MyProductActivity; the injector requires product_RV and
        // product_RF in it.
        return R.layout.fragment_product;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "我的设置";
    }

    @Override
    public boolean showMore() {
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each restart reloads page 1, replacing the list on success.
        page=1;
        initData();
    }
}
