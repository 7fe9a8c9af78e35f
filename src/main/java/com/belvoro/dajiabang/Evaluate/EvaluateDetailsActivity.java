/*
 * Shows the details of one order. On creation it binds the views, then posts the order id taken
 * from the launching intent to the order-detail endpoint. It parses the JSON reply into an
 * OrderDetailBean and fills the text views, the round head image and one of two alternative detail
 * layouts. The bean field is shared between the network callback and the click handler, which
 * reads the shop id from it to open MerchantDetailsActivity. Layout, title and menu flags are
 * supplied to BaseActivity through the overrides.
 */
package com.belvoro.dajiabang.Evaluate;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Evaluate.OrderDetailBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import util.BaseUtils;
import util.MyUrl;

public class EvaluateDetailsActivity extends BaseActivity {

    /**
     * Assigned in onResponse whatever the result code, and read by OnClick; it stays null until
     * the first reply has been parsed.
     */
    OrderDetailBean bean;
    /**
     * Holds the activity itself, used for the Toast, Glide, the merchant Intent and as the request
     * tag.
     */
    Context context;
    /**
     * All annotated fields are filled by ButterKnife.inject in onCreate, which must succeed before
     * the network callback writes to them.
     */
    @InjectView(R.id.tv_evaluateDetails_orderState)
    TextView tvEvaluateDetailsOrderState;
    @InjectView(R.id.tv_evaluateDetails_orderNum)
    TextView tvEvaluateDetailsOrderNum;
    @InjectView(R.id.tv_evaluateDetails_goodsNum)
    TextView tvEvaluateDetailsGoodsNum;
    @InjectView(R.id.tv_evaluateDetails_ordertTime)
    TextView tvEvaluateDetailsOrdertTime;
    @InjectView(R.id.iv_evaluateDetails_head)
    ImageView ivEvaluateDetailsHead;
    @InjectView(R.id.tv_evaluateDetails_name)
    TextView tvEvaluateDetailsName;
    @InjectView(R.id.tv_evaluateDetails_info)
    TextView tvEvaluateDetailsInfo;
    @InjectView(R.id.tv_evaluateDetails_merchant)
    TextView tvEvaluateDetailsMerchant;
    @InjectView(R.id.tv_evaluateDetails_level)
    TextView tvEvaluateDetailsLevel;
    @InjectView(R.id.tv_evaluateDetails_season)
    TextView tvEvaluateDetailsSeason;
    @InjectView(R.id.tv_evaluateDetails_brand)
    TextView tvEvaluateDetailsBrand;
    @InjectView(R.id.tv_evaluateDetails_texture)
    TextView tvEvaluateDetailsTexture;
    @InjectView(R.id.tv_evaluateDetails_way)
    TextView tvEvaluateDetailsWay;
    @InjectView(R.id.tv_evaluateDetails_price)
    TextView tvEvaluateDetailsPrice;
    @InjectView(R.id.tv_evaluateDetails_group)
    TextView tvEvaluateDetailsGroup;
    @InjectView(R.id.tv_evaluateDetails_type)
    TextView tvEvaluateDetailsType;
    @InjectView(R.id.tv_evaluateDetails_color)
    TextView tvEvaluateDetailsColor;
    @InjectView(R.id.tv_evaluateDetails_employ)
    TextView tvEvaluateDetailsEmploy;
    @InjectView(R.id.tv_evaluateDetails_time)
    TextView tvEvaluateDetailsTime;
    @InjectView(R.id.tv_evaluateDetails_num)
    TextView tvEvaluateDetailsNum;
    @InjectView(R.id.llayout_evaluateDetail1)
    LinearLayout llayoutEvaluateDetail1;
    @InjectView(R.id.tv_evaluateDetails_level1)
    TextView tvEvaluateDetailsLevel1;
    @InjectView(R.id.tv_evaluateDetails_brand1)
    TextView tvEvaluateDetailsBrand1;
    @InjectView(R.id.tv_evaluateDetails_way1)
    TextView tvEvaluateDetailsWay1;
    @InjectView(R.id.tv_evaluateDetails_time1)
    TextView tvEvaluateDetailsTime1;
    @InjectView(R.id.tv_evaluateDetails_num1)
    TextView tvEvaluateDetailsNum1;
    @InjectView(R.id.tv_evaluateDetails_employ1)
    TextView tvEvaluateDetailsEmploy1;
    @InjectView(R.id.tv_evaluateDetails_price1)
    TextView tvEvaluateDetailsPrice1;
    @InjectView(R.id.llayout_evaluateDetail2)
    LinearLayout llayoutEvaluateDetail2;

    /**
     * context is set and the views are injected before OrderDetail starts the request, because the
     * response callback uses both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ButterKnife.inject(this);
        OrderDetail();
    }

    /**
     * This layout must contain every id the injector looks up, or injection fails when the screen
     * opens.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_evaluate_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "订单详情";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * Reached only through the listener set on the merchant view during injection. Concatenating
     * with "" turns the shop id into a String extra, e.g. 12 becomes "12" under the key "ShopId".
     */
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.tv_evaluateDetails_merchant:
                // the order details may not have loaded yet
                if (bean != null && bean.getData() != null) {
                    startActivity(new Intent(context,MerchantDetailsActivity.class)
                            .putExtra("ShopId",""+bean.getData().getShopId()));
                }
                break;
        }
    }

    /**
     * Sends the order id as a single form parameter "OrderId"; if the intent carries no such
     * extra, the map holds null for it. The request is tagged with this activity, so it can be
     * cancelled by that tag.
     */
    private void OrderDetail(){
        HashMap<String ,String> map=new HashMap<>();
        map.put("OrderId",getIntent().getStringExtra("OrderId"));

        OkHttpUtils.post()
                .url(MyUrl.OrderDetail)
                .params(map)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed request only shows a short toast reporting a network connection
                        // failure; the views keep their layout defaults and bean stays as it was.
                        Toast.makeText(context,"网络连接失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String json) {
                        // Logs the raw reply before parsing, which helps when the JSON does not
                        // match the bean.
                        BaseUtils.Log("获取订单详情"+json);
                        // bean is replaced before the result code is checked, so after a non-zero
                        // code OnClick can still read its data.
                        bean = new Gson().fromJson(json,OrderDetailBean.class);
                        // Only result code 0 fills the screen; any other code leaves the views
                        // unchanged and shows no message.
                        if (bean.getResultCode()==0){
                            tvEvaluateDetailsOrderState.setText(bean.getData().getOrderState());
                            tvEvaluateDetailsOrderNum.setText(bean.getData().getOrderNumber());
                            tvEvaluateDetailsGoodsNum.setText(bean.getData().getFruitCount());
                            tvEvaluateDetailsOrdertTime.setText(bean.getData().getCreateTime());

                            // A head URL containing "http" is used as is; otherwise MyUrl.baseimg
                            // is prefixed, e.g. "img/a.png" becomes baseimg + "img/a.png". An
                            // empty value also gets the prefix, and a null one yields baseimg
                            // followed by the text "null" through string concatenation.
                            String header=bean.getData().getHeadImg();
                            if (!TextUtils.isEmpty(header)) {
                                if (header.contains("http")){
                                    GlideUtil.ShowCircleImg(context, bean.getData().getHeadImg(), ivEvaluateDetailsHead);
                                }else {
                                    GlideUtil.ShowCircleImg(context, MyUrl.baseimg+ bean.getData().getHeadImg(), ivEvaluateDetailsHead);
                                }
                            }else {
                                GlideUtil.ShowCircleImg(context, MyUrl.baseimg+ header, ivEvaluateDetailsHead);
                            }
                            tvEvaluateDetailsName.setText(bean.getData().getNickname());
                            tvEvaluateDetailsInfo.setText(bean.getData().getAddress());

                            // An empty or null season hides the first detail layout and shows the
                            // second; any non-empty season does the reverse. Both sets of text
                            // views are filled below either way.
                            String season=bean.getData().getSeason();
                            if (TextUtils.isEmpty(season)){
                                llayoutEvaluateDetail1.setVisibility(View.GONE);
                                llayoutEvaluateDetail2.setVisibility(View.VISIBLE);
                            }else {
                                llayoutEvaluateDetail1.setVisibility(View.VISIBLE);
                                llayoutEvaluateDetail2.setVisibility(View.GONE);
                            }

                            // These rows belong to the first layout and carry every attribute,
                            // including season, texture, group, type and color.
                            tvEvaluateDetailsLevel.setText(bean.getData().getLevalName());
                            tvEvaluateDetailsSeason.setText(bean.getData().getSeason());
                            tvEvaluateDetailsBrand.setText(bean.getData().getBrand());
                            tvEvaluateDetailsTexture.setText(bean.getData().getQuality());
                            tvEvaluateDetailsWay.setText(bean.getData().getWays());
                            tvEvaluateDetailsGroup.setText(bean.getData().getPeople());
                            tvEvaluateDetailsType.setText(bean.getData().getType());
                            tvEvaluateDetailsColor.setText(bean.getData().getColor());
                            tvEvaluateDetailsEmploy.setText(bean.getData().getFine());
                            tvEvaluateDetailsPrice.setText(bean.getData().getBuyPrice());
                            tvEvaluateDetailsTime.setText(bean.getData().getBuyTime());
                            tvEvaluateDetailsNum.setText(bean.getData().getNumber());

                            // This repeats the subset of values that the second layout shows, so
                            // whichever layout is visible displays the same level, brand, way,
                            // usage, price, time and number.
                            tvEvaluateDetailsLevel1.setText(bean.getData().getLevalName());
                            tvEvaluateDetailsBrand1.setText(bean.getData().getBrand());
                            tvEvaluateDetailsWay1.setText(bean.getData().getWays());
                            tvEvaluateDetailsEmploy1.setText(bean.getData().getFine());
                            tvEvaluateDetailsPrice1.setText(bean.getData().getBuyPrice());
                            tvEvaluateDetailsTime1.setText(bean.getData().getBuyTime());
                            tvEvaluateDetailsNum1.setText(bean.getData().getNumber());
                        }
                    }
                });

    }

}
