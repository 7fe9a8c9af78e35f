/*
 * Lets the user pick a region in three linked lists: province, then city, then county. The
 * province list loads on create; choosing a province loads its cities and choosing a city loads
 * its counties, each load clearing the lists below it. Each list starts with a leading entry built
 * on the client, and picking it ends the screen at that level with result code 101, 102 or 103;
 * picking a real county ends it with result code 1. The selected names and ids are kept in fields
 * and joined into a comma-terminated adsId, for example provinceId P, cityId C and countyId T give
 * "P,C,T,".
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

import com.example.administrator.sunstart_library.Base1Activity;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

public class Ads2Activity extends Base1Activity {

    @InjectView(R.id.province)
    RecyclerView province;
    @InjectView(R.id.city)
    RecyclerView city;
    @InjectView(R.id.county)
    RecyclerView county;

    ProvinceAdapter provinceAdapter;
    CityAdapter cityAdapter;
    CountyAdapter countyAdapter;
    /**
     * Current selection at each level, set by the item click listeners; the ids feed the adsId
     * strings and the ids of the leading entries.
     */
    String provinceName = "";
    String provinceId = "";
    String cityName = "";
    String cityId = "";
    String countyName = "";
    String countyId = "";

    /**
     * Backing lists shared with the adapters; they are changed in place and the matching adapter
     * notified, never replaced.
     */
    List<DataBean> provinceList = new ArrayList<>();
    List<DataBean> cityList = new ArrayList<>();
    List<DataBean> countyList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getProvince is started before initView creates provinceAdapter, so its response callback
        // relies on initView having run by then.
        ButterKnife.inject(this);
        getProvince();
        initView();
    }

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
                        Toast.makeText(Ads2Activity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean bean = new Gson().fromJson(response, RootBean.class);
                        // A locally built first entry with provinceId "00," is put ahead of the
                        // server's provinces, so position 0 of the province list is this entry
                        // once loaded.
                        DataBean bean1 = new DataBean();
                        bean1.setCityName("全国");
                        bean1.setProvinceId("00,");
                        provinceList.add(bean1);
                        provinceList.addAll(bean.getData());
                        provinceAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void getCity(final String provinceName) {
        // The city and county lists are cleared before the request and their adapters are told
        // at once.
        cityList.clear();
        cityAdapter.notifyDataSetChanged();
        countyList.clear();
        countyAdapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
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
                        Toast.makeText(Ads2Activity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Drops a response for a province that is no longer selected, so a slow
                        // reply cannot overwrite the cities of a later pick.
                        if (!provinceName.equals(Ads2Activity.this.provinceName)) {
                            return;
                        }
                        // Cleared again because an earlier response for the same province may have
                        // filled the list since the request was made.
                        cityList.clear();
                        RootBean bean = new Gson().fromJson(response, RootBean.class);
                        // The leading entry's cityId is the province id plus a comma, e.g. P gives
                        // "P,".
                        DataBean bean1 = new DataBean();
                        bean1.setCityName("全部市");
                        bean1.setCityId(provinceId + ",");
                        cityList.add(bean1);
                        cityList.addAll(bean.getData());
                        cityAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void getTown(String cityName) {
        // Only the county list is cleared here, and its adapter is told at once. The city list
        // keeps its selection.
        countyList.clear();
        countyAdapter.notifyDataSetChanged();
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
                        Toast.makeText(Ads2Activity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean bean = new Gson().fromJson(response, RootBean.class);
                        DataBean bean1 = new DataBean();
                        bean1.setCityName("全部县");
                        // The leading entry's townId joins the province and city ids, e.g. P and C
                        // give "P,C,".
                        bean1.setTownId(provinceId + "," + cityId + ",");
                        countyList.add(bean1);
                        countyList.addAll(bean.getData());
                        countyAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initView() {

        provinceAdapter = new ProvinceAdapter(this, provinceList, false);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        province.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        province.setLayoutManager(manager1);
        province.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the clicked item keeps its check flag; the adapter is notified so the list
                // redraws the selection.
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setCheck(false);
                }
                provinceList.get(position).setCheck(true);
                provinceName = provinceList.get(position).getCityName();
                provinceId = provinceList.get(position).getProvinceId();

                provinceAdapter.notifyDataSetChanged();
                // Position 0 is the leading entry: result 101 with adsId "00," and finish, without
                // loading cities.
                if (position == 0) {
                    Intent intent = new Intent().putExtra("adsId", "00,")
                            .putExtra("provinceName", "全国");
                    setResult(101, intent);
                    finish();
                } else {
                    getCity(provinceName);
                }
            }
        });
        // The city and county lists are set up like the province list; each click listener reads a
        // list that the previous level's load has filled.
        cityAdapter = new CityAdapter(this, cityList, false);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        city.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        city.setLayoutManager(manager2);
        city.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < cityList.size(); i++) {
                    cityList.get(i).setCheck(false);
                }
                cityList.get(position).setCheck(true);
                cityName = cityList.get(position).getCityName();
                cityId = cityList.get(position).getCityId();

                cityAdapter.notifyDataSetChanged();
                // Result 102 carries adsId as the province id followed by two commas, e.g. "P,,",
                // and cityName set to the leading entry's text.
                if (position == 0) {
                    Intent intent = new Intent().putExtra("adsId", provinceId + ",,")
                            .putExtra("provinceName", provinceName)
                            .putExtra("cityName", "全部市");
                    setResult(102, intent);
                    finish();
                } else {
                    getTown(cityName);
                }

            }
        });

        countyAdapter = new CountyAdapter(this, countyList, false);
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        county.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        county.setLayoutManager(manager3);
        county.setAdapter(countyAdapter);
        countyAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < countyList.size(); i++) {
                    countyList.get(i).setCheck(false);
                }
                countyList.get(position).setCheck(true);
                countyName = countyList.get(position).getCityName();
                countyId = countyList.get(position).getTownId();

                countyAdapter.notifyDataSetChanged();
                // Result 103 uses the leading entry: countyName is its display text and adsId
                // stops after the city, e.g. "P,C,".
                if (position == 0) {
                    Intent intent = new Intent().putExtra("adsId", provinceId + "," + cityId + ",")
                            .putExtra("provinceName", provinceName)
                            .putExtra("cityName", cityName)
                            .putExtra("countyName", countyName);
                    setResult(103, intent);
                    finish();
                } else {
                    // A real county returns result 1 with the three names and the full adsId, e.g.
                    // "P,C,T,", read by the caller as the provinceName, cityName, countyName and
                    // adsId extras.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("provinceName", provinceName);
                    bundle.putString("cityName", cityName);
                    bundle.putString("countyName", countyName);
                    bundle.putString("adsId", provinceId + "," + cityId + "," + countyId + ",");
                    intent.putExtras(bundle);
                    setResult(1, intent);
                    finish();
                }

            }
        });
    }


    /**
     * Fixed answers to Base1Activity's hooks: layout R.layout.activity_ads, a shown title with its
     * text, and showMore false.
     */
    @Override
    public int setBaseView() {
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
