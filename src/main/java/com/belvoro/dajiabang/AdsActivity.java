/*
 * Lets the user pick a province, then a city, then a county from three vertical lists, and returns
 * the picks to the caller. Each list is filled by a POST to its own server endpoint. A province
 * tap fetches that province's cities and empties the city and county lists. A city tap fetches its
 * towns. A county tap packs all three names and ids into the result and finishes. The chosen names
 * and ids are held in fields, so the last tap can report every level at once.
 */
package com.belvoro.dajiabang;

import SunStarView.RecycleViewDivider;

import adapter.CityAdapter;
import adapter.CountyAdapter;
import adapter.ProvinceAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import bean.DataBean;
import bean.RootBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

/**
 * 选择地址
 */

public class AdsActivity extends BaseActivity{
    @InjectView(R.id.province)
    RecyclerView province;
    @InjectView(R.id.city)
    RecyclerView city;
    @InjectView(R.id.county)
    RecyclerView county;
    /**
     * Each adapter is built in initView over the matching list below. The network callbacks change
     * those lists in place and then notify the adapter, and the list objects are never reassigned.
     */
    ProvinceAdapter provinceAdapter;
    CityAdapter cityAdapter;
    CountyAdapter countyAdapter;

    /**
     * Each name and id pair is set by the tap on its own level and read together by the county
     * tap.
     */
    String provinceName = "";
    String provinceId = "";
    String cityName = "";
    String cityId = "";
    String countyName = "";
    String countyId = "";

    List<DataBean> provinceList = new ArrayList<>();
    List<DataBean> cityList = new ArrayList<>();
    List<DataBean> countyList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView configures them and before any response handler
        // reaches the adapters.
        ButterKnife.inject(this);
        // The request runs asynchronously and its response handler calls provinceAdapter, which
        // only initView creates, so initView has to keep building the adapters.
        getProvince();
        initView();
    }


    /**
     * 获取所有省份
     */

    private void getProvince() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils
                .post()
                .url(MyUrl.getProvince)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(AdsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The response is parsed as a RootBean whose data list holds the
                        // provinces, and they are appended to the list the adapter was built with.
                        RootBean bean = new Gson().fromJson(response, RootBean.class);
                        provinceList.addAll(bean.getData());
                        provinceAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * 获取所有城市
     */

    private void getCity(String provinceName) {
        Map<String, String> map = new HashMap<>();
        // The province name, not its id, is sent as the citys parameter.
        map.put("citys", provinceName);
        OkHttpUtils
                .post()
                .url(MyUrl.getCity)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(AdsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean bean = new Gson().fromJson(response, RootBean.class);
                        // Clearing before adding replaces the cities of an earlier province with
                        // those of the newly picked one.
                        cityList.clear();
                        cityList.addAll(bean.getData());
                        cityAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * 获取所有乡镇区县
     */

    private void getTown(String cityName) {
        Map<String, String> map = new HashMap<>();
        map.put("citys", cityName);
        OkHttpUtils
                .post()
                .url(MyUrl.getTown)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(AdsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean bean = new Gson().fromJson(response, RootBean.class);
                        // Replaced rather than appended, so picking another city shows only that
                        // city's towns.
                        countyList.clear();
                        countyList.addAll(bean.getData());
                        countyAdapter.notifyDataSetChanged();
                    }
                });
    }


    private void initView() {
        provinceAdapter = new ProvinceAdapter(AdsActivity.this, provinceList, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Each of the three lists gets a divider of size 1 in the linescolor colour.
        province.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        province.setLayoutManager(layoutManager);
        province.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing every flag and then setting the tapped one keeps exactly one province
                // checked.
                for (int j = 0; j < provinceList.size(); j++) {
                    provinceList.get(j).setCheck(false);
                }
                provinceList.get(i).setCheck(true);
                // The province name is read through getCityName, the same getter the city and
                // county items use.
                provinceName = provinceList.get(i).getCityName();
                provinceId = provinceList.get(i).getProvinceId();

                getCity(provinceName);
                provinceAdapter.notifyDataSetChanged();

                // Cities of the old province and towns of the old city no longer apply, so both
                // lists are emptied at once; the city list is filled again when getCity responds.
                cityList.clear();
                cityAdapter.notifyDataSetChanged();
                countyList.clear();
                countyAdapter.notifyDataSetChanged();
            }
        });

        cityAdapter = new CityAdapter(AdsActivity.this, cityList, false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        city.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        city.setLayoutManager(layoutManager2);
        city.setAdapter(cityAdapter);

        cityAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The same clear-then-set loop keeps a single city checked.
                for (int j = 0; j < cityList.size(); j++) {
                    cityList.get(j).setCheck(false);
                }
                cityList.get(position).setCheck(true);
                cityName = cityList.get(position).getCityName();
                cityId = cityList.get(position).getCityId();

                // The town lookup is keyed by the city name. The county list keeps its old towns
                // until this response replaces them.
                getTown(cityName);
                cityAdapter.notifyDataSetChanged();
            }
        });

        countyAdapter = new CountyAdapter(AdsActivity.this, countyList, false);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        county.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        county.setLayoutManager(layoutManager3);
        county.setAdapter(countyAdapter);
        countyAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                for (int j = 0; j < countyList.size(); j++) {
                    countyList.get(j).setCheck(false);
                }
                countyList.get(position).setCheck(true);
                countyName = countyList.get(position).getCityName();
                // The county id comes from getTownId, while the province and city ids come from
                // getProvinceId and getCityId.
                countyId = countyList.get(position).getTownId();
                countyAdapter.notifyDataSetChanged();

                Intent i = new Intent();
                Bundle b = new Bundle();
                b.putString("provinceName", provinceName);
                b.putString("cityName", cityName);
                b.putString("countyName", countyName);
                // adsId joins the three ids with commas in province, city, county order. For
                // example, ids 11, 1101 and 110101 give "11,1101,110101".
                b.putString("adsId", provinceId + "," + cityId + "," + countyId);
                b.putString("provinceId", provinceId);
                b.putString("cityId", cityId);
                b.putString("countyId", countyId);
                i.putExtras(b);
                // The result code is 1, not RESULT_OK, so the caller has to test for 1. finish
                // then hands the bundle back as extras.
                setResult(1, i);
                finish();
            }
        });
    }

    @Override
    public int setBaseView() {
        // Layout id handed back to BaseActivity through this override.
        return R.layout.activity_ads;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "选择地区";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
