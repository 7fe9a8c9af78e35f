/*
 * Lists the items the server returns for the stored user id with type "1", and lets the user page
 * through them, open or end one, or start publishing. initData posts the user id, type "1", 10
 * rows and the current page. A page-1 result replaces the list and any later page appends to it.
 * Pull-to-refresh resets page to 1, load-more adds 1, and onLoadFailed takes the 1 back on
 * failure. A tap either returns the item to the calling screen or opens SurveyActivity. A long
 * press on an item that has not ended offers to end it, and the title-bar action checks the
 * profile before opening PublishActivity.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.MyProductAdapter;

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

public class MyProductActivity extends BaseActivity {

    /**
     * Created in initView; the network callbacks call notifyDataSetChanged on it, so it must exist
     * before the first response is handled.
     */
    MyProductAdapter adapter;
    /**
     * Rows handed to the adapter: cleared on a page-1 response, appended to on later pages, and
     * edited in place when an item is ended.
     */
    List<DataBean> list = new ArrayList<>();

    RecyclerView productRV;
    TwinklingRefreshLayout productRF;
    /**
     * Current 1-based page sent with each list request; refresh and onRestart set it to 1,
     * load-more adds 1 before requesting.
     */
    int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills productRV and productRF from the layout; initView dereferences both, so this must
        // run before it.
        ButterKnife.inject(this);
        setMoreText("发布");
        // initData only queues the request; the callback that touches adapter is delivered later,
        // after initView below has created it.
        initData();
        initView();
    }

    private void initView() {
        adapter = new MyProductAdapter(this, list, false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        productRV.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        productRV.setLayoutManager(manager);
        productRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An intent extra type of "1" means the caller is picking an item: only a row in
                // state "投放中" is returned, as RESULT_OK on the starting intent with "name" (class
                // and name joined by two spaces, e.g. "A  B") and "id" (its Ex_id). Any other
                // state only shows a toast.
                if ("1".equals(getIntent().getStringExtra("type"))) {
                    if ("投放中".equals(list.get(position).getState())) {
                        setResult(RESULT_OK, getIntent().putExtra("name", list.get(position).getExamineClass() + "  " + list.get(position).getExamineName()).putExtra("id", list.get(position).getEx_id()));
                        finish();
                    } else {
                        Toast.makeText(mContext, "该调查已结束", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Without that extra, a tap opens SurveyActivity for the row's Ex_id.
                    startActivity(new Intent(MyProductActivity.this, SurveyActivity.class).putExtra("Ex_Id", list.get(position).getEx_id()));
                }
            }
        });
        adapter.setOnItemLongClcikListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows already in state "已结束" get no dialog; the listener reports the long press
                // as handled for every row either way.
                if (!list.get(position).getState().equals("已结束")) {
                    showDalog(position);
                }
                return true;
            }
        });
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        productRF.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(this);
        productRF.setBottomView(loadingView);
        productRF.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Restarting at page 1 makes the next successful response replace the list instead
                // of appending to it.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page advances before the request; if it fails, onLoadFailed steps it back.
                // For example, 2 becomes 3 and then 2 again, so the next pull retries page 3.
                page++;
                initData();
            }
        });

    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // Key "userid" is lowercase here; the same URL is queried by MyQuestionActivity with type
        // "2" instead of "1".
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
        map.put("row", "10");
        map.put("page", "" + page);
        OkHttpUtils.post().url(MyUrl.mineMyProDuct).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(MyProductActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                onLoadFailed();
            }

            @Override
            public void onResponse(String response) {
                // Gson parses the body into RootBean, and only result code 0 changes the list.
                RootBean bean = new Gson().fromJson(response, RootBean.class);
                if (bean.getResultCode() == 0) {
                    // Page 1 replaces the rows, as after a refresh; page 2 and beyond append to
                    // what is already shown.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                    // The refresh indicators are stopped here on success and by onLoadFailed otherwise.
                    if (productRF != null) {
                        productRF.finishLoadmore();
                        productRF.finishRefreshing();
                    }
                } else {
                    // A non-zero code takes the same path as a network error: the page is rolled
                    // back and the indicators are stopped.
                    onLoadFailed();
                }
            }
        });
    }

    /**
     * Shared failure path. It undoes a load-more increment, never going below 1, and stops both
     * indicators so the layout does not stay in its loading state.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
        }
        if (productRF != null) {
            productRF.finishLoadmore();
            productRF.finishRefreshing();
        }
    }

    @Override
    public int setBaseView() {
        // Same layout as MyQuestionActivity; it must contain product_RV and product_RF, which the
        // injector requires.
        return R.layout.fragment_product;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "我的调查";
    }

    @Override
    public boolean showMore() {
        return true;
    }

    @Override
    public void moretextListener() {
        // Fetches the profile using key "userId" rather than "userid". Publishing opens only when
        // all eight fields checked below are non-empty; otherwise the user is sent to
        // DataSetActivity.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().params(map).url(MyUrl.data).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(MyProductActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("个人资料" + response);
                DateBean bean = new Gson().fromJson(response, DateBean.class);
                // DateBean's result code is compared as the string "0", unlike RootBean's int
                // code; any other code does nothing.
                if (bean.getResultCode().equals("0")) {
                    if (!TextUtils.isEmpty(bean.getData().getUserDetail().getUserSex()) &&
                            !TextUtils.isEmpty(bean.getData().getUserDetail().getAgeSection()) &&
                            !TextUtils.isEmpty(bean.getData().getUserDetail().getUserIndustry()) &&
                            !TextUtils.isEmpty(bean.getData().getUserDetail().getLikeIndustry()) &&
                            !TextUtils.isEmpty(bean.getData().getUserDetail().getNickname()) &&
                            !TextUtils.isEmpty(bean.getData().getUserDetail().getLocation()) &&
                            !TextUtils.isEmpty(bean.getData().getUserDetail().getUserindustry1()) &&
                            !TextUtils.isEmpty(bean.getData().getUserDetail().getLikeIndustry1())) {
                        startActivity(new Intent(MyProductActivity.this, PublishActivity.class).putExtra("title", "发布调查"));
                    } else {
                        Toast.makeText(MyProductActivity.this, "请先完善资料", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(MyProductActivity.this, DataSetActivity.class));
                    }
                }
            }
        });


    }

    /**
     * Full-window dialog for one row: dialog_stop asks the server to end that item and
     * dialog_quxiao just closes it. position is captured when the dialog opens and is used to
     * index list when the response arrives.
     */
    private void showDalog(final int position) {
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(this, R.layout.on_dialog, null);
        TextView stop = (TextView) view.findViewById(R.id.dialog_stop);
        TextView no = (TextView) view.findViewById(R.id.dialog_quxiao);
        dialog.setContentView(view);
        // Layout params are applied after setContentView, sizing the content to the window width
        // and height reported by UtilBox.
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this), UtilBox.getWindowHeight(this)));
        // Touches outside leave the dialog open; the two buttons below dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();


        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("userid", SharedPreferenceUtil.getStringData("userId"));
                // The row's Ex_id is sent with type "1", matching the list request.
                map.put("Ex_Id", list.get(position).getEx_id());
                map.put("type", "1");
                OkHttpUtils.post().url(MyUrl.getMineMyProDuctdel).params(map).tag(this).build().execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(MyProductActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                        // The server message is shown whatever the code. On code 0 the row is
                        // marked "已结束" locally instead of reloading; on any other code the dialog
                        // stays open.
                        Toast.makeText(MyProductActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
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
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen, for example from PublishActivity or SurveyActivity, reloads
        // page 1 so the list is replaced with current data.
        page = 1;
        initData();
    }

}
