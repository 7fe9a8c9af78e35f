/*
 * Shows a paged list of articles fetched from MyUrl.homeList, with a rotating banner above it when
 * the "i" argument is "0". onCreateView binds the views, reads the "id" and "i" arguments, starts
 * the banner load, builds the list and wires pull refresh and load more. onStart, pull refresh,
 * load more, refresh() and a detail result all go through initData. initData posts the current
 * page and merges the answer into the list that the adapter displays. The page field is shared
 * state, so each request captures the page it asked for and compares it with page when the answer
 * comes. A banner tap needs a login, then passes two server checks before SurveyActivity opens.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.ArticleAdapter;
import adapter.BannerHolder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.Toast;

import bean.DataBean;
import bean.RootBean;
import bean.RootBean2;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.LoginActivity;
import com.belvoro.dajiabang.NewAricleDetailsActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.SurveyActivity;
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
 * 文章资讯
 */
public class ArticleFragment extends Fragment {
    /**
     * Root view inflated in onCreateView and returned to the fragment framework.
     */
    View thisView;
    @InjectView(R.id.article_fg_banner)
    ConvenientBanner articleFgBanner;
    @InjectView(R.id.article_fg_RV)
    RecyclerView articleFgRV;
    @InjectView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @InjectView(R.id.artice_Sv)
    ScrollView articeSv;
    /**
     * The same instance is handed to the banner, so each answer refills this list in place instead
     * of replacing it.
     */
    List<DataBean> bannerList = new ArrayList<DataBean>();
    ArticleAdapter adapter;
    /**
     * Backing list of the adapter, which is built over this instance. Callbacks change it in place
     * and then notify the adapter, so it must never be reassigned.
     */
    List<DataBean> list = new ArrayList<DataBean>();
    private Handler handler;
    /**
     * Page size sent as "row": 6 articles per request.
     */
    private int rowCount = 6;
    /**
     * Read from the "id" argument and sent as classId. The banner is only shown or hidden when it
     * is non-null.
     */
    String classId;
    /**
     * A value of 1 means the response replaces the list, and higher values append to it. It is
     * reset to 1 by pull refresh, by onStart, by refresh() and by a detail result.
     */
    int page=1;
    /**
     * Read from the "i" argument. initData calls equals on it, so the fragment must be created
     * with "i" set.
     */
    String index;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        thisView=View.inflate(getActivity(),R.layout.fragment_article,null);
        ButterKnife.inject(this,thisView);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        refresh.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);
        // getArguments is used without a null check, so the fragment must be given an arguments
        // Bundle.
        classId = getArguments().getString("id");
        index = getArguments().getString("i");
        // When classId is null, the banner keeps the visibility from the layout and nothing is
        // loaded into it.
        if (null !=classId){
            if (index.equals("0")){
                articleFgBanner.setVisibility(View.VISIBLE);
                initBanner();
            }else {
                articleFgBanner.setVisibility(View.GONE);
            }
        }
        // Must run after inject, because it configures the bound views. It also creates the
        // adapter that the first initData answer from onStart notifies.
        initView();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page=1;
                initData();
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page moves forward before the request is sent, and initData's onError moves
                // it back if that request fails.
                page++;
                initData();
            }
        });
        return thisView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads from the first page on every start, so rows already shown are not appended again.
        page = 1;
        initData();
    }

    /**
     * Maps index to the "type" parameter: "0" gives 1, "1" gives 2 and any other value gives 3.
     * For example, "i" = "2" is sent as type 3.
     */
    private void initData() {
        String id;
        if (index.equals("0")){
            id="1";
        }else if (index.equals("1")){
            id="2";
        }else {
            id="3";
        }
        // A missing or empty stored userId is sent as "0", so the list can be fetched without a
        // login.
        String userId = SharedPreferenceUtil.getStringData("userId");
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))){
            userId="0";
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("classId", classId);
        map.put("searchContent", "");
        map.put("userId", userId+"");
        map.put("row", rowCount + "");
        // Fixes the page this request is for. Refresh or load more can change page before the
        // answer arrives, and the callbacks compare this value with page.
        final int requestPage = page;
        map.put("page", page + "");
        map.put("type", id);
        OkHttpUtils
                .post()
                .url(MyUrl.homeList)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    // Example: load more raises page to 3 and the request fails, so page drops
                    // back to 2. If a pull refresh set page to 1 before the failure, page !=
                    // requestPage and page stays 1.
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        // A failed load-more goes back one page, so the next attempt asks for it again.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        Toast.makeText(getActivity(),"网络连接失败",Toast.LENGTH_SHORT).show();
                        if (refresh != null) {
                            refresh.finishRefreshing();
                            refresh.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        // Each answer is parsed into RootBean, and root.getData() provides the
                        // rows.
                        RootBean root = gson.fromJson(response, RootBean.class);
                        // Only page 1 clears the list, so load-more results build up. The answer
                        // for a later page that comes after a reload back to page 1 is dropped.
                        if (requestPage<=page){
                            if (requestPage==1){
                                list.clear();
                            }
                            list.addAll(root.getData());
                        }
                        // The adapter is notified whether or not the rows were taken, and both
                        // refresh animations are then stopped.
                        adapter.notifyDataSetChanged();
                        UtilBox.dismissDialog();
                        if (refresh != null) {
                            refresh.finishRefreshing();
                            refresh.finishLoadmore();
                        }
                        // This checks page at answer time, so after a first-page load the scroll
                        // view is sent back to the top.
                        if (page==1){
                            Handler handler = new Handler();

                            // Posting defers the scroll until after the current main-thread
                            // message, once the list change has been handled.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The views can be reset to null by onDestroyView before this
                                    // runs.
                                    if (articeSv != null) {
                                        articeSv.fullScroll(ScrollView.FOCUS_UP);
                                    }
                                }
                            });
                        }

                    }
                });
    }

    private void initView() {
        // 设置一些微件默认聚焦
        articleFgBanner.setFocusable(true);
        articleFgBanner.setFocusableInTouchMode(true);
        articleFgBanner.requestFocus();
        // The adapter shares list, so the changes initData makes show up after
        // notifyDataSetChanged.
        adapter = new ArticleAdapter(getActivity(),list,false);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        articleFgRV.setLayoutManager(manager);
        // With nested scrolling off, the list scrolls together with the enclosing ScrollView
        // instead of on its own.
        articleFgRV.setNestedScrollingEnabled(false);
        articleFgRV.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        articleFgRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A logged-in user opens the article with request code 1. Anyone else is told to
                // log in and sent to LoginActivity.
                if (SharedPreferenceUtil.getBooleanData("login")){
                    startActivityForResult(new Intent(getActivity(),NewAricleDetailsActivity.class)
                            .putExtra("id",list.get(position).getId()),1);
                }else {
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data!=null&&resultCode==1){
            page=1;
            initData();
        }
    }

    /**
     * Loads the banner images with type "1". bannerList is cleared before each answer fills it.
     */
    private void initBanner() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("type","1");
        // The answer is applied only when resultCode is 0 and the banner view still exists.
        // Otherwise the banner keeps whatever it showed before.
        OkHttpUtils
                .post()
                .url(MyUrl.homeImg)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(getActivity(),"数据解析失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        RootBean root = gson.fromJson(response, RootBean.class);
                        int resultCode = root.getResultCode();
                        if (resultCode==0 && articleFgBanner != null){
                            bannerList.clear();
                            bannerList.addAll(root.getData());
                            // Two indicator drawables are given for the dots, and
                            // startTurning(5000) flips the pages every 5000 ms.
                            articleFgBanner.setPages(new CBViewHolderCreator() {
                                @Override
                                public Object createHolder() {
                                    return new BannerHolder();
                                }
                            }, bannerList)
                                    .setPointViewVisible(true)
                                    .setPageIndicator(new int[]{R.drawable.banner_white,R.drawable.banner_blue})
                                    .startTurning(5000)
                                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                    .setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(final int position) {
                                            // The link of the tapped banner item is sent as
                                            // productId to isOver. Only a resultCode of 0 leads on
                                            // to updetails, which must also return 0 before
                                            // SurveyActivity opens with that link as Ex_Id. Any
                                            // other code shows the server's message.
                                            if (SharedPreferenceUtil.getBooleanData("login")) {
                                                Map<String, String> map = new HashMap<String, String>();
                                                map.put("productId", bannerList.get(position).getLink());
                                                OkHttpUtils
                                                        .post()
                                                        .url(MyUrl.isOver)
                                                        .params(map)
                                                        .tag(this)
                                                        .build()
                                                        .execute(new StringCallback() {
                                                            // A failed isOver request shows nothing and opens
                                                            // nothing.
                                                            @Override
                                                            public void onError(Request request, Exception e) {

                                                            }

                                                            @Override
                                                            public void onResponse(String response) {
                                                                Gson g = new Gson();
                                                                RootBean2 root2 = g.fromJson(response, RootBean2.class);
                                                                if (root2.getResultCode()==0){
                                                                    Map<String, String> map = new HashMap<String, String>();
                                                                    map.put("Ex_Id", bannerList.get(position).getLink());
                                                                    map.put("type", "1");
                                                                    // The stored userId is sent as it is here, with no
                                                                    // "0" fallback as in initData.
                                                                    map.put("userId", SharedPreferenceUtil.getStringData("userId"));
                                                                    OkHttpUtils
                                                                            .post()
                                                                            .url(MyUrl.updetails)
                                                                            .params(map)
                                                                            .build()
                                                                            .execute(new StringCallback() {
                                                                                @Override
                                                                                public void onError(Request request, Exception e) {
                                                                                    Toast.makeText(getActivity(),"网络连接失败",Toast.LENGTH_SHORT).show();
                                                                                }

                                                                                @Override
                                                                                public void onResponse(String response) {
                                                                                    Gson gson = new Gson();
                                                                                    RootBean root = gson.fromJson(response, RootBean.class);
                                                                                    int resultCode = root.getResultCode();
                                                                                    if (resultCode==0) {
                                                                                        startActivity(new Intent(getActivity(),SurveyActivity.class)
                                                                                                .putExtra("Ex_Id", bannerList.get(position).getLink()));
                                                                                    }
                                                                                    else{
                                                                                        Toast.makeText(getActivity(), root.getMsg(), Toast.LENGTH_SHORT).show();
                                                                                    }
                                                                                }
                                                                            });
                                                                }else {
                                                                    Toast.makeText(getActivity(), root2.getMsg(), Toast.LENGTH_SHORT).show();

                                                                }
                                                            }
                                                        });
                                            }else {
                                                Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                            }
                                        }
                                    });
                        }
                    }
                });
    }
    /**
     * Public way for a host to reload the list from its first page.
     */
    public void refresh(){
        page=1;
        initData();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. Network callbacks that arrive later check for null before they
        // touch them.
        ButterKnife.reset(this);
    }
}
