/*
 * Shows a rental order for confirmation and submits it. The screen reads the order details and a
 * type flag from the launching Intent and fills the views bound by ButterKnife. It keeps the
 * chosen address id in adressId, which can come from the order data or from the address picker
 * started for a result. Confirming posts the order to the server and, on success, opens
 * ShareBuyActivity with the new order id. The activity stays registered on the default EventBus
 * from onCreate to onDestroy and closes itself when a matching message arrives.
 */
package fenrebex.activity.share;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.MessageBean;
import bean.SubmitOrderBean;
import bean.SureZLOrderBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fenrebex.activity.mine.AddressManageActivity;

import java.util.HashMap;
import java.util.Map;

import util.MyUrl;
import util.UtilBox1;

public class ShareConfirmOrderActivity extends BaseActivity {

    TextView tvShareConfirmOrderName;
    TextView tvShareConfirmOrderPhone;
    TextView tvShareConfirmOrderAds;
    TextView tvShareConfirmOrderNoAds;
    LinearLayout llayoutShateConfirmOrderAds;
    ImageView ivShareConfirmOrderGoodsPic;
    TextView tvShareConfirmOrderGoodsName;
    TextView tvShareConfirmOrderGoodsType;
    TextView tvShareConfirmOrderGoddsPrice;
    TextView tvShareConfirmOrderNum;
    TextView tvShareConfirmOrderTime;
    TextView tvShareConfirmOrderDeposit;
    TextView tvShareConfirmOrderBalance;
    LinearLayout llayoutShareConfirmOrderBalance;
    TextView tvShareConfirmOrderProcedures;
    TextView tvShareConfirmOrderTotalPrice;
    TextView tvShareConfirmOrderConfirm;
    LinearLayout llayoutShareConfirmOrderHaveAds;
    TextView tvShareConfirmOrderBalanceHint;
    String type = "";//互帮果 1，租金0
    ImageView ivShareConfirmOrderAds;
    /**
     * Order details passed in as the "bean" extra. initView and SubmitOrder both read it without a
     * null check, so the launching Intent must supply it.
     */
    SureZLOrderBean.ValueBean.DateBean bean;
    /**
     * Address id sent with the order. Empty or "0" means no address, and confirm refuses to submit
     * in that case.
     */
    String adressId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be injected before initView, which writes to them straight away.
        ButterKnife.inject(this);
        // This registration pairs with unregister in onDestroy; without that pair the bus would
        // keep delivering to, and holding, a destroyed activity.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Receives every MessageBean posted on the default bus, on the main thread; only the
     * "closeShareConfirmOrderActivity" type has an effect. SubmitOrder leaves this screen open
     * after starting the payment screen, so this message is what closes it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void reFash(MessageBean messageBean) {
        if ("closeShareConfirmOrderActivity".equals(messageBean.getType())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // A type other than "1" or "0", including a missing extra, skips both branches below and
        // leaves the type, price and balance views with their layout text.
        type = getIntent().getStringExtra("type");
        bean = (SureZLOrderBean.ValueBean.DateBean) getIntent().getSerializableExtra("bean");
        if ("1".equals(type)) {
            tvShareConfirmOrderGoodsType.setText("互帮果");
            tvShareConfirmOrderBalanceHint.setText("互帮果合计");
            // Fruit orders show plain counts with no currency sign, while rent orders below prefix
            // "¥ ".
            tvShareConfirmOrderGoddsPrice.setText(bean.getHbgNum());
            tvShareConfirmOrderBalance.setText(bean.getFy());
        } else if ("0".equals(type)) {
            tvShareConfirmOrderGoodsType.setText("租金");
            tvShareConfirmOrderBalanceHint.setText("租金合计");
            tvShareConfirmOrderGoddsPrice.setText("¥ " + bean.getMoney());
            tvShareConfirmOrderBalance.setText("¥ " + bean.getFy());
        }
        // Whether the address block is filled depends on the contact phone alone; adressId is
        // taken separately at the end of this method.
        if (TextUtils.isEmpty(bean.getLinktel())) {
            ivShareConfirmOrderAds.setVisibility(View.VISIBLE);
            llayoutShareConfirmOrderHaveAds.setVisibility(View.GONE);
            tvShareConfirmOrderNoAds.setVisibility(View.VISIBLE);
        } else {
            ivShareConfirmOrderAds.setVisibility(View.GONE);
            llayoutShareConfirmOrderHaveAds.setVisibility(View.VISIBLE);
            tvShareConfirmOrderNoAds.setVisibility(View.GONE);
            tvShareConfirmOrderName.setText(bean.getLinkTen());
            tvShareConfirmOrderAds.setText(bean.getAddress());
            tvShareConfirmOrderPhone.setText(bean.getLinktel());
        }
        GlideUtil.ShowImage(mContext, MyUrl.baseimg + bean.getMainImg(), ivShareConfirmOrderGoodsPic);
        tvShareConfirmOrderGoodsName.setText(bean.getTitle());
        tvShareConfirmOrderNum.setText("x" + bean.getZlNum());
        tvShareConfirmOrderTime.setText(bean.getZlTime());
        tvShareConfirmOrderDeposit.setText("¥ " + bean.getYjin());
        // An empty fee or total falls back to "0" so parseDouble gets a number; for example, an
        // empty sxf shows as "¥ " followed by 0 in the ddf format. A non-numeric string still
        // throws NumberFormatException. These defaults affect only the display, because
        // SubmitOrder sends the raw bean values.
        String sxf = bean.getSxf();
        if (TextUtils.isEmpty(sxf)) {
            sxf = "0";
        }
        tvShareConfirmOrderProcedures.setText("¥ " + UtilBox1.ddf.format(Double.parseDouble(sxf)));
        String hj = bean.getHj();
        if (TextUtils.isEmpty(hj)) {
            hj = "0";
        }
        tvShareConfirmOrderTotalPrice.setText("¥ " + UtilBox1.ddf.format(Double.parseDouble(hj)));
        // May be empty or "0" when the order carries no address, which keeps confirm blocked until
        // the picker returns one.
        adressId = bean.getAddressId();
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.llayout_shateConfirmOrder_ads://收货地址
                // The picker opens while no address is shown or the address id is missing; otherwise
                // this row ignores taps.
                if (llayoutShareConfirmOrderHaveAds.getVisibility() == View.GONE
                        || TextUtils.isEmpty(adressId) || "0".equals(adressId)) {
                    startActivityForResult(new Intent(mContext, AddressManageActivity.class), 0);
                }
                break;
            case R.id.tv_shareConfirmOrder_confirm://提交订单
                // The order goes out only when the id is neither empty nor "0"; otherwise a toast
                // asks the user to add a delivery address.
                if (!TextUtils.isEmpty(adressId) && !"0".equals(adressId)) {
                    SubmitOrder();
                } else {
                    Toast.makeText(mContext, "请添加收货地址", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the one used when OnClick starts the picker. A cancelled result
        // or null data leaves the current address and adressId unchanged.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Switches the block to the filled state whatever initView chose, then fills
                    // it from the picker's "name", "tel", "ads" and "adsId" extras.
                    llayoutShareConfirmOrderHaveAds.setVisibility(View.VISIBLE);
                    ivShareConfirmOrderAds.setVisibility(View.GONE);
                    tvShareConfirmOrderNoAds.setVisibility(View.GONE);
                    tvShareConfirmOrderName.setText(data.getStringExtra("name"));
                    tvShareConfirmOrderPhone.setText(data.getStringExtra("tel"));
                    tvShareConfirmOrderAds.setText(data.getStringExtra("ads"));
                    // If the picker returns an empty or "0" adsId, confirm stays blocked even
                    // though an address is shown.
                    adressId = data.getStringExtra("adsId");
                }
            }
        }
    }

//    提交订单 userId 用户Id zlProId 租赁商品Id hbgNum 互帮果数量 month 时间 adress
//    adressId(无地址传0) zlNum 租赁数量 sxf手续费 hj 合计金额
    private void SubmitOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("zlProId", getIntent().getStringExtra("id"));
        // Fruit orders send the fy value as hbgNum, the same value shown in the balance line. Rent
        // orders send "0", and any other type omits the key.
        if ("1".equals(type)) {
            params.put("hbgNum", bean.getFy());
        } else if ("0".equals(type)) {
            params.put("hbgNum", "0");
        }
        params.put("month", bean.getZlTime());
        // The key is "adress" and carries the address id, not the address text.
        params.put("adress", adressId);
        params.put("zlNum", bean.getZlNum());
        // sxf and hj go out as received, without the "0" fallback used for display.
        params.put("sxf", bean.getSxf());
        params.put("hj", bean.getHj());
        UtilBox.Log("提交订单" + params);
        // The request is tagged with the activity context; OkHttpUtils invokes one of the
        // callbacks below when the post completes.
        OkHttpUtils.post().url(MyUrl.SubmitOrder).params(params).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("提交订单"+response);
                SubmitOrderBean mBean = new Gson().fromJson(response, SubmitOrderBean.class);
                // A success code of 0 means the order was created; any other value shows the
                // server's message. Example: with type "1", hj "30" and fy "5", ShareBuyActivity
                // opens with money "30", num "5" and type "1", plus the product id as goodId and
                // the returned order id as id.
                if (mBean.getSuccess() == 0) {
                    startActivity(new Intent(mContext,ShareBuyActivity.class).putExtra("goodId",getIntent().getStringExtra("id"))
                            .putExtra("id", mBean.getValue().getOrderId())
                            .putExtra("money", bean.getHj())
                            .putExtra("num", bean.getFy())
                            .putExtra("type", type));
                } else {
                    Toast.makeText(mContext, mBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_share_confirm_order;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        // The base title bar is shown with the text "确认订单" (confirm order), and showMore hides its
        // extra button.
        return "确认订单";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
