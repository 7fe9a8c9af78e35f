/*
 * Lets the user buy a membership plan and pay for it with Alipay or WeChat. On create it registers
 * for EventBus events, binds views, makes Alipay the default method and posts the user's id to
 * load the plans and the current expiry time. Picking a plan in the two-column grid stores its id
 * and price in the id and money fields. Confirm checks that a plan is chosen, sends those values
 * to the Alipay or WeChat order endpoint depending on which button is selected, and hands the
 * returned order data to the matching payment wrapper.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.TravelVipAdapter;

import alipay.AlipayUtils;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import bean.AlipayBean;
import bean.CommentEvent;
import bean.TravelVipBean;
import bean.WXPayBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.wxapi.WXPay;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class TravelVipActivity extends BaseActivity {

    TextView tvTravelVipTime;
    RecyclerView rvTravelVip;
    TextView tvTravelVipConfirm;
    TextView tvTravelVipAlipay;
    TextView tvTravelVipWeChat;

    TravelVipAdapter adapter;
    List<TravelVipBean.DataBean.ListBean> list;
    /**
     * Id of the chosen plan. It stays empty until a grid item is tapped, and confirm treats empty
     * as nothing selected.
     */
    String id = "";
    /**
     * Price string of the chosen plan, sent unchanged as payMoney.
     */
    String money = "";

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "沙发客";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_travel_vip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive only while the activity
        // exists.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this);

        initView();
        payluna();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(CommentEvent callBack) {
        if ("refreshTravelVip".equals(callBack.getTag())) {
        }
    }

    public void OnClick(View v) {
        // A tap on any of the three buttons first hides the soft keyboard.
        UtilBox.hideSoftInputFromWindow(this);
        switch (v.getId()) {
            case R.id.tv_travelVip_confirm:
                if(TextUtils.isEmpty(id)){
                    Toast.makeText(mContext, "请选择", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The payment method exists only as the selected state of the two buttons. The
                // alipay and weChat cases keep exactly one selected, so anything that is not
                // Alipay goes to WeChat.
                if(tvTravelVipAlipay.isSelected()){
                    AliPay_APPPay();
                }else{
                    WeiXin_APPPay();
                }
                break;
            case R.id.tv_travelVip_alipay:
                tvTravelVipAlipay.setSelected(true);
                tvTravelVipWeChat.setSelected(false);
                break;
            case R.id.tv_travelVip_weChat:
                tvTravelVipAlipay.setSelected(false);
                tvTravelVipWeChat.setSelected(true);
                break;
        }
    }

    private void initView() {
        // Alipay starts selected so confirm has a method even if the user never taps one.
        tvTravelVipAlipay.setSelected(true);
        tvTravelVipWeChat.setSelected(false);
        list = new ArrayList<>();
        adapter = new TravelVipAdapter(mContext, list);
        rvTravelVip.setFocusable(false);
        rvTravelVip.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvTravelVip.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Single choice: every item is unchecked before the tapped one is checked. Tapping
                // item 1 after item 0 leaves only item 1 checked and sets id and money from item
                // 1.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                }
                id = list.get(position).getId();
                money = list.get(position).getPrice();
                list.get(position).setCheck(true);
                // Redraws all cells so the previously checked item loses its mark.
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void payluna() {
        HashMap<String, String> params = new HashMap<String, String>();
        // The plans are requested for the user id stored in SharedPreferenceUtil.
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("会员" + params);
        OkHttpUtils.post().url(MyUrl.payluna).params(params).tag(mContext).build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("会员" + response);
                Gson gson = new Gson();
                TravelVipBean bean = gson.fromJson(response, TravelVipBean.class);
                // On resultCode 0 the grid rows are replaced in place and the expiry text is set;
                // other codes change nothing.
                if (bean.getResultCode() == 0) {
                    list.clear();
                    list.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                    tvTravelVipTime.setText(bean.getData().getExpiretime());
                }
            }
        });
    }

    /**
     * 支付宝
     */
    private void AliPay_APPPay() {
        // Sends the user id, the chosen plan id as LevalId, its price as payMoney, and type 5.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("LevalId", id);
        params.put("payMoney", money);
        params.put("type", "5");
        UtilBox.Log("支付宝支付" + params);
        OkHttpUtils.post().url(MyUrl.AliPay_APPPay).params(params).tag(mContext).build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("支付宝支付" + response);
                Gson gson = new Gson();
                AlipayBean bean = gson.fromJson(response, AlipayBean.class);
                // Only a zero resultCode starts payment, and the data string is passed as it is to
                // AlipayUtils.pay.
                if (bean.getResultCode() == 0) {
                    AlipayUtils utils = new AlipayUtils(mContext);
                    utils.pay(bean.getData());
                }
            }
        });
    }

    /**
     * 微信
     */
    private void WeiXin_APPPay() {
        // Builds the same parameters as AliPay_APPPay, differing only in the endpoint.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("LevalId", id);
        params.put("payMoney", money);
        params.put("type", "5");
        UtilBox.Log("微信支付" + params);
        OkHttpUtils.post().url(MyUrl.WeiXin_APPPay).params(params).tag(mContext).build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("微信支付" + response);
                Gson gson = new Gson();
                WXPayBean bean = gson.fromJson(response, WXPayBean.class);
                if (bean.getResultCode() == 0) {
                    // The six order fields from the response are forwarded in this order to
                    // WXPay.pay; a non-zero resultCode starts no payment.
                    new WXPay(mContext).pay(bean.getData().getAppid(), bean.getData().getPartnerid(), bean.getData().getPrepayid(), bean.getData().getNoncestr(), bean.getData().getTimestamp(), bean.getData().getSign());
                }
            }
        });
    }
}
