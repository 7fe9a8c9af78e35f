package fenrebex.activity;

import JalsaVo.SharedPreferenceUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Evaluate.MessageActivityBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.MsgActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.family.requirements.LeaveMessageListActivity;
import com.belvoro.dajiabang.family.requirements.NotifcationActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.Loggers;
import util.MyUrl;

public class MessageActivity extends BaseActivity {

    TextView tvMessageLeaveNum;
    LinearLayout llayoutMessageLeave;
    TextView tvMessageSystemNum;
    LinearLayout llayoutMessageSystem;
    TextView tvMessageGroupNum;
    LinearLayout llayoutMessageGroup;
    TextView tvMessageMessageNum;
    LinearLayout llayoutMessageMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        iniMsg();
    }

    @Override
    public int setBaseView() {

        return R.layout.activity_message;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "消息";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayout_message_leave:
                startActivity(new Intent(this, LeaveMessageListActivity.class));
                break;
            case R.id.llayout_message_message:
               startActivity(new Intent(this, NotifcationActivity.class));
                break;
            case R.id.llayout_message_group:
                Toast.makeText(mContext, "入群信息", Toast.LENGTH_SHORT).show();
                break;
            case R.id.llayout_message_system:
                startActivity(new Intent(this, MsgActivity.class));
                break;
        }
    }

    private void iniMsg() {


        Map<String, String> map = new HashMap<>();

        map.put("userId", SharedPreferenceUtil.getStringData( "userId"));

        OkHttpUtils
                .post()
                .url(MyUrl.resourceHomenumberofmessage)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {

                        Loggers.s("消息数量",response);
                        MessageActivityBean bean = new Gson().fromJson(response, MessageActivityBean.class);
                        if (bean.getResultCode()==0){
                            if (bean.getData().getLeaveNumber()==0){
                                tvMessageLeaveNum.setVisibility(View.GONE);
                            }else{
                                tvMessageLeaveNum.setVisibility(View.VISIBLE);
                                if (bean.getData().getLeaveNumber()>99){
                                    tvMessageLeaveNum.setText("99+");
                                }else{
                                    tvMessageLeaveNum.setText(bean.getData().getLeaveNumber()+"");
                                }

                            }

                            if (bean.getData().getLeaveNumber()==0){
                                tvMessageLeaveNum.setVisibility(View.GONE);
                            }else{
                                tvMessageLeaveNum.setVisibility(View.VISIBLE);
                                if (bean.getData().getLeaveNumber()>99){
                                    tvMessageLeaveNum.setText("99+");
                                }else{
                                    tvMessageLeaveNum.setText(bean.getData().getLeaveNumber()+"");
                                }

                            }

                        }

                    }
                });
    }
}
