/*
 * Shows a purchase screen for one item and pays for it by Alipay, WeChat or account balance. The
 * intent supplies the price, fee, item id, seller id, type and the count of a second currency, and
 * onCreate fills the labels and starts two background requests for the user's currency count and
 * money balance. A tap on a payment row leaves only that icon selected. Confirm first checks the
 * currency count, and for type "1" it also asks the server whether the item can be bought. It then
 * dispatches on the selected icon: a remote payment order, or the password, balance and keypad
 * path that ends in CreateOrder. Payment results arrive through server callbacks, and an EventBus
 * "finishBuy" string closes the screen.
 */
package fenrebex.activity.shop;

import PopupWindow.Dialog;
import PopupWindow.DialogHint;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import alipay.AlipayUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.AlipayBean;
import bean.BaseBean;
import bean.Evaluate.EstimatiorCountBean;
import bean.IsSetPasswordBean;
import bean.MessageBean;
import bean.UserInfoBean;
import bean.WXPayBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.MyApplication;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.wxapi.WXPay;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fenrebex.activity.mine.SetPayPasswordActivity;

import java.util.HashMap;
import java.util.Map;

import util.BaseUtils;
import util.MyUrl;
import util.UtilBox1;

import view.keyboard.KeyboardDialog;
import view.keyboard.KeyboardView;

public class BuyActivity extends BaseActivity {

    /**
     * The user's currency count from EstimatorCount. It stays 0 until that request succeeds, so
     * before then confirm passes only if the required count is 0 or less.
     */
    int hbgNum = 0;

    @InjectView(R.id.tv_buy_price)
    TextView tvBuyPrice;                //价格
    @InjectView(R.id.tv_buy_poundage)
    TextView tvBuyPoundage;             //手续费
    @InjectView(R.id.tv_buy_totalPrice)
    TextView tvBuyTotalPrice;           //总价格
    @InjectView(R.id.iv_buy_alipay)
    ImageView ivBuyAlipay;              //支付宝
    @InjectView(R.id.llayout_buy_alipay)
    LinearLayout llayoutBuyAlipay;
    @InjectView(R.id.iv_buy_weChat)
    ImageView ivBuyWeChat;              //微信
    @InjectView(R.id.llayout_buy_weChat)
    LinearLayout llayoutBuyWeChat;
    @InjectView(R.id.iv_buy_yue)
    ImageView ivBuyYue;                 //余额
    @InjectView(R.id.llayout_buy_yue)
    LinearLayout llayoutBuyYue;
    @InjectView(R.id.tv_buy_confirm)
    TextView tvBuyConfirm;              //确认

    /**
     * Kept in a field so the keypad callbacks, created before the dialog exists, can dismiss it.
     */
    KeyboardDialog keyboardDialog;
    /**
     * Required currency count as a string from the intent. initView sets it to "0" when the extra
     * is absent or empty, because OnClick parses it with Integer.parseInt.
     */
    String HbgNum = "";
    String Money = "";
    String Shouxufei = "";
    /**
     * Starts at "0" so the balance check in IsSetPassword fails until mineUserMsg has stored the
     * real amount.
     */
    String userMoney = "0";

    @Override
    public int setBaseView() {
        return R.layout.activity_buy;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "购买";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * Registration comes before the requests so a "finishBuy" event can close the screen at any
     * point. inject must run before initView, which writes to the bound views. The two requests
     * run in parallel and fill hbgNum and userMoney later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        ButterKnife.inject(this);
        initView();
        EstimatorCount();
        mineUserMsg();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it calls finish(); other String events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String callBack) {
        if ("finishBuy".equals(callBack)) {
            finish();
        }
    }

    /**
     * Alipay is selected by default, so confirm always has a method unless the user changes it.
     * Money and Shouxufei must be numeric strings, because parseDouble throws on anything else.
     */
    private void initView() {
        ivBuyAlipay.setSelected(true);
        HbgNum = getIntent().getStringExtra("HbgNum");
        if (TextUtils.isEmpty(HbgNum)) {
            HbgNum = "0";
        }
        Money = getIntent().getStringExtra("Money");
        Shouxufei = getIntent().getStringExtra("Shouxufei");
        // Type "1" shows only the currency count. Otherwise Money "10" and HbgNum "3" display as
        // "¥ 10+3".
        if ("1".equals(getIntent().getStringExtra("type"))) {
            tvBuyPrice.setText(HbgNum);
        } else {
            tvBuyPrice.setText("¥ " + Money + "+" + HbgNum);
        }
        tvBuyPoundage.setText("¥ " + Shouxufei);
        // The total shown is money plus fee: Money "10" and Shouxufei "0.5" give 10.5, which is
        // then formatted by UtilBox1.ddf.
        tvBuyTotalPrice.setText("¥ " + UtilBox1.ddf.format(Double.parseDouble(Money) + Double.parseDouble(Shouxufei)));
    }

    @OnClick({R.id.llayout_buy_alipay, R.id.llayout_buy_weChat, R.id.llayout_buy_yue, R.id.tv_buy_confirm})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.llayout_buy_alipay:
                initPay();
                ivBuyAlipay.setSelected(true);
                break;
            case R.id.llayout_buy_weChat:
                initPay();
                ivBuyWeChat.setSelected(true);
                break;
            case R.id.llayout_buy_yue:
                initPay();
                ivBuyYue.setSelected(true);
                break;
            case R.id.tv_buy_confirm:
                // Compares the fetched count with the required count, for example 5 >= 3 passes.
                // If the fetch has not finished yet, hbgNum is still 0.
                if (hbgNum >= Integer.parseInt(HbgNum)) {
                    //是否购买闲置
                    if ("1".equals(getIntent().getStringExtra("type"))) {
                        CreateXzOrder();
                    } else {
                        //创建订单
                        MyApplication.getApp().setPayType(1);
                        // Checked in this order and at most one icon is selected; if none were
                        // selected, confirm would do nothing.
                        if (ivBuyAlipay.isSelected() == true) {
                            AliPay_APPPay();
                        } else if (ivBuyWeChat.isSelected() == true) {
                            WeiXin_APPPay();
                        } else if (ivBuyYue.isSelected() == true) {
                            IsSetPassword();
                        }

                    }
                } else {
                    Toast.makeText(mContext, "互帮果余额不足，不能购买", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Clears all three selections so the caller can set exactly one.
     */
    private void initPay() {
        ivBuyAlipay.setSelected(false);
        ivBuyWeChat.setSelected(false);
        ivBuyYue.setSelected(false);
    }

    /**
     * Asks the server whether the user has a payment password. Only when one exists and the
     * balance covers the total does the keypad open.
     */
    private void IsSetPassword() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("" + map);
        OkHttpUtils.post().url(MyUrl.IsSetPassword).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("" + response);
                IsSetPasswordBean bean = new Gson().fromJson(response, IsSetPasswordBean.class);
                if (bean.getResultCode() == 0) {
                    // State "0" only offers a link to the password screen; the purchase does not
                    // go on, and the user must press confirm again afterwards.
                    if ("0".equals(bean.getData().getState())) {
                        new Dialog(mContext, "确定", "提示", "未设置支付密码,去设置", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, SetPayPasswordActivity.class));
                            }
                        });
                    } else {
                        // The balance must cover money plus fee: userMoney "12" against 10 + 0.5
                        // passes, while "10" fails and shows a toast.
                        if (Double.parseDouble(userMoney) >= Double.parseDouble(Money) + Double.parseDouble(Shouxufei)) {
                            keyboardDialog = new KeyboardDialog(BuyActivity.this, KeyboardView.getInstance(mContext, new KeyboardView.OnPayListener() {
                                @Override
                                public void onSurePay(String password) {
                                    keyboardDialog.dismiss();
                                    // The dialog is dismissed before the order request, and "2" is
                                    // the payType this balance path sends.
                                    CreateOrder("2", password);
                                }

                                @Override
                                public void onCancelPay() {
                                    keyboardDialog.dismiss();
                                }
                            }).getView());
                            keyboardDialog.show();
                        } else {
                            Toast.makeText(mContext, "余额不足，不能进行支付", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * For type "1" the server must first accept the purchase; only a zero resultCode leads into
     * the same payment dispatch as OnClick.
     */
    private void CreateXzOrder() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("goodId", getIntent().getStringExtra("id"));
        UtilBox.Log("是否可购买" + map);
        OkHttpUtils.post().url(MyUrl.CreateXzOrder).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.Log("Exception:" + e.toString());
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("是否可购买" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                if (bean.getResultCode() == 0) {
                    MyApplication.getApp().setPayType(1);
                    if (ivBuyAlipay.isSelected() == true) {
                        AliPay_APPPay();
                    } else if (ivBuyWeChat.isSelected() == true) {
                        WeiXin_APPPay();
                    } else if (ivBuyYue.isSelected() == true) {
                        IsSetPassword();
                    }
                } else {
                    // Shows the server's message; closing the dialog does nothing else, and the
                    // user stays on this screen.
                    new DialogHint(mContext, "关闭", bean.getMsg(), new DialogHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }

            }


        });
    }

    /**
     * Posts the final order with all intent details, amounts and the typed password. In the shown
     * code it is reached only from the balance keypad.
     */
    private void CreateOrder(String payType,String passWord) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("goodId", getIntent().getStringExtra("id"));
        map.put("gUserId", getIntent().getStringExtra("gUserId"));
        map.put("Type", getIntent().getStringExtra("type"));
        map.put("hbgCount", HbgNum);
        map.put("shouXuFei", Shouxufei);
        map.put("money", Money);
        map.put("payType", payType);
        map.put("passWord",passWord);
        // 日志中不输出支付密码
        HashMap<String, String> logMap = new HashMap<String, String>(map);
        logMap.remove("passWord");
        UtilBox.Log("购买闲置" + logMap);
        OkHttpUtils.post().url(MyUrl.CreateOrder).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("购买闲置" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // On success it opens the bought-items screen, posts an update MessageBean for
                // other subscribers and closes this one; any other code shows the server's
                // message.
                if (bean.getResultCode() == 0) {
                    mContext.startActivity(new Intent(mContext, MineBuyActivity.class));
                    EventBus.getDefault().post(new MessageBean("updateUselessGoodsActivity"));
                    finish();
                }else {
                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Requests WeChat payment parameters from the server and passes them to the WeChat pay helper.
     */
    private void WeiXin_APPPay() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("LevalId", "");
        map.put("qunId", getIntent().getStringExtra("gUserId"));
        // The sum is turned into text with Double.toString, so 10 + 0.5 is sent as "10.5" and 10 +
        // 0 as "10.0".
        map.put("payMoney", Double.parseDouble(Money) + Double.parseDouble(Shouxufei) + "");
        map.put("hbgNum", HbgNum);
        map.put("type", "3");
        map.put("goodId", getIntent().getStringExtra("id"));
        UtilBox.Log("微信支付" + map);
        OkHttpUtils.post().url(MyUrl.WeiXin_APPPay).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("微信支付" + response);
                WXPayBean bean = new Gson().fromJson(response, WXPayBean.class);
                // Only a zero resultCode starts WeChat pay with the six signed fields; any other
                // code does nothing visible.
                if (bean.getResultCode() == 0) {
                    WXPay wxPay = new WXPay(mContext);
                    wxPay.pay(bean.getData().getAppid(), bean.getData().getPartnerid(), bean.getData().getPrepayid(), bean.getData().getNoncestr(), bean.getData().getTimestamp(), bean.getData().getSign());
                }
            }


        });
    }

    /**
     * Same request fields as the WeChat path, sent to the Alipay endpoint; the order data returned
     * goes straight to AlipayUtils.
     */
    private void AliPay_APPPay() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("LevalId", "");
        map.put("qunId", getIntent().getStringExtra("gUserId"));
        map.put("payMoney", Double.parseDouble(Money) + Double.parseDouble(Shouxufei) + "");
        map.put("hbgNum", HbgNum);
        map.put("type", "3");
        map.put("goodId", getIntent().getStringExtra("id"));
        UtilBox.Log("支付宝支付" + map);

        OkHttpUtils.post().url(MyUrl.AliPay_APPPay).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("支付宝支付" + response);
                AlipayBean bean = new Gson().fromJson(response, AlipayBean.class);
                if (bean.getResultCode() == 0) {
                    new AlipayUtils(mContext).pay(bean.getData());
                }
            }
        });
    }


    /**
     * Fetches the user's currency count, sending the user id under the key "UserId", and stores it
     * in hbgNum for the confirm check.
     */
    public void EstimatorCount() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.EstimatorCount).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                BaseUtils.Log("互帮果余额" + response);
                EstimatiorCountBean bean = new Gson().fromJson(response, EstimatiorCountBean.class);
                if (bean.getResultCode() == 0) {
                    // Only a zero resultCode updates the count; on failure it keeps its earlier
                    // value, 0 at first.
                    hbgNum = bean.getData().getMyCount();
                }
            }
        });
    }

    /**
     * Fetches the user's profile to learn the money balance used by IsSetPassword.
     */
    private void mineUserMsg() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.mineUserMsg).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                BaseUtils.Log("基本信息" + response);
                // The reply is read as a BaseBean first, so it is decoded into the full user-info
                // shape only when resultCode is 0.
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                if (baseBean.getResultCode() == 0) {
                    UserInfoBean bean = new Gson().fromJson(response, UserInfoBean.class);
                    UserInfoBean.DataBean.UserDetailBean userDetailBean = bean.getData().getUserDetail();
                    if (bean.getResultCode() == 0) {
                        // Stored as a string and parsed only when the balance check runs.
                        userMoney = userDetailBean.getUserMoney();
                    }
                }
            }
        });
    }
}
