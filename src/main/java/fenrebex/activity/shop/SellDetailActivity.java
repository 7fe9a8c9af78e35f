/*
 * Shows the detail of one order the user sold, and lets the seller call the buyer or mark the
 * order shipped. onCreate binds the views, then GetMySallDetial posts the order id from the
 * launching intent's "id" extra. On result code 0 it fills the state, buyer, goods, price and
 * order fields from the first data entry and stores the buyer's phone. OnClick dials that stored
 * phone. The ship button asks for confirmation before SetOrderState posts state 1. A successful
 * update posts a refresh event and reloads the detail, so the page redraws from the server's new
 * state.
 */
package fenrebex.activity.shop;

import PopupWindow.Dialog;

import JalsaVo.GlideUtil;
import JalsaVo.UtilBox;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.MySallDetailBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import util.MyUrl;
import util.UtilBox1;

/**
 * 卖出的详情
 */
public class SellDetailActivity extends BaseActivity {

    ImageView ivSellDetailState;
    TextView tvSellDetailState;
    TextView tvSellDetailStateHint;
    ImageView ivSellDetailHead;
    TextView tvSellDetailName;
    ImageView ivSellDetailCall;
    ImageView ivSellDetailPic;
    TextView tvSellDetailTitle;
    TextView tvSellDetailPrice;
    TextView tvSellDetailOldPrice;
    TextView tvSellDetailPayPrice;
    TextView tvSellDetailProceduresPrice;
    TextView tvSellDetailBalancePrice;
    TextView tvSellDetailTotalPrice;
    TextView tvSellDetailOrderNum;
    TextView tvSellDetailOrderCreatTime;
    TextView tvSellDetailOrderPayType;
    TextView tvSellDetailOrderTime;
    TextView tvSellDetailLeft;
    TextView tvSellDetailRight;
    LinearLayout llayoutSellDetailsGoodsMoney;
    TextView tvSellDetailHbg1;
    TextView tvSellDetailHbg2;

    /**
     * Buyer phone from the last detail response. It starts empty, so a tap before the response
     * arrives shows the no-contact toast instead of dialling.
     */
    String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);

        // Runs after injection because the response handler writes straight into the bound fields.
        GetMySallDetial();
    }

    /**
     * Click target for the three views wired in the injector. It is public because the injector
     * calls it from another class.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sellDetail_call:
            // The call icon and the left button share one branch. isEmpty also covers a null phone
            // from the server.
            case R.id.tv_sellDetail_left:
                if (!TextUtils.isEmpty(phone))
                    UtilBox1.callPhone(mContext, phone);
                else
                    Toast.makeText(mContext, "暂无联系方式", Toast.LENGTH_SHORT).show();
                break;

            case R.id.tv_sellDetail_right:
                // The callback given to Dialog reads the intent's "id" extra again, the same id
                // the detail request used.
                new Dialog(mContext, "确认", "提示", "是否确认发货?", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        SetOrderState(getIntent().getStringExtra("id"));
                    }
                });
                break;

        }
    }

    private void GetMySallDetial() {
        final HashMap<String, String> map = new HashMap<>();
        // The intent extra is the only input. If it is missing, the map holds null for Id.
        map.put("Id", getIntent().getStringExtra("id"));

        UtilBox.Log("我卖出的详情" + map);
        OkHttpUtils.post().url(MyUrl.GetMySallDetial).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("我卖出的详情" + response);
                MySallDetailBean MySallDetailBean = new Gson().fromJson(response, MySallDetailBean.class);
                if (MySallDetailBean.getResultCode() == 0) {
                    // Only the first entry of data is shown. An empty list makes get(0) throw.
                    MySallDetailBean.DataBean dataBean = MySallDetailBean.getData().get(0);

                    String state = dataBean.getState(); //0未发货，1已发货，2已收货
                    // A state other than 0, 1 or 2 leaves the status views as the layout or an
                    // earlier load left them.
                    if ("0".equals(state)) {
                        ivSellDetailState.setImageResource(R.mipmap.icon_weishouhuo);
                        tvSellDetailState.setText("未发货");
                        tvSellDetailStateHint.setVisibility(View.GONE);
                        tvSellDetailOrderTime.setVisibility(View.GONE);
                    } else if ("1".equals(state)) {
                        // Shipped: the ship button is hidden, so the seller cannot ship the order
                        // again from this screen.
                        ivSellDetailState.setImageResource(R.mipmap.icon_daifahuo);
                        tvSellDetailState.setText("已发货");
                        tvSellDetailStateHint.setVisibility(View.GONE);
                        tvSellDetailRight.setVisibility(View.GONE);
                        tvSellDetailOrderTime.setVisibility(View.GONE);
                    } else if ("2".equals(state)) {
                        // Received shows the same status text as shipped, but it also reveals the
                        // hint and the receipt time line.
                        ivSellDetailState.setImageResource(R.mipmap.icon_daifahuo);
                        tvSellDetailState.setText("已发货");
                        tvSellDetailStateHint.setVisibility(View.VISIBLE);
                        tvSellDetailRight.setVisibility(View.GONE);
                        tvSellDetailOrderTime.setVisibility(View.VISIBLE);
                    }

                    phone = dataBean.getTelPhone();
                    GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + dataBean.getHeadImg(), ivSellDetailHead, R.mipmap.head);
                    tvSellDetailName.setText(dataBean.getNickName());
                    GlideUtil.ShowImage(mContext, MyUrl.baseimg + dataBean.getImgPath(), ivSellDetailPic);
                    tvSellDetailTitle.setText(dataBean.getTitle());

                    String type = dataBean.getType(); //0只用互帮果，其他为人民币+互帮果
                    String hbgNum = dataBean.getHbgNum();
                    String money = dataBean.getMoney();
                    // Type 0 is points only, so the cash block is hidden and the price is the
                    // points count. Otherwise the price joins both: money "12" and hbgNum "30"
                    // give "¥ 12+30".
                    if ("0".equals(type)) {
                        llayoutSellDetailsGoodsMoney.setVisibility(View.GONE);
                        tvSellDetailHbg1.setVisibility(View.VISIBLE);
                        tvSellDetailHbg2.setVisibility(View.GONE);
                        tvSellDetailPrice.setText(hbgNum);
                    } else {
                        tvSellDetailHbg1.setVisibility(View.GONE);
                        tvSellDetailHbg2.setVisibility(View.VISIBLE);
                        tvSellDetailPrice.setText("¥ " + money + "+" + hbgNum);
                    }

                    tvSellDetailOldPrice.setText(dataBean.getOPrice());
                    // The strike-through flag is added to the paint's existing flags, which are
                    // otherwise kept.
                    tvSellDetailOldPrice.getPaint().setFlags(tvSellDetailOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);  // 中间线
                    // This line uses the raw money value, so an empty amount shows as "¥ " here
                    // while the total below counts it as 0.
                    tvSellDetailPayPrice.setText("¥ " + dataBean.getMoney());
                    tvSellDetailProceduresPrice.setText("¥ " + dataBean.getShouXuFei()); //手续费现金
                    tvSellDetailBalancePrice.setText(dataBean.getHbgNum());   //互帮果

                    String shouxufei = dataBean.getShouXuFei();
                    // Empty amounts default to "0" so parseDouble gets a number; a non-numeric
                    // string still throws NumberFormatException. Example: money "12.5" and fee
                    // "0.5" sum to 13.0 before ddf formats it.
                    if (TextUtils.isEmpty(money))
                        money = "0";
                    if (TextUtils.isEmpty(shouxufei))
                        shouxufei = "0";
                    tvSellDetailTotalPrice.setText("¥ " + UtilBox1.ddf.format(Double.parseDouble(money) + Double.parseDouble(shouxufei))); //总价

                    tvSellDetailOrderNum.setText("订单编号 : " + dataBean.getOrderNumber());
                    tvSellDetailOrderCreatTime.setText("下单时间 : " + dataBean.getCreateTime());

                    String payType = dataBean.getZhifuType();  //0是支付宝 1是微信 2是余额
                    // Pay types other than 0, 1 and 2 leave the pay type text unchanged.
                    if ("0".equals(payType))
                        tvSellDetailOrderPayType.setText("支付方式 : 支付宝+互帮果");
                    else if ("1".equals(payType)) {
                        tvSellDetailOrderPayType.setText("支付方式 : 微信+互帮果");
                    } else if ("2".equals(payType)) {
                        tvSellDetailOrderPayType.setText("支付方式 : 余额+互帮果");
                    }
                    // Set for every state, but the line is visible only for state 2.
                    tvSellDetailOrderTime.setText("收货时间 : "+dataBean.getShouhuotime());
                }
            }
        });

    }

    /**
     * 修改订单状态   发货
     * @param Id
     */
    private void SetOrderState(final String Id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Id", Id);
        // This screen only ever sends the shipped state.
        map.put("state", "1");//0未发货，1已发货，2已收货

        UtilBox.Log("发货" + map);
        OkHttpUtils.post().url(MyUrl.SetOrderState).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("发货" + response);
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                // The server message is shown whether or not the update succeeded.
                Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (baseBean.getResultCode() == 0) {
                    // Subscribers to this string event get the chance to refresh. The detail then
                    // reloads, so the status area and buttons follow the new state.
                    EventBus.getDefault().post("refreshMineSell");
                    GetMySallDetial();
                }
            }
        });

    }


    @Override
    public int setBaseView() {
        // Layout resource for this screen. Every id the injector looks up must exist in it.
        return R.layout.activity_sell_detail;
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
}
