/*
 * Runs a search screen in one of two modes, chosen by the "th" intent extra. When it is "0",
 * articles are fetched into list by initData and shown through ArticleAdapter; any other value
 * fetches items into list2 through initData2 and shows them with ProductAdapter. A search starts
 * from the keyboard's search action, a pull-to-refresh or a load-more. Each response replaces the
 * bound list in place, switches between the empty-result text and the list, and stops both refresh
 * animations. onCreate must inject the views before it sets up the refresh layout, and initView
 * creates the adapter that later responses notify.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;

import SunStarView.RecycleViewDivider;

import adapter.ArticleAdapter;
import adapter.ProductAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.DataBean;
import bean.RootBean;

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

import view.MyLinearLayoutManager;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {


    /**
     * These are assigned by SearchActivity$$ViewInjector during onCreate, so they are
     * package-private and null before injection.
     */
    EditText searchET;
    TextView searchNo;
    RecyclerView searchRV;
    TwinklingRefreshLayout refresh;
    TextView searchNull;
    /**
     * Created only in article mode ("th" is "0"); adapter2 is used otherwise.
     */
    ArticleAdapter adapter;
    @Override
    public int setBaseView() {
        return R.layout.activity_search;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * Backing list for adapter. Responses clear and refill this same instance, so
     * notifyDataSetChanged is enough to show new rows.
     */
    List<DataBean> list = new ArrayList<>();
    /**
     * When non-null, it receives an empty message with what 0 after each search request finishes,
     * whether it succeeded or failed.
     */
    public Handler handler;
    /**
     * Row count sent with page 1 by initData only. It starts at 10, a refresh resets it to 10, and
     * each load-more adds 10. For example, two load-mores then a search send row=30.
     */
    public  int rowCount = 10;
    ProductAdapter adapter2;
    /**
     * Backing list for adapter2. It is filled by initData2 and indexed by position when a product
     * row is clicked.
     */
    List<DataBean> list2 = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must run before the next lines, because refresh and searchET are null until
        // then.
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getBaseContext());
        refresh.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(getBaseContext());
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Paging works by asking for a larger first page rather than the next page, so the
                // whole list is fetched again.
                rowCount += 10;
                if (getIntent().getStringExtra("th").equals("0")) {
                    initData();
                } else {
                    initData2();
                }

            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                rowCount = 10;
                if (getIntent().getStringExtra("th").equals("0")) {
                    initData();
                } else {
                    initData2();
                }

            }
        });
        // Both calls only attach listeners and the adapter, and no request is sent until the user
        // searches or pulls.
        seView();
        initView();

    }


    /**
     * Builds the article search request from the "type" and "id" extras, the edit text, the stored
     * userId and rowCount, then posts it to MyUrl.homeList. When the text is empty it shows a
     * toast and returns early. It still finishes both refresh states so that a pull or load-more
     * gesture does not stay spinning.
     */
    private void initData() {
        String type = getIntent().getStringExtra("type");
        String id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(searchET.getText().toString())) {
            Toast.makeText(this, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            if (refresh != null) {
                refresh.finishRefreshing();
                refresh.finishLoadmore();
            }
            return;
        }

        // A stored userId that is an empty string is sent as "0".
        String str = SharedPreferenceUtil.getStringData("userId");
        if (str.equals("") || str == null) {
            str = "0";
        }
        Map<String, String> map = new HashMap<>();
        // For type "1" or "2", classId is empty and type is passed through. Any other type sends
        // the "id" extra as classId and forces type to "3". For example, type "5" with id "7"
        // sends classId=7 and type=3.
        if (type.equals("1") || type.equals("2")) {
            map.put("classId", "");
        } else {
            map.put("classId", "" + id);
        }
        map.put("searchContent", "" + searchET.getText().toString());
        map.put("userId", "" + str);
        map.put("row", "" + rowCount);
        // Page is fixed at 1, and more results come only from a larger row value.
        map.put("page", "1");
        if (type.equals("1") || type.equals("2")) {
            map.put("type", "" + type);
        } else {
            map.put("type", "3");
        }
        OkHttpUtils.post().url(MyUrl.homeList).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
                Toast.makeText(getBaseContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response) {
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
                // The parsed data replaces the list's contents rather than appending, which
                // matches the single growing page requested above.
                RootBean root = new Gson().fromJson(response, RootBean.class);
                list.clear();
                list.addAll(root.getData());
                // An empty result hides the list and shows the searchNull text, and a non-empty
                // result does the reverse.
                if (list.size() == 0 || list == null) {
                    searchNull.setVisibility(View.VISIBLE);
                    searchRV.setVisibility(View.GONE);
                } else {
                    searchNull.setVisibility(View.GONE);
                    searchRV.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();

                // Both states are finished because the same callback serves refresh, load-more and
                // keyboard searches.
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
            }
        });
    }

    /**
     * Sets up the list for the mode chosen by "th". Article mode uses MyLinearLayoutManager with
     * nested scrolling off. Product mode uses a plain LinearLayoutManager with a divider of height
     * 1 in linescolor.
     */
    private void initView() {
        if (getIntent().getStringExtra("th").equals("0")) {
            adapter = new ArticleAdapter(getBaseContext(), list, false);
            MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getBaseContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            searchRV.setLayoutManager(layoutManager);
            searchRV.setNestedScrollingEnabled(false);
            searchRV.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
            searchRV.setAdapter(adapter);
            searchRV.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Opening a detail needs the stored "login" flag. The article id goes out
                    // under request code 1, and its result comes back through onActivityResult.
                    if (SharedPreferenceUtil.getBooleanData("login")){
                        startActivityForResult(new Intent(getBaseContext(),
                                AricleDetailsActivity.class).putExtra("id",list.get(position).getId()),1);
                    }else {
                        Toast.makeText(SearchActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    }

                }
            });
        }
        else {
            // The "type" extra is passed to the adapter and also decides which survey screen a
            // click opens.
            adapter2 = new ProductAdapter(getBaseContext(), list2, false, getIntent().getStringExtra("type"));
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            searchRV.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,1,R.color.linescolor));
            searchRV.setLayoutManager(layoutManager);
            searchRV.setAdapter(adapter2);
            adapter2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A logged-in click posts the item's Ex_Id, a type and the userId to
                    // MyUrl.updetails. Type "1" is sent when the "type" extra is "1", and "2" for
                    // any other value. If the server returns result code 0, SurveyActivity or
                    // SurveyActivity2 opens, and otherwise the server's msg is shown.
                    if (SharedPreferenceUtil.getBooleanData("login")) {
                        if (getIntent().getStringExtra("type").equals("1")) {
                            Map<String, String> map = new HashMap<>();
                            map.put("Ex_Id", list2.get(position).getId());
                            map.put("type", "1");
                            map.put("userId", SharedPreferenceUtil.getStringData("userId"));
                            OkHttpUtils.post().url(MyUrl.updetails).params(map).build().execute(new StringCallback() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    Toast.makeText(SearchActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response) {
                                    RootBean root = new Gson().fromJson(response, RootBean.class);
                                    if (root.getResultCode() == 0) {
                                        // The item id is read again from list2 at position when
                                        // the response arrives, not when the row was clicked.
                                        startActivity(new Intent(SearchActivity.this, SurveyActivity.class).putExtra("Ex_Id", list2.get(position).getId()));
                                    } else {
                                        Toast.makeText(SearchActivity.this, root.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("Ex_Id", list2.get(position).getId());
                            map.put("type", "2");
                            map.put("userId", SharedPreferenceUtil.getStringData("userId"));
                            OkHttpUtils.post().url(MyUrl.updetails).params(map).build().execute(new StringCallback() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    Toast.makeText(SearchActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response) {
                                    RootBean root = new Gson().fromJson(response, RootBean.class);
                                    if (root.getResultCode() == 0) {
                                        startActivity(new Intent(SearchActivity.this, SurveyActivity2.class).putExtra("Ex_Id", list2.get(position).getId()));
                                    } else {
                                        Toast.makeText(SearchActivity.this, root.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    } else {
                        Toast.makeText(SearchActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(SearchActivity.this, LoginActivity.class));
                    }
                }
            });
        }
    }

    /**
     * Attaches the search action to the edit text. It also accepts IME_NULL, which covers an Enter
     * key that sends no IME action, and returning true consumes the event.
     */
    private void seView() {
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden before the request so that the results area is not
                // covered.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // 先隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    getWindow().getDecorView().getWindowToken(),
                                    0);
                    if (getIntent().getStringExtra("th").equals("0")) {
                        initData();
                    } else {
                        initData2();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Clears list2 and notifies adapter2 first, so old results disappear while the request runs.
     * Unlike initData it has no empty-text check and does not send rowCount. It posts the "id"
     * extra as classify together with the "type" extra to MyUrl.helpList.
     */
    private void initData2() {
        list2.clear();
        adapter2.notifyDataSetChanged();
        Map<String,String> map = new HashMap<>();
        map.put("classify", getIntent().getStringExtra("id"));
        map.put("searchContent",""+searchET.getText().toString());
        map.put("type", getIntent().getStringExtra("type"));
        Log.i("eee",""+getIntent().getStringExtra("id")+"--"+getIntent().getStringExtra("type"));
        OkHttpUtils.post().url(MyUrl.helpList).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getBaseContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response) {
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
                RootBean root = new Gson().fromJson(response,RootBean.class);
                // Only result code 0 refills list2 and switches visibility. For any other code,
                // list2 stays empty from the clear above and searchNull keeps its previous
                // visibility.
                if (root.getResultCode() == 0){
                    list2.clear();
                    list2.addAll(root.getData());
                    if (list2.size() == 0 || list2 == null) {
                        searchNull.setVisibility(View.VISIBLE);
                        searchRV.setVisibility(View.GONE);
                    } else {
                        searchNull.setVisibility(View.GONE);
                        searchRV.setVisibility(View.VISIBLE);
                    }
                }
                // Runs for every response, so the cleared list is shown even when the result code
                // is not 0.
                adapter2.notifyDataSetChanged();
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
            }
        });
    }

    /**
     * Receives clicks forwarded by the injector's listener, and only the search_no view is
     * handled: it hides the keyboard and closes the screen.
     */
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.search_no:
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(
                                getWindow().getDecorView().getWindowToken(),
                                0);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data Intent is ignored whatever its code.
        if (data == null) {
            return;
        }
        // The request code is not checked, and result code 212 reruns the article search with the
        // current text and rowCount.
        if (resultCode == 212) {
            initData();
        }
    }

}
