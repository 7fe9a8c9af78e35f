/*
 * Shows one questionnaire's details. onCreate binds the views, hides several sections and reads
 * the Ex_Id extra, then posts a request for that item and builds the two lists. When the server
 * answers with result code 0, onResponse fills the title, reward, head-count, publisher and time
 * fields, stores the contact strings, and appends ads and questions to the lists that initView
 * handed to the adapters. OnClick, reached through the injector's listeners, opens CommentActivity
 * or the contact dialog that lookUser builds from the stored strings.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.StringFormatUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.HelpRVAdpater;
import adapter.ProjectAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.AdvertisementArrBean;
import bean.ExamineArrBean;
import bean.RootBean2;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

/**
 * 项目详情
 */
public class ProjectDetailsActivity extends BaseActivity {



    /**
     * onResponse calls notifyDataSetChanged on this adapter, so it must exist by the time the
     * response is delivered; initView creates it.
     */
    HelpRVAdpater adapter;
    ImageView productDetailsIv;
    TextView productDetailsText;
    TextView productDetailsRetail;//零售
    TextView productDetailsWholesale;//批发
    TextView productDetailsPreferential;
    TextView productDetailsParticipate;
    RecyclerView productDetailsSubject;
    EditText productDetailsRemarks;
    TextView productDetailsLook;
    TextView productDetailsOk;
    RecyclerView productDetailsRVimg;
    TextView productDetailsPublish;
    TextView productDetailsNum;
    RelativeLayout productDetailsComment;
    ImageView productDetailsCollection;

    /**
     * Like adapter, this is created in initView and refreshed from onResponse; the lists handed to
     * both adapters are filled in place and never replaced.
     */
    ProjectAdapter subjectAdapter;

    List<AdvertisementArrBean> list = new ArrayList<>();//问卷调查广告

    List<ExamineArrBean> subjectList = new ArrayList<>();//调查题

    TextView productDetailsTitle;
    TextView productDetailsJiangli;
    TextView productDetailsPeople;
    TextView productDetailsName;
    TextView productDetailsTime;
    LinearLayout productDetailsLv;
    LinearLayout productDetailsCanyu;
    View productDetailsView;
    LinearLayout productDetailsBottomLV;

    /**
     * qq, tel and wx are filled by onResponse and shown by lookUser; if the dialog opens before a
     * successful response, they are still empty.
     */
    String qq = "";
    String tel = "";
    String wx = "";
    String url = "";
    /**
     * Read from the launching intent in onCreate and sent as the Ex_Id request parameter;
     * getStringExtra yields null when the extra is missing.
     */
    String Ex_Id = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before any field is used; without it the setVisibility
        // calls below would hit null fields.
        ButterKnife.inject(this);
        productDetailsIv.setVisibility(View.GONE);
        productDetailsText.setVisibility(View.GONE);
        productDetailsCanyu.setVisibility(View.GONE);
        productDetailsLv.setVisibility(View.GONE);
        productDetailsBottomLV.setVisibility(View.GONE);
        productDetailsView.setVisibility(View.GONE);
        Ex_Id = getIntent().getStringExtra("Ex_Id");

        // initData only sends the request. The adapters its callback refreshes are created by
        // initView right after.
        initData();
        initView();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // The request carries the stored userId, the fixed type "2" and Ex_Id, is posted to
        // MyUrl.helpDeatils and is tagged with this activity.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        map.put("Ex_Id", Ex_Id);
        OkHttpUtils
                .post()
                .url(MyUrl.helpDeatils)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed request only shows a toast; the fields keep their initial
                        // values and the lists stay empty.
                        Toast.makeText(ProjectDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("问卷详情" + response);
                        RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                        // Any other resultCode is ignored silently, leaving the screen as onCreate
                        // left it.
                        if (bean.getResultCode() == 0) {
                            // The comment count gets a leading plus, e.g. 12 becomes "+12".
                            productDetailsNum.setText("+"+bean.getData().getCommentCount());
                            // Class and name are joined with two spaces, so class "A" and name "B"
                            // give "A  B". StringFormatUtil is given the whole title, the class
                            // part and R.color.textColor, and its result after fillColor is what
                            // the title view shows.
                            String infotitle = bean.getData().getExamineClass()+"  "+bean.getData().getExamineName();
                            StringFormatUtil util = new StringFormatUtil(ProjectDetailsActivity.this, infotitle, bean.getData()
                                    .getExamineClass(), R.color.textColor);
                            util.fillColor();
                            productDetailsTitle.setText(util.getResult());
                            // With point 5 and money 2 this reads "奖励:  5积分  2元"; with 3 of 10
                            // taken, the next line reads "人数:  3/10".
                            productDetailsJiangli.setText("奖励:  " + bean.getData().getPoint()+"积分  "+bean.getData().getMoney()+"元");
                            productDetailsPeople.setText("人数:  " + bean.getData().getPartakeCount() + "/" + bean.getData().getTotalCount());
                            productDetailsName.setText(bean.getData().getPublishPerson());
                            productDetailsTime.setText(bean.getData().getCreatTimes());

                            qq = bean.getData().getQQ_code();
                            wx = bean.getData().getWechat_code();
                            tel = bean.getData().getTelephone();


                            // Ads and questions are appended without clearing first; initData runs
                            // only from onCreate, so each list is filled once per activity
                            // instance.
                            list.addAll(bean.getData().getAdvertisementArr());
                            subjectList.addAll(bean.getData().getExamineArr());
                            adapter.notifyDataSetChanged();
                            subjectAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initView() {
        // Ads go into a two-column vertical grid on productDetailsRVimg.
        adapter = new HelpRVAdpater(this, list, false);
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        productDetailsRVimg.setLayoutManager(manager);
        productDetailsRVimg.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });


        // Questions go into a vertical list on productDetailsSubject, decorated with a
        // RecycleViewDivider using R.color.linescolor.
        subjectAdapter = new ProjectAdapter(this, subjectList, false);
        final LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        productDetailsSubject.setLayoutManager(manager2);
        productDetailsSubject.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        productDetailsSubject.setAdapter(subjectAdapter);
    }

    /**
     * Builds a new dialog from dialog_lookuser on each call and fills it with the contact strings
     * that onResponse loaded.
     */
    private void lookUser() {
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View contentView = View.inflate(this, R.layout.dialog_lookuser, null);
        TextView dialogTel = (TextView) contentView.findViewById(R.id.dialog_tel);
        TextView dialogQQ = (TextView) contentView.findViewById(R.id.dialog_qq);
        TextView dialogWX = (TextView) contentView.findViewById(R.id.dialog_wx);
        TextView dialogURL = (TextView) contentView.findViewById(R.id.dialog_url);
        TextView dialogNO = (TextView) contentView.findViewById(R.id.dialog_no);

        dialog.setContentView(contentView);

        dialogTel.setText(tel);
        dialogQQ.setText(qq);
        dialogWX.setText(wx);
        dialogURL.setText("http://www.baidu.com");
        // The content view sits in the dialog's frame, hence FrameLayout.LayoutParams. Its width
        // is the window width times 3, divided by 4 in integer math, so 1080 gives 810.
        contentView.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this) * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Touching outside does not close the dialog; the cancel view below dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        //点击取消
        dialogNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilBox.callPhone(ProjectDetailsActivity.this, "12345678901");
            }
        });

    }

    /**
     * Called by the injector's click listeners; the branch is chosen by the clicked view's id, and
     * ids with no case do nothing.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.product_details_comment://点击去评论
                startActivity(new Intent(this, CommentActivity.class));
                break;
            case R.id.product_details_look://点击查看用户联系方式
                lookUser();
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_product_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "问卷详情";
    }

    @Override
    public boolean showMore() {
        return false;
    }


}
