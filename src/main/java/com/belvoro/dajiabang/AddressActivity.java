/*
 * Shows a delivery address form that is filled from the server's saved list on open and, once an
 * address is known, locked read-only. On create it requests the user's address list; the response
 * picks the entry flagged default, or else the first one, copies it into the name, phone, address
 * and addressId fields and the form, and hides the editing controls. With no saved address the
 * user fills the form, picks a region in another screen whose result sets Province, City and Town,
 * and confirms; a successful add reloads the list. When opened with type "1", the title action
 * returns the chosen address to the caller.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.AddressListBean;
import bean.BaseBean;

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

public class AddressActivity extends BaseActivity {

    @InjectView(R.id.et_address_name)
    EditText etAddressName;
    @InjectView(R.id.et_address_phone)
    EditText etAddressPhone;
    @InjectView(R.id.tv_address_ads)
    TextView tvAddressAds;
   @InjectView(R.id.iv_address_ads)
    ImageView ivAddressAds;

    @InjectView(R.id.et_address_detail)
    EditText etAddressDetail;
   @InjectView(R.id.tv_address_hint)
    TextView tvAddressHint;
   @InjectView(R.id.tv_address_confirm)
    TextView tvAddressConfirm;
    @InjectView(R.id.llayout_address_ads)
    LinearLayout llayoutAddressAds;

    /**
     * Holds the last address list from the server; it is cleared and refilled on each successful
     * load.
     */
    List<AddressListBean.DataBean.ListBean> list =new ArrayList<>();
    /**
     * Region parts set only by a region-picker result in onActivityResult and sent as-is with a
     * new address, so they stay empty strings if no region was picked.
     */
    String Province = "";
    String City = "";
    String Town = "";
    /**
     * The chosen saved address, set only by getAddressList's response; an empty name means no
     * address was chosen, which moretextListener treats as nothing to return.
     */
    String name="";
    String phone="";
    String address="";
    String addressId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView or any response callback touches them.
        ButterKnife.inject(this);
        initView();
        getAddressList();


    }

    private void initView() {
        // With the intent extra type equal to "1" the title action is relabelled, so this screen
        // can act as an address picker for its caller.
        if ("1".equals(getIntent().getStringExtra("type"))){
            setMoreText("确定");
        }
    }

    @Override
    public void moretextListener() {
       if (TextUtils.isEmpty(name)){
           Toast.makeText(mContext, "请添加地址", Toast.LENGTH_SHORT).show();
       }else {
           setResult(RESULT_OK,new Intent().putExtra("adsId",addressId)
           .putExtra("name",name)
           .putExtra("tel",phone)
           .putExtra("ads",address));
           finish();
       }
    }

    /**
     * Click handler for the region row and the confirm text; the region row opens AdsActivity with
     * request code 1, which onActivityResult answers.
     */
    public void OnClick(View v){
        switch (v.getId()){
            case  R.id.llayout_address_ads:
                startActivityForResult(new Intent(mContext, AdsActivity.class), 1);
                break;
            case R.id.tv_address_confirm:

                // These locals shadow the fields of the same name. Name and detail are trimmed, so
                // input of only spaces counts as empty; tel and location are used as typed.
                String name=etAddressName.getText().toString().trim();
                String tel=etAddressPhone.getText().toString();
                String location=tvAddressAds.getText().toString();
                String address=etAddressDetail.getText().toString().trim();

                // Checks run in order and stop at the first failure, each showing its own toast;
                // the typed location text is only checked for emptiness, while the request sends
                // the stored Province, City and Town.
                if (TextUtils.isEmpty(name)){
                    Toast.makeText(mContext, "请输入收货人", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(tel)){
                    Toast.makeText(mContext, "请输入联系电话", Toast.LENGTH_SHORT).show();
                }else if (!UtilBox.isMobileNO(tel)){
                    Toast.makeText(mContext, "请输入正确格式的电话", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(location)){
                    Toast.makeText(mContext, "请选择所在地区", Toast.LENGTH_SHORT).show();
                }
                else if (TextUtils.isEmpty(address)){
                    Toast.makeText(mContext, "请输入详细地址", Toast.LENGTH_SHORT).show();
                }else {
                    addaddress(name,tel,address);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only result code 1 with a non-null Intent is used; its provinceName, cityName
                // and countyName extras are joined without separators for display (A, B, C shows
                // "ABC") and kept for the add request.
                switch (resultCode) {
                    case 1:
                        if (data != null) {
                            Bundle bundle = data.getExtras();
                            tvAddressAds.setText(bundle.getString("provinceName") + bundle.getString("cityName") + bundle.getString("countyName"));
                            Province = bundle.getString("provinceName");
                            City = bundle.getString("cityName");
                            Town = bundle.getString("countyName");
                        }
                        break;
                }
                break;

        }
    }

    private void addaddress(String name,String tel,String detailAddress){
        // userId comes from shared preferences; province, city and town come from the fields set
        // by the region picker, not from the typed form.
        Map<String, String> map =new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("username",name);
        map.put("tel",tel);
        map.put("province",Province);
        map.put("city",City);
        map.put("town",Town);
        map.put("detail",detailAddress);
        UtilBox.Log("添加地址"+map);
        OkHttpUtils
                .post()
                .url(MyUrl.addaddress)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("添加地址", "onError: "+e.toString() );
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("添加地址"+response);
                       BaseBean bean=new Gson().fromJson(response,BaseBean.class);
                        // A resultCode of 0 counts as success and triggers a reload, which then
                        // shows the saved entry in read-only form; any other code is ignored
                        // without a message.
                        if (bean.getResultCode()==0){
                            getAddressList();
                        }
                    }
                });
    }

    private void getAddressList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("地址列表"+map);
        OkHttpUtils
                .post()
                .url(MyUrl.addressList)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("地址管理" + response);
                        AddressListBean bean=new Gson().fromJson(response,AddressListBean.class);
                        // On success the whole list is replaced by the server's list before any
                        // entry is chosen.
                        if (bean.getResultCode()==0) {
                          list.clear();
                          list.addAll(bean.getData().getList());

                        // Each entry whose isDefault is "1" is copied into the fields and the
                        // form, so with several flagged entries the last one wins.
                        for (int i=0;i<list.size();i++){
                          if ("1".equals(list.get(i).getIsDefault())){
                              name=list.get(i).getUserName();
                              phone=list.get(i).getTelphone();
                              address=list.get(i).getFullAddress();
                              addressId=list.get(i).getAddressId();
                              etAddressName.setText(list.get(i).getUserName());
                              etAddressPhone.setText(list.get(i).getTelphone());
                              tvAddressAds.setText(list.get(i).getProvince()+list.get(i).getCity()+list.get(i).getTown());
                              etAddressDetail.setText(list.get(i).getAddressDetail());

                              // Once an address is shown the form is locked: text fields disabled,
                              // region row not clickable, and the icon, hint and confirm button
                              // hidden.
                              etAddressName.setEnabled(false);
                              etAddressPhone.setEnabled(false);
                              etAddressDetail.setEnabled(false);
                              llayoutAddressAds.setClickable(false);
                              ivAddressAds.setVisibility(View.GONE);
                              tvAddressHint.setVisibility(View.GONE);
                              tvAddressConfirm.setVisibility(View.GONE);
                          }
                        }
                        // Falls back to the first entry when no default matched; because name is a
                        // field kept across loads, this branch is skipped when an earlier load
                        // already set it.
                        if (TextUtils.isEmpty(name)&&list.size()!=0){
                            name=list.get(0).getUserName();
                            phone=list.get(0).getTelphone();
                            address=list.get(0).getFullAddress();
                            addressId=list.get(0).getAddressId();
                            etAddressName.setText(list.get(0).getUserName());
                            etAddressPhone.setText(list.get(0).getTelphone());
                            tvAddressAds.setText(list.get(0).getProvince()+list.get(0).getCity()+list.get(0).getTown());
                            etAddressDetail.setText(list.get(0).getAddressDetail());

                            etAddressName.setEnabled(false);
                            etAddressPhone.setEnabled(false);
                            etAddressDetail.setEnabled(false);
                            llayoutAddressAds.setClickable(false);
                            ivAddressAds.setVisibility(View.GONE);
                            tvAddressHint.setVisibility(View.GONE);
                            tvAddressConfirm.setVisibility(View.GONE);
                        }
                        }
                    }
                });
    }


    /**
     * Fixed answers to the base class hooks follow: the layout, a shown title with its text, and
     * showMore false.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_address;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "收货地址";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
