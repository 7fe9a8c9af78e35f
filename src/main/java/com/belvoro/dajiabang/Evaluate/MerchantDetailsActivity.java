/*
 * Shows one shop's details: onCreate binds the views, prepares an empty picture list that the
 * adapter shares, and posts a detail request for the ShopId passed in the intent. The response is
 * parsed into bean and written into the views, including the collect icon and the picture list.
 * Taps go through OnClick to call the shop, open its website, toggle collection or leave a
 * message. Long presses on the QQ, WeChat and link lines open a copy popup. Handlers that read
 * bean check hasShopDetail first, because bean stays null until a response has been parsed.
 */
package com.belvoro.dajiabang.Evaluate;

import PopupWindow.Call;
import PopupWindow.Copy;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.Evaluate.MerchantDetailsPicAdapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.Evaluate.ShopDetailsBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.BaseUtils;
import util.MyUrl;
import util.Util;

/**
 * 商家详情
 */
public class MerchantDetailsActivity extends BaseActivity implements View.OnLongClickListener {

    /**
     * Holds the activity itself. It is set in onCreate and used by the network callbacks, the
     * popups and as the request tag.
     */
    Context context;

    @InjectView(R.id.iv_merchantDetails_head)
    ImageView ivMerchantDetailsHead;
    @InjectView(R.id.tv_merchantDetails_title)
    TextView tvMerchantDetailsTitle;
    @InjectView(R.id.tv_merchantDetails_address)
    TextView tvMerchantDetailsAddress;
    @InjectView(R.id.tv_merchantDetails_QQ)
    TextView tvMerchantDetailsQQ;
    @InjectView(R.id.tv_merchantDetails_WX)
    TextView tvMerchantDetailsWX;
    @InjectView(R.id.tv_merchantDetails_link)
    TextView tvMerchantDetailsLink;
    @InjectView(R.id.tv_merchantDetails_NameAndTel)
    TextView tvMerchantDetailsNameAndTel;
    @InjectView(R.id.tv_merchantDetails_addressDeltails)
    TextView tvMerchantDetailsAddressDeltails;
    @InjectView(R.id.iv_merchantDetails_collect)
    ImageView ivMerchantDetailsCollect;
    @InjectView(R.id.llayout_merchantDetails_collect)
    LinearLayout llayoutMerchantDetailsCollect;
    @InjectView(R.id.llayout_merchantDetails_msg)
    LinearLayout llayoutMerchantDetailsMsg;
    @InjectView(R.id.llayout_merchantDetails_bottom)
    LinearLayout llayoutMerchantDetailsBottom;
    @InjectView(R.id.activity_merchant_details)
    RelativeLayout activityMerchantDetails;
    @InjectView(R.id.rv_merchantDetails_pic)
    RecyclerView rvMerchantDetailsPic;
    /**
     * This same list instance is handed to the adapter. ShopDetail therefore refills it in place
     * and notifies the adapter; assigning a new list would leave the adapter showing the old one.
     */
    List<String> list;
    MerchantDetailsPicAdapter merchantDetailsPicAdapter;
    @InjectView(R.id.tv_merchantDetails_company)
    TextView tvMerchantDetailsCompany;

    /**
     * Replaced on every detail response, whatever its result code, and read later by the click and
     * copy handlers.
     */
    ShopDetailsBean bean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Must come before the RecyclerView setup and the listener calls below, because they
        // dereference the injected fields.
        ButterKnife.inject(this);
        LinearLayoutManager layoutManager = new
                LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvMerchantDetailsPic.setLayoutManager(layoutManager);
        rvMerchantDetailsPic.setHasFixedSize(true);
        // With auto-measure on and nested scrolling off, the picture list does not scroll by
        // itself inside the screen.
        rvMerchantDetailsPic.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        merchantDetailsPicAdapter = new MerchantDetailsPicAdapter(context, list);
        rvMerchantDetailsPic.setAdapter(merchantDetailsPicAdapter);
        // The same ShopId extra is read again later for collecting and for leaving a message.
        ShopDetail(getIntent().getStringExtra("ShopId"));
        // Only these three views get long-press handling, and each one opens a Copy popup anchored
        // to that view.
        tvMerchantDetailsQQ.setOnLongClickListener(this);
        tvMerchantDetailsWX.setOnLongClickListener(this);
        tvMerchantDetailsLink.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.tv_merchantDetails_QQ:
                new Copy(context, tvMerchantDetailsQQ, new Copy.OnCopyClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is read from bean at the moment of the tap, not when the popup
                        // opens, so the guard runs here.
                        if (!hasShopDetail()) return;
                        Util.copy(context, bean.getData().getShopDetail().getShopQq());
                        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.tv_merchantDetails_WX:
                new Copy(context, tvMerchantDetailsWX, new Copy.OnCopyClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!hasShopDetail()) return;
                        Util.copy(context, bean.getData().getShopDetail().getShopWx());
                        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.tv_merchantDetails_link:
                new Copy(context, tvMerchantDetailsLink, new Copy.OnCopyClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!hasShopDetail()) return;
                        Util.copy(context, bean.getData().getShopDetail().getShopUrl());
                        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
        // Returning true for every id consumes the long press, so it does not also trigger the
        // click on the link view.
        return true;
    }

    /**
     * Called by the view injector for the four wired views. Any other id falls through and does
     * nothing.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_merchantDetails_NameAndTel:
                // 拨打电话
                if (!hasShopDetail()) break;
                // The phone number comes from getShopLink, and the Call popup is centered over the
                // name-and-phone view.
                new Call(context, bean.getData().getShopDetail().getShopLink()).showAtLocation(tvMerchantDetailsNameAndTel, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_merchantDetails_link:
                // 跳转网页
                if (!hasShopDetail()) break;
                UtilBox.Log("" + bean.getData().getShopDetail().getShopUrl());
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // Uri.parse does not validate its input. A malformed or empty address only
                    // fails when the activity is started, and the outer catch handles that.
                    Uri content_url = Uri.parse(bean.getData().getShopDetail().getShopUrl());
                    intent.setData(content_url);
                    // If no app is the preferred handler for VIEW on this URI, the stock browser
                    // is named explicitly. If that browser is missing, the intent is sent again
                    // without it. Any other failure is caught, so the tap does nothing.
                    if (!UtilBox.hasPreferredApplication(mContext, intent))
                        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException notFound) {
                        intent.setComponent(null);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llayout_merchantDetails_collect:
                // The server decides the new collect state. Collect then refreshes the icon by
                // reloading the details.
                Collect(getIntent().getStringExtra("ShopId"));
                break;
            case R.id.llayout_merchantDetails_msg:
                startActivity(new Intent(context, LeaveMessageActivity.class).putExtra("ShopId", getIntent().getStringExtra("ShopId")));
                break;
        }
    }

    /**
     * False before the first response arrives. It can also be false after a response with a
     * non-zero result code, since bean is still replaced then.
     */
    private boolean hasShopDetail() {
        return bean != null && bean.getData() != null && bean.getData().getShopDetail() != null;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_merchant_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "商家详情";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * 获取商家详情
     *
     * @param ShopId
     */
    private void ShopDetail(String ShopId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        map.put("ShopId", ShopId);
        // The request is tagged with this activity and posts UserId from shared preferences along
        // with ShopId.
        OkHttpUtils.post().url(MyUrl.ShopDetail).params(map).tag(context).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // On a failed request, bean and the views keep their previous values.
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response) {
                BaseUtils.Log("商家详情" + response);
                // bean is overwritten before the result code is checked.
                bean = new Gson().fromJson(response, ShopDetailsBean.class);
                // A result code of 0 is treated as success. After that, data and shopDetail are
                // read without null checks.
                if (bean.getResultCode() == 0) {
                    String headImg = bean.getData().getShopDetail().getHeadImg();
                    if (!TextUtils.isEmpty(headImg)) {
                        if (headImg.contains("http")) {
                            GlideUtil.ShowCircleImg(context, bean.getData().getShopDetail().getHeadImg(), ivMerchantDetailsHead);
                        } else {
                            GlideUtil.ShowCircleImg(context, MyUrl.baseimg + bean.getData().getShopDetail().getHeadImg(), ivMerchantDetailsHead);
                        }
                    } else {
                        GlideUtil.ShowCircleImg(context, MyUrl.baseimg + bean.getData().getShopDetail().getHeadImg(), ivMerchantDetailsHead);
                    }
                    tvMerchantDetailsTitle.setText(bean.getData().getShopDetail().getNickname());
                    tvMerchantDetailsAddress.setText(bean.getData().getShopDetail().getAddress());

                    String detail = bean.getData().getShopDetail().getShopAddressDetail();
                    // This overwrites the address set just above. For address "A" and detail "B",
                    // the text becomes "AB", with no separator.
                    if (TextUtils.isEmpty(detail)){
                        tvMerchantDetailsAddress.setText(bean.getData().getShopDetail().getAddress());
                    }else {
                        tvMerchantDetailsAddress.setText(bean.getData().getShopDetail().getAddress()+detail);
                    }
                    tvMerchantDetailsCompany.setText("企业名称: " + bean.getData().getShopDetail().getShopName());
                    tvMerchantDetailsQQ.setText("QQ: " + bean.getData().getShopDetail().getShopQq());
                    tvMerchantDetailsWX.setText("微信: " + bean.getData().getShopDetail().getShopWx());
                    tvMerchantDetailsLink.setText("网址: " + bean.getData().getShopDetail().getShopUrl());
                    // The contact person and the phone number are joined by two spaces.
                    tvMerchantDetailsNameAndTel.setText(bean.getData().getShopDetail().getShopPeople() + "  " + bean.getData().getShopDetail().getShopLink());
                    tvMerchantDetailsAddressDeltails.setText(bean.getData().getShopDetail().getShopAddress());
                    // 收藏状态
                    int collectState = bean.getData().getShopDetail().getCollectState();
                    // A collectState of 0 shows icon_cancel, and any other value shows
                    // icon_collection.
                    if (collectState == 0) {
                        ivMerchantDetailsCollect.setImageResource(R.mipmap.icon_cancel);
                    } else {
                        ivMerchantDetailsCollect.setImageResource(R.mipmap.icon_collection);
                    }
                    // 商家相册
                    list.clear();
                    String shopImg = bean.getData().getShopDetail().getShopImg();
                    if (!TextUtils.isEmpty(shopImg)) {
                        // For example, "a.jpg,b.jpg" gives two entries and "a.jpg" gives one.
                        // split drops trailing empty pieces, so "a,b," also gives two.
                        if (shopImg.contains(",")) {
                            String[] shopImgs = shopImg.split(",");
                            for (int i = 0; i < shopImgs.length; i++) {
                                list.add(shopImgs[i]);
                            }
                        } else {
                            list.add(shopImg);
                        }
                    }
                    // The adapter is notified even when the list stays empty, so pictures from an
                    // earlier load disappear.
                    merchantDetailsPicAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 收藏
     *
     * @param ShopId
     */
    private void Collect(String ShopId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        map.put("ShopId", ShopId);
        OkHttpUtils.post().url(MyUrl.Collect).params(map).tag(context).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                BaseUtils.Log("收藏商家" + response);
                // This local bean shadows the field, so the shop detail data is left unchanged
                // here.
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The server's message is shown whatever the result code is.
                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    // On success, the whole detail is fetched again, which updates the collect
                    // icon and every other field.
                    ShopDetail(getIntent().getStringExtra("ShopId"));
                }
            }

        });
    }
}
