/*
 * Submits a withdrawal request for the amount the user types. A click on the confirm button first
 * asks the server whether the user's profile is complete, and only a complete profile reaches
 * initIntent, which checks the amount against the "money" extra and then posts the withdrawal.
 * isOne keeps a second withdrawal post from starting while one is pending, and a successful result
 * closes the activity.
 */
package com.belvoro.dajiabang;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.RootBean2;
import bean.requirements.RequirementsAndResourcesActivityBean1;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.BaseUtils;
import util.Loggers;
import util.MyUrl;

/**
 * 提现
 */
public class WithdrawalsActivity extends BaseActivity {
    EditText withdrawalsET;
    TextView withdrawalsOk;
    TextView withdrawalsMinMoney;
    /**
     * True from the moment a withdrawal post is sent until its response or error arrives;
     * initIntent returns early while it is set.
     */
    boolean isOne = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // Phone input brings up a phone keypad for the amount.
        withdrawalsET.setInputType(InputType.TYPE_CLASS_PHONE);
        UtilBox.setOnePoint(withdrawalsET);
        String money = getIntent().getStringExtra("money");
        // The label takes the "money" extra as the minimum amount and the "bili" extra as the fee
        // percentage.
        withdrawalsMinMoney.setText("最低提现额度" + money + "元;扣除" + getIntent().getStringExtra("bili") + "%手续费;系统审核,七日内到账");
    }

    public void OnClick() {
        iswanshan();
    }

    //判断资料是否完善
    private void iswanshan() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.iswanshan).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(WithdrawalsActivity.this);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("资料是否完善", response);
                RequirementsAndResourcesActivityBean1 bean = new Gson().fromJson(response, RequirementsAndResourcesActivityBean1.class);
                // A resultCode other than 0 ends the flow with no message; with 0, data of 1 means
                // the profile is complete and any other value shows the prompt.
                if (bean.getResultCode() == 0) {//判断是否完善：1已完善
                    if (bean.getData() == 1) {
                        initIntent();
                    } else {
                        new Dialog(mContext, "确定", "", "请先完善资料", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog's click opens DataSetActivity so the user can
                                // complete the profile before trying again.
                                startActivity(new Intent(mContext, DataSetActivity.class));
                            }
                        });

                    }
                }
            }
        });
    }

    private void initIntent() {
        // Empty text and text Double cannot parse, such as ".", both show the same prompt and send
        // nothing.
        if (TextUtils.isEmpty(withdrawalsET.getText().toString())) {
            Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        double withdMoney;
        try {
            withdMoney = Double.parseDouble(withdrawalsET.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        String money = getIntent().getStringExtra("money");
        // A missing minimum is treated as 0, so any parsed amount, including 0, passes the check
        // below; with "50" as the minimum, an entry of 30 is refused.
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        double minMoney = Double.parseDouble(money);
        if (withdMoney < minMoney) {
            Toast.makeText(this, "最低提现额度" + getIntent().getStringExtra("money") + "元", Toast.LENGTH_SHORT).show();
            return;
        }
        // Checked only after validation, so a rejected amount never sets the flag.
        if (isOne) {
            return;
        } else {
            isOne = true;
        }

        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // The typed text is sent as is rather than the parsed number, so an entry of "030" is
        // posted unchanged.
        map.put("money", withdrawalsET.getText().toString());
        map.put("ClientId", SharedPreferenceUtil.getStringData("clientId"));
        BaseUtils.Log("提现" + map + "");

        OkHttpUtils.post().url(MyUrl.mineWithdraw).params(map).tag(this).build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                // Clearing the flag on failure lets the user retry with another click.
                isOne = false;
                Toast.makeText(WithdrawalsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // The flag is cleared on every response; the server's message is always shown, and
                // only resultCode 0 closes the activity.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                isOne = false;
                RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                Toast.makeText(WithdrawalsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    finish();
                }
            }
        });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_withdrawals;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "提现";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
