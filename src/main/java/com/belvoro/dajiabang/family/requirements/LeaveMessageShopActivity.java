/*
 * Shows one message thread for a goods item and lets the user post a message or a reply into it.
 * onCreate reads the ids and a state value from the intent, binds the views, builds the adapter
 * over mList and loads the thread. Sending posts the text together with the state as messageType;
 * when the result code is 0 it clears the input, reloads the thread, hides the keyboard and
 * broadcasts an update event for the shop message list. mList is shared with the adapter, so each
 * load refills that same list in place.
 */
package com.belvoro.dajiabang.family.requirements;

import JalsaVo.SharedPreferenceUtil;

import adapter.requirements.LeaveMessageShopAdapter;

import android.content.Context;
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

/**
 * Description:商品的留言界面
 */


public class LeaveMessageShopActivity extends BaseActivity {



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
     * Created once in initView; initDate's callback notifies it, so initView must run before a
     * load completes.
     */
    LeaveMessageShopAdapter mAdapter;
    /**
     * The adapter reads this exact instance, which is why it is only cleared and refilled.
     */
    List<LeaveMessageActivityBean1.DataBean.LeaveDetailBean> mList = new ArrayList<>();
    /**
     * Sent to the server as goodsId in both requests.
     */
    private String demandid;
    private String leaveId;
    private String type;
    /**
     * Read from the "state" extra; sent as messageType when posting and as type when loading the
     * thread.
     */
    private String messageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, which uses messageFeedbackRecycleview.
        ButterKnife.inject(this);
        demandid = getIntent().getStringExtra("demandid");
        leaveId = getIntent().getStringExtra("leaveId");
        type = getIntent().getStringExtra("type");
        messageType = getIntent().getStringExtra("state");
        // Only the value "1" gives the 留言 title; anything else, including a missing extra, gives
        // 回复.
        if ("1".equals(type)) {
            setTitle("留言");
        } else {
            setTitle("回复");
        }
        // initView runs first so mAdapter exists before initDate's response arrives.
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
        String context = messageFeedbackMessage.getText().toString();
        // Only an exactly empty string is rejected; whitespace-only text is still sent.
        if ("".equals(context)) {
            Toast.makeText(this, "不能发送空信息", Toast.LENGTH_SHORT).show();
        } else {
            upDate(context);
        }
    }

    public void upDate(String msg) {

        Map<String, String> map = new HashMap<>();
        // The key here is lowercase userid, although the stored preference is read under userId.
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("content", msg);
        map.put("leaveId", leaveId);
        map.put("goodsId", demandid);
        // The posted type is always "1"; the value from the intent travels separately as
        // messageType.
        map.put("type", "1");
        map.put("messageType", messageType);
        OkHttpUtils.post().url(MyUrl.ShopleaveAndReply).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(LeaveMessageShopActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                System.out.println("留言成功：" + response);
                try {
                    LeaveMessageActivityBean bean1 = new Gson().fromJson(response, LeaveMessageActivityBean.class);
                    // Only result code 0 counts as success; any other code gives no feedback, and
                    // malformed JSON is caught and only printed.
                    if (bean1.getResultCode() == 0) {
                        Toast.makeText(LeaveMessageShopActivity.this, bean1.getMsg(), Toast.LENGTH_SHORT).show();
                        messageFeedbackMessage.setText("");
                        // Reloads the thread so the message just sent appears.
                        initDate();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // 隐藏软键盘
                        imm.hideSoftInputFromWindow(messageFeedbackMessage.getWindowToken(), 0);
                        //创建信息发送bean类，用于更新留言列表
                        EventBus.getDefault().post(new EventMessageBean("updateLeaveMessageShopListActivity"));
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the thread with messageType as its type parameter and replaces mList's contents with
     * the returned entries.
     */
    public void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("leaveId", leaveId);
        map.put("goodsId", demandid);
        map.put("type", messageType);
        OkHttpUtils.post().url(MyUrl.shopDetailList).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(LeaveMessageShopActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                System.out.println("留言详情："+response);
                try {
                    LeaveMessageActivityBean1 bean1 = new Gson().fromJson(response, LeaveMessageActivityBean1.class);
                    if (bean1.getResultCode() == 0) {
                        // Clearing before addAll keeps a reload after sending from duplicating
                        // entries.
                        mList.clear();
                        mList.addAll(bean1.getData().getLeaveDetail());
                        mAdapter.notifyDataSetChanged();
                        // The size check skips scrolling when the thread is empty; with 3 entries
                        // it scrolls to position 2, the newest.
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

    /**
     * Gives the list a vertical linear layout and attaches the shop adapter over the shared mList.
     */
    private void initView() {

        mAdapter = new LeaveMessageShopAdapter(this, mList);
        LinearLayoutManager liner = new LinearLayoutManager(this);
        messageFeedbackRecycleview.setLayoutManager(liner);
        messageFeedbackRecycleview.setAdapter(mAdapter);


    }
}
