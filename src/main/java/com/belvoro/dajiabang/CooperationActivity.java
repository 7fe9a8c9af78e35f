/*
 * A join-and-cooperation form screen. On creation it requests an intro text for the WebView and
 * the list of cooperation types. The user picks a region through ProvinceAndCityActivity and a
 * type from a picker, then enters a name and phone. Confirm checks the fields in order and posts
 * them. The ids behind the shown region and type live in `provinceId`, `cityId` and `type`. A
 * successful submit closes the screen.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.BaseSetBean;
import bean.JoinTypeBean;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.UtilBox1;

public class CooperationActivity extends BaseActivity {
    /**
     * Filled by `ButterKnife.inject` in `onCreate`, and only valid after that call.
     */
    WebView wvCooperation;
    TextView tvCooperationAds;
    EditText tvCooperationName;
    EditText tvCooperationPhone;
    TextView tvCooperationType;
    TextView tvCooperationConfirm;
    /**
     * Server ids behind the names shown in the region and type views. They start empty, are set by
     * `onActivityResult` and the type picker, and `AddJoinIn` sends them as they are.
     */
    String provinceId = "";
    String cityId = "";
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the requests, because their callbacks write into
        // `wvCooperation` and `listType`.
        ButterKnife.inject(this);
        // Created before `JoinInType` runs and before any click, so the response callback and the
        // type picker always find a list.
        listType = new ArrayList<>();
        GetBaseSet();
        JoinInType();
    }

    /**
     * Called through the injector's listeners for the region, confirm and type views, and
     * dispatches on the view id.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cooperation_ads:
                Intent intent = new Intent(mContext, ProvinceAndCityActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_cooperation_confirm:
                // The checks run in order: region, name, phone present, phone format through
                // `UtilBox.isMobileNO`, then type. The first failure shows its toast and stops, so
                // one tap gives at most one message. Only the region's shown text is checked, not
                // `provinceId`.
                if (TextUtils.isEmpty(tvCooperationAds.getText())) {
                    Toast.makeText(mContext, "请选择地区", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tvCooperationName.getText())) {
                    Toast.makeText(mContext, "请填写姓名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tvCooperationPhone.getText())) {
                    Toast.makeText(mContext, "请填写电话", Toast.LENGTH_SHORT).show();
                } else if (!UtilBox.isMobileNO(tvCooperationPhone.getText().toString())) {
                    Toast.makeText(mContext, "请填写正确的电话", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tvCooperationType.getText())) {
                    Toast.makeText(mContext, "请选择类型", Toast.LENGTH_SHORT).show();
                } else {
                    AddJoinIn();
                }
                break;
            case R.id.tv_cooperation_type:
                // The list stays empty until a `JoinInType` response with result code 0 arrives,
                // so an early tap only gets a toast.
                if (listType.size() == 0) {
                    Toast.makeText(mContext, "暂无类型", Toast.LENGTH_SHORT).show();
                } else {
                    // A new picker is built on each tap over the current `listType`. The selected
                    // index `options1` maps back to one entry, whose name is shown and whose id
                    // goes into `type`.
                    OptionsPickerView pvOptions = new OptionsPickerView.Builder(CooperationActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            String unit = listType.get(options1).getName();
                            type = listType.get(options1).getId();
                            tvCooperationType.setText(unit);
                        }
                    }).build();
                    pvOptions.setPicker(listType);
                    pvOptions.show();
                }
                break;
        }
    }

    /**
     * Cooperation types from the server. `JoinInType` refills this same object, so any later
     * picker reads the newest entries.
     */
    List<JoinTypeBean.DataBean> listType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the region chooser started from `OnClick`. A cancelled result or
        // missing data leaves the region unchanged.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Province and city names are joined with no separator: extras "A" and "B"
                        // show "AB". The ids are kept apart for submission.
                        tvCooperationAds.setText(data.getStringExtra("provinceName") + data.getStringExtra("cityName"));
                        provinceId = data.getStringExtra("provinceId");
                        cityId = data.getStringExtra("cityId");
                    }
                }
                break;
        }
    }

    private void GetBaseSet() {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");
        UtilBox.Log("家谱族迹" + map);
        // The request is tagged with `mContext`. A transport failure goes to `UtilBox.TER`, and a
        // response is parsed as BaseSetBean.
        OkHttpUtils.post().url(MyUrl.GetBaseSet).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("家谱族迹" + response);
                BaseSetBean bean = new Gson().fromJson(response, BaseSetBean.class);
                // Only result code 0 renders `JoinInText` into the WebView through
                // `UtilBox1.showInfo1`. Any other code leaves the WebView as it was.
                if (bean.getResultCode() == 0) {
                    UtilBox1.showInfo1(wvCooperation, bean.getData().getJoinInText());
                }
            }
        });
    }

    private void JoinInType() {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");
        UtilBox.Log("合作类型" + map);
        OkHttpUtils.post().url(MyUrl.JoinInType).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("合作类型" + response);
                JoinTypeBean bean = new Gson().fromJson(response, JoinTypeBean.class);
                if (bean.getResultCode() == 0) {
                    // The list is cleared and refilled in place rather than reassigned, so the
                    // field keeps pointing at the same list.
                    listType.clear();
                    listType.addAll(bean.getData());
                }
            }
        });
    }

    private void AddJoinIn() {
        HashMap<String, String> map = new HashMap<>();
        // The user id is read from shared preferences under the key "userId".
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        map.put("ProvinceId", provinceId);
        map.put("CityId", cityId);
        map.put("Name", tvCooperationName.getText().toString());
        map.put("Telphone", tvCooperationPhone.getText().toString());
        map.put("TypeId", type);
        UtilBox.Log("加盟" + map);
        OkHttpUtils.post().url(MyUrl.AddJoinIn).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("加盟" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The server message is toasted for success and failure alike. Only result code 0
                // closes the screen, so a rejected submission keeps the form filled for another
                // try.
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    finish();
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_cooperation;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "加盟合作";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
