/*
 * Shows a message thread for an item and lets the user post a new message or reply. onCreate reads
 * the item id, thread id, type and state from the intent, sets the title, hooks the list to mList,
 * then loads the thread from MyUrl.shopDetailList. onViewClicked sends non-empty text through
 * upDate to MyUrl.ShopleaveAndReply. On success the screen clears the box, reloads the thread,
 * hides the keyboard and posts an EventBus event. Each load rebuilds mList as one item header row
 * followed by the messages.
 */
package fenrebex.activity.shop;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.requirements.LeaveMessageShopAdapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import util.Loggers;
import util.MyUrl;

//留言界面
public class LeaveMessageActivity extends BaseActivity {

    /**
     * Item id from the "demandid" extra. Both requests send it to the server as goodsId.
     */
    private String demandid;
    /**
     * Thread id. initDate sends "" in its place when it is absent, while upDate sends it as it is.
     */
    private String leaveId;
    /**
     * From the "type" extra. "0" titles the screen with the "name" extra, and any other value
     * titles it with the reply text.
     */
    private String type;
    /**
     * From the "state" extra. It is sent as messageType when posting but as type when loading, and
     * it is copied into the header row.
     */
    private String messageType;
    /**
     * Shared with mAdapter by reference. Index 0 is the header row built in initDate, and the rest
     * are server messages.
     */
    List<LeaveMessageActivityBean1.DataBean.LeaveDetailBean> mList = new ArrayList<>();
    LeaveMessageShopAdapter mAdapter;


    @InjectView(R.id.message_feedback_message)
    EditText messageFeedbackMessage;
    @InjectView(R.id.message_feedback_comit)
    TextView messageFeedbackComit;
    @InjectView(R.id.message_feedback_recycleview)
    RecyclerView messageFeedbackRecycleview;
    @InjectView(R.id.message_feedback_buttom)
    LinearLayout mMessageFeedbackButtom;

    ImageView head; //头像
    TextView name; //用户名
    TextView time; //时间
    TextView price; //价格
    TextView price2; //价格
    TextView leixing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        demandid = getIntent().getStringExtra("demandid");
        leaveId = getIntent().getStringExtra("leaveId");
        type = getIntent().getStringExtra("type");
        messageType = getIntent().getStringExtra("state");
        String name = getIntent().getStringExtra("name");
        if ("0".equals(type)) {
            setTitletext1(name);
        } else {
            setTitletext1("回复");
        }
        // initView must run before initDate, because the load callback calls
        // mAdapter.notifyDataSetChanged.
        initView();
        initDate();
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_leave_message_shop;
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
        // Only an exactly empty string is refused, so text made only of spaces is still sent.
        if ("".equals(context)) {
            Toast.makeText(this, "不能发送空信息", Toast.LENGTH_SHORT).show();

        } else {
            upDate(context);
        }
    }

    //访问网络
    public void upDate(String msg) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("content", msg);
        map.put("leaveId", leaveId);
        map.put("goodsId", demandid);
        // Posting sends the "type" extra as type, while loading sends messageType under that key.
        map.put("type", type);
        map.put("messageType", messageType);
        Loggers.s("map", map.toString());
        OkHttpUtils.post().url(MyUrl.ShopleaveAndReply)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Loggers.s("报错", e.toString() + "LeaveMessageActivity");
                        Toast.makeText(LeaveMessageActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("留言成功" + response);
                        // Only JSON syntax errors are caught. They are printed, and the screen
                        // stays as it is.
                        try {
                            LeaveMessageActivityBean bean = new Gson().fromJson(response, LeaveMessageActivityBean.class);
                            // On a non-zero result nothing is shown and the typed text is kept.
                            if (bean.getResultCode() == 0) {
                                Toast.makeText(LeaveMessageActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                messageFeedbackMessage.setText("");
                                // Reloads the whole thread so that the posted message comes back
                                // from the server as part of the list.
                                initDate();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(messageFeedbackMessage.getWindowToken(), 0);
                                // Posted only after a successful send, so a listening screen
                                // updates just when a message was accepted.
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
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // A missing thread id is sent as an empty string rather than null.
        map.put("leaveId", TextUtils.isEmpty(leaveId) ? "" : leaveId);
        map.put("goodsId", demandid);
        map.put("type", messageType);
        Loggers.s("map", map.toString());
        OkHttpUtils.post().url(MyUrl.shopDetailList)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Loggers.s("报错", e.toString() + "LeaveMessageActivity");

                    }

                    @Override
                    public void onResponse(String response) {
                        System.out.println("留言详情：" + response);
                        LeaveMessageActivityBean1 bean = new Gson().fromJson(response, LeaveMessageActivityBean1.class);
                        if (bean.getResultCode() == 0) {
                            // Clearing first means each reload replaces the list instead of
                            // appending to it.
                            mList.clear();
                            // Builds a header row from the good's title, image, condition, money
                            // and count, plus the data's time and messageType, so the adapter gets
                            // the item details at position 0.
                            LeaveMessageActivityBean1.DataBean.LeaveDetailBean dataBean = new LeaveMessageActivityBean1.DataBean.LeaveDetailBean();
                            dataBean.setTitle(bean.getData().getGood().getTitle());
                            dataBean.setImgPath(bean.getData().getGood().getImgPath());
                            dataBean.setNewOrOld(bean.getData().getGood().getNewOrOld());
                            dataBean.setMoney(bean.getData().getGood().getMoney());
                            dataBean.setHbgNum(bean.getData().getGood().getHbgNum());
                            dataBean.setType1(bean.getData().getGood().getType());
                            dataBean.setTime1(bean.getData().getTime());
                            dataBean.setMessageType(messageType);
                            mList.add(dataBean);
                            mList.addAll(bean.getData().getLeaveDetail());
                            mAdapter.notifyDataSetChanged();
                            // Always true here because the header was just added. With 3 messages
                            // the size is 4, and the view scrolls to index 3, the last row.
                            if (mList.size() >= 1) {
                                messageFeedbackRecycleview.smoothScrollToPosition(mList.size() - 1);
                            }
                        }
                    }
                });
    }

    private void initView() {
        mAdapter = new LeaveMessageShopAdapter(this, mList);
        LinearLayoutManager liner = new LinearLayoutManager(this);
        messageFeedbackRecycleview.setLayoutManager(liner);
        messageFeedbackRecycleview.setAdapter(mAdapter);
    }
}
