/*
 * Shows a lease order form for one item whose id, name, picture, price and price type arrive as
 * intent extras. The user picks a quantity and a number of months, each kept at 1 or more, and
 * must have the agreement box selected to confirm. Confirming posts user id, item id, quantity and
 * months to the server. A success code of 0 opens ShareConfirmOrderActivity with the returned
 * data. The screen also registers on the default EventBus and finishes itself when a message of
 * type "closeLeaseActivity" arrives.
 */
package fenrebex.activity.share;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.MessageBean;
import bean.SureZLOrderBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.XieYiActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;

import util.MyUrl;

public class LeaseActivity extends BaseActivity {
    ImageView ivLeaseGoodsHead;
    TextView tvLeaseGoodsName;
    TextView tvLeaseGoodsPrice;
    TextView tvLeaseNumReduce;
    TextView tvLeaseNum;
    TextView tvLeaseNumAdd;
    TextView tvLeaseTimeReduce;
    TextView tvLeaseTimeNum;
    TextView tvLeaseTimeAdd;
    TextView tvLeaseAgree;
    TextView tvLeaseAgreement;
    TextView tvLeaseConfirm;
    TextView tvLeaseType;

    /**
     * Both counters start at 1, the lowest value the reduce buttons allow, and they are sent as
     * text in the order request.
     */
    int num = 1;
    int timeNum = 1;
    /**
     * Filled from the "type" extra in initView and forwarded unchanged to the confirm screen. It
     * may become null if the extra is absent.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, which writes to the injected fields immediately.
        ButterKnife.inject(this);
        // Paired with the unregister in onDestroy, so the bus does not keep delivering messages to
        // a destroyed activity.
        EventBus.getDefault().register(this);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void reFash(MessageBean messageBean) {
        // Any other message type is ignored. Comparing on the constant avoids a crash when getType
        // returns null.
        if ("closeLeaseActivity".equals(messageBean.getType())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // The agreement starts selected, so confirm works without the user tapping the agreement
        // toggle first.
        tvLeaseAgree.setSelected(true);
        // With "1" the price is shown bare, and with "0" it gets a currency prefix. Any other
        // value, including a missing extra, leaves both the price and type labels at their layout
        // text.
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            tvLeaseGoodsPrice.setText(getIntent().getStringExtra("goodsPrice"));
            tvLeaseType.setText("互帮果");
        } else if ("0".equals(type)) {
            tvLeaseGoodsPrice.setText("¥ " + getIntent().getStringExtra("goodsPrice"));
            tvLeaseType.setText("租金");
        }

        GlideUtil.ShowImage(mContext, MyUrl.baseimg + getIntent().getStringExtra("goodsPic"), ivLeaseGoodsHead);
        tvLeaseGoodsName.setText(getIntent().getStringExtra("goodsName"));
    }

    /**
     * Dispatches on the id of the clicked view. Ids with no case here fall through and do nothing.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_lease_numReduce:
                // Example: with num at 2, one tap shows 1. A second tap shows the toast and
                // returns, leaving num at 1.
                if (num == 1) {
                    Toast.makeText(mContext, "租赁数量不能小于1", Toast.LENGTH_SHORT).show();
                    return;
                }
                num--;
                tvLeaseNum.setText("" + num);
                break;
            case R.id.tv_lease_numAdd:
                // There is no upper limit, and the month counter below works the same way.
                num++;
                tvLeaseNum.setText("" + num);
                break;
            case R.id.tv_lease_timeReduce:
                if (timeNum == 1) {
                    Toast.makeText(mContext, "租赁时长不能小于1个月", Toast.LENGTH_SHORT).show();
                    return;
                }
                timeNum--;
                tvLeaseTimeNum.setText("" + timeNum);
                break;
            case R.id.tv_lease_timeAdd:
                timeNum++;
                tvLeaseTimeNum.setText("" + timeNum);
                break;
            case R.id.tv_lease_agree:
                // Flips the selected state, which the confirm case reads as the agreement flag.
                tvLeaseAgree.setSelected(!tvLeaseAgree.isSelected());
                break;
            case R.id.tv_lease_agreement:
                startActivity(new Intent(this, XieYiActivity.class).putExtra("type", "8"));
                break;
            case R.id.tv_lease_confirm:
                // Without the agreement selected, no request is sent.
                if (!tvLeaseAgree.isSelected()) {
                    Toast.makeText(mContext, "请勾选租赁协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                SureZlOrder();
                break;
        }
    }

    /**
     * Item id is re-read from the intent extras, while quantity and months come from the current
     * counters at the time of the tap.
     */
    private void SureZlOrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("zlProId", getIntent().getStringExtra("id"));
        map.put("num", "" + num);
        map.put("month", "" + timeNum);
        UtilBox.Log("确认租赁" + map);
        // The request is tagged with the context, so it can be looked up or cancelled by that tag.
        OkHttpUtils.post().url(MyUrl.SureZlOrder).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network failure only this helper runs, and the screen stays as it was.
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("确认租赁" + response);
                SureZLOrderBean bean = new Gson().fromJson(response, SureZLOrderBean.class);
                // Only a success code of 0 moves on. Any other code leaves the user on this screen
                // with no message.
                if (bean.getSuccess() == 0) {
                    // Forwards the same item id and type this screen received, plus the date field
                    // of the response value.
                    startActivity(new Intent(mContext, ShareConfirmOrderActivity.class)
                            .putExtra("id", getIntent().getStringExtra("id")).putExtra("bean", bean.getValue().getDate())
                            .putExtra("type", type));
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        // Supplies the layout that holds every id the view injector looks up.
        return R.layout.activity_lease;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "我要租赁";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
