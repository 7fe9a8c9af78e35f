package com.belvoro.dajiabang.family.requirements;

import JalsaVo.SharedPreferenceUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.FamilyMainActivityMessageBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.HintMessageActivity;
import com.belvoro.dajiabang.MsgActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import util.Loggers;
import util.MyUrl;

/**
 * Message center screen. Each row opens its own list screen. The badge counts on the rows are
 * fetched again on every resume.
 */
public class MessageCenterActivity extends BaseActivity {


    LinearLayout mActivityMessageCenterLeaveMessage;
    LinearLayout mActivityMessageCenterSystemMessage;
    LinearLayout mActivityMessageCenterNotificationMessage;
    LinearLayout mActivityMessageCenter;
    TextView mTvMessageLeaveNum1;
    TextView mTvMessageLeaveNum2;
    LinearLayout mActivityMessageCenterLeaveMessage2;
    TextView mTvMessageLeaveNum3;
    LinearLayout mActivityMessageCenterLeaveMessage5;
    TextView mTvMessageLeaveNum4;
    TextView mTvMessageLeaveNum5;
    TextView tvMessageLeaveNum6;
    LinearLayout activityMessageCenterNotificationHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every row and badge field. Until this call they are null, and initRed writes to
        // them.
        ButterKnife.inject(this);
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_message_center;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "消息中心";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * Click target for the six rows bound by the view injector. An id with no case here falls
     * through and does nothing, so a new row needs both a binding and a case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_message_center_leave_message:
                startActivity(new Intent(this, LeaveMessageListActivity.class));
                break;
            case R.id.activity_message_center_leave_message2:
                startActivity(new Intent(this, LeaveMessageListResoucesActivity.class));
                break;
            case R.id.activity_message_center_system_message:
                startActivity(new Intent(this, MsgActivity.class));
                break;
            case R.id.activity_message_center_leave_message5:
                startActivity(new Intent(this, LeaveMessageListShopActivity.class));
                break;
            case R.id.activity_message_center_notification_message:
                startActivity(new Intent(this, NotifcationActivity.class));
                break;
            case R.id.activity_message_center_notification_hint:
                startActivity(new Intent(mContext, HintMessageActivity.class));
                break;


        }
    }

    /**
     * Counts are fetched here rather than in onCreate, so returning from any list screen shows
     * fresh badges.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initRed();
    }

    private void initRed() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // tag(this) marks the request with this activity. onError is empty, so after a failed
        // request every badge keeps whatever it showed before.
        OkHttpUtils.post().url(MyUrl.numberofmessage).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Loggers.s("消息数量", response);
                FamilyMainActivityMessageBean bean = new Gson().fromJson(response, FamilyMainActivityMessageBean.class);
                // A non-zero resultCode leaves every badge as it was.
                if (bean.getResultCode() == 0) {
                    // All six badges follow one rule. At zero or below the badge is hidden, from 1
                    // to 99 it shows the exact count, and above 99 it shows "99+". For example, 7
                    // shows "7" and 150 shows "99+".
                    if (bean.getData().getLeaveNumber() > 0) {
                        mTvMessageLeaveNum1.setVisibility(View.VISIBLE);
                        if (bean.getData().getLeaveNumber() > 99) {
                            mTvMessageLeaveNum1.setText("99+");
                        } else {
                            mTvMessageLeaveNum1.setText("" + bean.getData().getLeaveNumber());
                        }
                    } else {
                        mTvMessageLeaveNum1.setVisibility(View.GONE);
                    }
                    if (bean.getData().getLeaveNmberR() > 0) {
                        mTvMessageLeaveNum2.setVisibility(View.VISIBLE);
                        if (bean.getData().getLeaveNmberR() > 99) {
                            mTvMessageLeaveNum2.setText("99+");
                        } else {
                            mTvMessageLeaveNum2.setText("" + bean.getData().getLeaveNmberR());
                        }
                    } else {
                        mTvMessageLeaveNum2.setVisibility(View.GONE);
                    }
                    if (bean.getData().getShopNumber() > 0) {
                        mTvMessageLeaveNum3.setVisibility(View.VISIBLE);
                        if (bean.getData().getShopNumber() > 99) {
                            mTvMessageLeaveNum3.setText("99+");
                        } else {
                            mTvMessageLeaveNum3.setText("" + bean.getData().getShopNumber());
                        }
                    } else {
                        mTvMessageLeaveNum3.setVisibility(View.GONE);
                    }

                    if (bean.getData().getSyscount() > 0) {
                        mTvMessageLeaveNum4.setVisibility(View.VISIBLE);
                        if (bean.getData().getSyscount() > 99) {
                            mTvMessageLeaveNum4.setText("99+");
                        } else {
                            mTvMessageLeaveNum4.setText("" + bean.getData().getSyscount());
                        }
                    } else {
                        mTvMessageLeaveNum4.setVisibility(View.GONE);
                    }

                    if (bean.getData().getNotificationNumber() > 0) {
                        mTvMessageLeaveNum5.setVisibility(View.VISIBLE);
                        if (bean.getData().getNotificationNumber() > 99) {
                            mTvMessageLeaveNum5.setText("99+");
                        } else {
                            mTvMessageLeaveNum5.setText("" + bean.getData().getNotificationNumber());
                        }
                    } else {
                        mTvMessageLeaveNum5.setVisibility(View.GONE);
                    }

                    if (bean.getData().getMemberEndMsg() > 0) {
                        tvMessageLeaveNum6.setVisibility(View.VISIBLE);
                        if (bean.getData().getMemberEndMsg() > 99) {
                            tvMessageLeaveNum6.setText("99+");
                        } else {
                            tvMessageLeaveNum6.setText("" + bean.getData().getMemberEndMsg());
                        }
                    } else {
                        tvMessageLeaveNum6.setVisibility(View.GONE);
                    }


                }
            }
        });

    }
}
