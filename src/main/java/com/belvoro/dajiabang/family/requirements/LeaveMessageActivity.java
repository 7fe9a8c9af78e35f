/*
 * Shows one message thread for a demand and lets the user post to it. onCreate reads the demand
 * id, leave id and type extras, builds the list, and loads the thread from MyUrl.leaveDetail. The
 * submit button sends any non-empty text to MyUrl.leaveAndReply. On a result code of 0 it clears
 * the input, reloads the thread, hides the keyboard, and posts an EventBus event. Each reload
 * replaces the whole list and scrolls to its last entry.
 */
package com.belvoro.dajiabang.family.requirements;

import JalsaVo.SharedPreferenceUtil;

import adapter.requirements.LeaveMessageAdapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.callback.EventMessageBean;
import bean.requirements.LeaveMessageActivityBean;
import bean.requirements.LeaveMessageActivityBean1;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

public class LeaveMessageActivity extends BaseActivity {


    @InjectView(R.id.message_feedback_message)
    EditText messageFeedbackMessage;
    @InjectView(R.id.message_feedback_comit)
    TextView messageFeedbackComit;
    @InjectView(R.id.message_feedback_recycleview)
    RecyclerView messageFeedbackRecycleview;
    @InjectView(R.id.message_feedback_buttom)
    LinearLayout mMessageFeedbackButtom;
    @InjectView(R.id.activity_message_feed_back)
    RelativeLayout mActivityMessageFeedBack;
    /**
     * Taken from the launching intent in onCreate and sent as request params unchanged; a missing
     * extra stays null.
     */
    private String leaveId;
    private String demandid;
    private String type;
    LeaveMessageAdapter mAdapter;
    /**
     * Shared by reference with mAdapter, so it is only changed in place.
     */
    List<LeaveMessageActivityBean1.DataBean.LeaveDetailBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        demandid = getIntent().getStringExtra("demandid");
        leaveId = getIntent().getStringExtra("leaveId");
        type = getIntent().getStringExtra("type");
        // Only type "1" gives the title "留言"; any other value, including null, gives "回复".
        if ("1".equals(type)) {
            setTitle("留言");
        } else {
            setTitle("回复");
        }
        // initView must run first because the initDate response handler calls mAdapter.
        initView();
        initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_leave_message2;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "留言";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @OnClick(R.id.message_feedback_comit)
    public void onViewClicked() {
        String s = messageFeedbackMessage.getText().toString();
        // Only an exactly empty string is refused; text of just spaces is still sent.
        if ("".equals(s)) {
            Toast.makeText(this, "不能发送空信息", Toast.LENGTH_SHORT).show();
        } else {
            upDate(s);
        }
    }

    public void upDate(final String msg) {
        Map<String, String> map = new HashMap<>();
        // The sender's user id comes from SharedPreferenceUtil; the other three params are the
        // message and the two ids read in onCreate.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("content", msg);
        map.put("leaveId", leaveId);
        map.put("demandid", demandid);
        OkHttpUtils
                .post()
                .url(MyUrl.leaveAndReply)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(LeaveMessageActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        System.out.println("留言成功：" + response);
                        try {
                            // A malformed response is caught and only printed, and a non-zero
                            // result code does nothing, so the typed text stays in the box.
                            LeaveMessageActivityBean bean = new Gson().fromJson(response, LeaveMessageActivityBean.class);
                            if (bean.getResultCode() == 0) {
                                Toast.makeText(LeaveMessageActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                messageFeedbackMessage.setText("");
                                // Reloads the thread so the message just sent appears in the list.
                                initDate();
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(messageFeedbackMessage.getWindowToken(), 0); //强制隐藏键盘
                                // Tells EventBus subscribers, by this tag string, that a message
                                // was posted.
                                EventBus.getDefault().post(new EventMessageBean("updateLeaveMessageListActivity"));
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();

                        }
                    }
                });
    }

    public void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("leaveId", leaveId);
        map.put("demandId", demandid);
        OkHttpUtils
                .post()
                .url(MyUrl.leaveDetail)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        System.out.println("留言详情：" + response);
                        try {
                            LeaveMessageActivityBean1 bean = new Gson().fromJson(response, LeaveMessageActivityBean1.class);
                            if (bean.getResultCode() == 0) {
                                // Clearing first keeps the list from filling with duplicates,
                                // because initDate runs again after each successful send.
                                mList.clear();
                                mList.addAll(bean.getData().getLeaveDetail());
                                mAdapter.notifyDataSetChanged();
                                // Example: with 3 entries it scrolls to position 2. The guard
                                // avoids scrolling to -1 when the thread is empty.
                                if (mList.size() >= 1) {
                                    messageFeedbackRecycleview.smoothScrollToPosition(mList.size() - 1);
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();

                        }
                    }
                });
    }

    private void initView() {
        // The adapter wraps mList, which starts empty until the first initDate response arrives.
        mAdapter = new LeaveMessageAdapter(this, mList);
        LinearLayoutManager liner = new LinearLayoutManager(this);
        messageFeedbackRecycleview.setLayoutManager(liner);
        messageFeedbackRecycleview.setAdapter(mAdapter);
    }

}
