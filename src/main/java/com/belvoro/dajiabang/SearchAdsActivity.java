/*
 * Lets the user search for places by keyword with the AMap POI search and hands the chosen place
 * back to the activity that started it. A search starts from the "title" extra in onCreate, from
 * the keyboard's search key, or from pull-to-refresh. doSearchQuery builds a fresh query and
 * PoiSearch at page 1, and onPoiSearched appends each returned page to the list that the adapter
 * shows. Load-more asks for the next page of the same query while the last result reports more
 * pages. Tapping an item returns RESULT_OK with its coordinates, address and title, then finishes.
 */
package com.belvoro.dajiabang;

import JalsaVo.UtilBox;

import adapter.SearchAdsAdapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

import util.OnItemClickListener;

public class SearchAdsActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    /**
     * The view fields are filled by ButterKnife.inject in onCreate and are null before that.
     */
    EditText etSearchAds;
    TextView tvSearchAdsCancel;
    RecyclerView rvSearchAds;
    TwinklingRefreshLayout refreshSearchAds;
    ImageView ivSearchAdsNoData;
    SearchAdsAdapter adapter;
    /**
     * The same list instance is given to the adapter, so results are added to it in place and
     * notifyDataSetChanged redraws them; a new search clears it first.
     */
    List<PoiItem> list;
    /**
     * Both come from the intent and are used only to mark the result that matches the place passed
     * in; lat is compared as text with the result's latitude.
     */
    private String title = "";
    private String lat = "";
    private PoiResult poiResult; // poi返回的结果
    private int currentPage = 1;// 当前页码
    private PoiSearch poiSearch;
    private PoiSearch.Query query;// Poi查询条件类

    private String keyWord = "";// 要输入的poi搜索关键字
    @Override
    public int setBaseView() {
        return R.layout.activity_search_ads;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initView, which sets up the injected refresh layout,
        // RecyclerView and EditText.
        ButterKnife.inject(this);
        initView();

        title = getIntent().getStringExtra("title");
        lat = getIntent().getStringExtra("lat");

        // Only a non-empty title starts a search at once; without one the list stays empty until
        // the user searches.
        if (!TextUtils.isEmpty(title)) {
            etSearchAds.setText(title);
            keyWord = title;
            doSearchQuery();
        }
        // The type extra only picks the hint text; "1" and "2" get the same hint.
        String type = getIntent().getStringExtra("type");
        if ("0".equals(type)) { //起点
            etSearchAds.setHint("输入起点");
        } else if ("1".equals(type)) { //途经点或者终点
            etSearchAds.setHint("输入目的地");
        } else if ("2".equals(type)) {
            etSearchAds.setHint("输入目的地");
        }
    }

    public void OnClick(View view) {
        // The keyboard is hidden for any click routed here, but only the cancel view leads to
        // finish.
        UtilBox.hideSoftInputFromWindow(SearchAdsActivity.this);
        switch (view.getId()) {
            case R.id.tv_searchAds_cancel:
                finish();
                break;
        }
    }

    private void initView() {
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        LoadingView bottomView= new LoadingView(mContext);
        refreshSearchAds.setHeaderView(headerView);
        refreshSearchAds.setBottomView(bottomView);

        list = new ArrayList<>();
        adapter = new SearchAdsAdapter(mContext, list);
        rvSearchAds.setLayoutManager(new LinearLayoutManager(mContext));
        rvSearchAds.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The extras are put on the intent that started this activity and sent back as the
                // result; lat and lon become strings through "" +, and detail joins province,
                // city, area name and snippet with no separator.
                setResult(RESULT_OK, getIntent()
                        .putExtra("lat", "" + list.get(position).getLatLonPoint().getLatitude())
                        .putExtra("lon", "" +list.get(position).getLatLonPoint().getLongitude())
                        .putExtra("detail", list.get(position).getProvinceName()+
                                list.get(position).getCityName()+
                                list.get(position).getAdName()+list.get(position).getSnippet())
                        .putExtra("title",list.get(position).getTitle()));
                finish();
            }
        });
        refreshSearchAds.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Clearing before the query makes a refresh replace the list, since onPoiSearched
                // only appends.
                list.clear();
                adapter.notifyDataSetChanged();
                doSearchQuery();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // These three are set only once a search has been built and a successful matching
                // result has come back; until then the loading footer is simply closed.
                if (query != null && poiSearch != null && poiResult != null) {
                    // A page count of 3 lets loading move from page 1 up to page 3; at page 3,
                    // 3 > 3 is false and loading stops.
                    if (poiResult.getPageCount() > currentPage) {
                        currentPage++;
                        query.setPageNum(currentPage);// 设置查后一页
                        poiSearch.searchPOIAsyn();
                    } else {
                        UtilBox.Log("没有搜索到相关数据");
                        refreshLayout.finishLoadmore();
                    }
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

        });
        etSearchAds.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 软键盘搜索键
                    UtilBox.hideSoftInputFromWindow(SearchAdsActivity.this);
                    // As on refresh, the old results are dropped and the typed text becomes the
                    // keyword; returning false leaves the key event to the default editor
                    // handling.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    keyWord = etSearchAds.getText().toString();
                    doSearchQuery();// poi查询
                }
                return false;
            }
        });
    }

    protected void doSearchQuery() {
        // Every new search restarts paging, so load-more counts from page 1 of this keyword.
        currentPage = 1;
        // The query is built with an empty type and an empty city, so only the keyword narrows the
        // search.
        query = new PoiSearch.Query(keyWord, "", "");// 第一个参数表示搜索字，第二个参数表示poi搜索类型，第三个参数表示城市区号或者城市名
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询页码
        query.setCityLimit(true);

        // A new PoiSearch is made for each query; this activity receives its callbacks through
        // onPoiSearched.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索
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

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only the success rCode (1000) is handled as a result; any other code is only logged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A result whose query does not equal the current query, such as one from an
                // earlier keyword, is dropped without touching the list.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    UtilBox.Log("共*页:" + result.getPageCount() + "  " + result.getPois().size());
                    List<PoiItem> poiItems = poiResult.getPois();// 取得当前页的poiitem数据
                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息

                    if (poiItems != null && poiItems.size() > 0) {
                        list.addAll(poiItems);
                        // 用email字段标记与传入的标题和纬度相同的条目
                        for (int i = 0 ; i < list.size(); i++) {
                            if (!TextUtils.isEmpty(title)) {
                                if (title.equals(list.get(i).getTitle())&&
                                        lat.equals(""+list.get(i).getLatLonPoint().getLatitude())) {
                                    list.get(i).setEmail("1");
                                } else {
                                    list.get(i).setEmail("0");
                                }
                            } else {
                                list.get(i).setEmail("0");
                            }

                        }
                        adapter.notifyDataSetChanged();
                        if (refreshSearchAds!=null) {
                            refreshSearchAds.finishRefreshing();
                            refreshSearchAds.finishLoadmore();
                        }

                    } else if (suggestionCities != null
                            && suggestionCities.size() > 0) {
                        UtilBox.Log("poi没有搜索到数据，可返回一些推荐城市的信息");
                    } else {
                        UtilBox.Log("没有搜索到相关数据");
                    }
                }
            } else {
                UtilBox.Log("没有搜索到相关数据");
            }
        } else {
            UtilBox.Log("错误:" + rCode);
        }
        // Both indicators are closed after every callback, including errors and stale results, so
        // a refresh or load-more never stays spinning.
        if (refreshSearchAds != null) {
            refreshSearchAds.finishRefreshing();
            refreshSearchAds.finishLoadmore();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
