/*
 * Lets the user pick a province and then one of its cities, and returns both to the caller.
 * getProvince fills provinceList once. Tapping a province makes it the only checked entry, records
 * its name and id, empties the city list and requests cities by that name. Tapping a city marks it
 * the same way, then finishes with RESULT_OK and the four chosen values. The provinceName field is
 * shared by the tap handler, the staleness check in the city callback and the returned bundle.
 */
package com.belvoro.dajiabang;

import SunStarView.RecycleViewDivider;

import adapter.CityAdapter;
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

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

//选择省和市
public class ProvinceAndCityActivity extends BaseActivity {

    ProvinceAdapter provinceAdapter;
    CityAdapter cityAdapter;

    RecyclerView province;
    RecyclerView city;

    /**
     * Empty until a province is tapped. A city can only be tapped after that, because cityList is
     * filled solely by getCity, and only the province handler calls getCity.
     */
    String provinceName = "";
    String provinceId = "";
    String cityName = "";
    String cityId = "";
    List<DataBean> provinceList = new ArrayList<>();
    List<DataBean> cityList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // getProvince is sent before initView creates provinceAdapter; its callback calls
        // notifyDataSetChanged on that adapter, so the adapter must exist when the response
        // arrives.
        getProvince();
        initView();
    }

    //获取省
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
                        Toast.makeText(ProvinceAndCityActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean bean = new Gson().fromJson(response, RootBean.class);
                        // Provinces are appended without clearing; getProvince runs only from
                        // onCreate, so the list is filled once per activity instance.
                        provinceList.addAll(bean.getData());
                        provinceAdapter.notifyDataSetChanged();
                    }
                });
    }

    //根据省获取市
    private void getCity(final String provinceName) {
        Map<String, String> map = new HashMap<>();
        // Cities are requested by province name under the key citys, not by provinceId.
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
                        Toast.makeText(ProvinceAndCityActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Drops replies for a province that is no longer selected. Tap A, then tap
                        // B before A's reply arrives: the field now holds B, so A's reply is
                        // ignored and only B's reaches cityList.
                        if (!provinceName.equals(ProvinceAndCityActivity.this.provinceName)) {
                            return;
                        }
                        RootBean bean = new Gson().fromJson(response, RootBean.class);
                        // Clearing again here keeps a single copy of the cities even if two
                        // replies for the same province name both pass the check.
                        cityList.clear();
                        cityList.addAll(bean.getData());
                        cityAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initView() {
        provinceAdapter = new ProvinceAdapter(this, provinceList, false);
        final LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        province.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        province.setLayoutManager(manager1);
        province.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unchecks every province before checking the tapped one, so at most one stays
                // checked.
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setCheck(false);
                }
                provinceList.get(position).setCheck(true);
                // The province's name comes from getCityName on its DataBean, the same getter used
                // for cities.
                provinceName = provinceList.get(position).getCityName();
                provinceId = provinceList.get(position).getProvinceId();
                // The city list is emptied here and refills only when the response for the
                // current province arrives.
                cityList.clear();
                cityAdapter.notifyDataSetChanged();
                getCity(provinceName);
                provinceAdapter.notifyDataSetChanged();
            }
        });

        cityAdapter = new CityAdapter(this, cityList, false);
        final LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        city.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        city.setLayoutManager(manager2);
        city.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same single-selection reset as for provinces.
                for (int i = 0; i < cityList.size(); i++) {
                    cityList.get(i).setCheck(false);
                }
                cityList.get(position).setCheck(true);
                cityName = cityList.get(position).getCityName();
                cityId = cityList.get(position).getCityId();
                cityAdapter.notifyDataSetChanged();
                // The caller reads provinceName, cityName, provinceId and cityId from the result
                // intent under these keys after RESULT_OK.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                //返回选中的省市信息
                bundle.putString("provinceName", provinceName);
                bundle.putString("cityName", cityName);
                bundle.putString("provinceId", provinceId);
                bundle.putString("cityId", cityId);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                // The picker closes on the first city tap, with no separate confirm step.
                finish();
            }
        });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_province_and_city;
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
