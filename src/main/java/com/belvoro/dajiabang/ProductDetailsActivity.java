/*
 * Product detail screen for one item, identified by the intent extra "Ex_Id". onCreate injects the
 * views, starts an asynchronous details request, builds the two lists and their adapters, and
 * schedules a delayed pop-up. The request's response fills the text views, stores contact data and
 * appends to the lists the adapters were built with. Clicks go through OnClick: the participate
 * label toggles isAttend between "1" and "2", the look button shows the stored contacts in a
 * dialog, the ok button reads answers from SubjectAdapter and builds submission parameters, and
 * the comment row opens CommentActivity. The handler's pending dialog is cleared in onDestroy.
 */
package com.belvoro.dajiabang;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.StringFormatUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.HelpRVAdpater;
import adapter.SubjectAdapter;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/*
* 产品详情页*/

public class ProductDetailsActivity extends BaseActivity {
    ImageView productDetailsIv;
    TextView productDetailsText;
    TextView productDetailsRetail;
    TextView productDetailsWholesale;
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
    TextView productDetailsTitle;
    TextView productDetailsJiangli;
    TextView productDetailsPeople;
    TextView productDetailsName;
    TextView productDetailsTime;


    /**
     * Created in initView, not here, so it is null until initView runs; the response callback
     * calls notifyDataSetChanged on it.
     */
    HelpRVAdpater adapter;
    /**
     * Backing data for the image grid and the question list; the response appends to them with
     * addAll, so a second successful request would add the same items again.
     */
    List<AdvertisementArrBean> list = new ArrayList<>();
    List<ExamineArrBean> subjectList = new ArrayList<>();
    SubjectAdapter subjectAdapter;
    /**
     * Contact details copied from the response and shown by lookUser; they keep these initial
     * values until the response arrives.
     */
    String qq = "";
    String tel = "";
    String wx = "";
    String url = "";
    String Ex_Id = "";
    /**
     * Participation flag sent as isAttend: "1" while the participate label is unselected, "2"
     * while it is selected.
     */
    String isAttend = "1";
    /** Holds the delayed dialog of initTime, whose callback is removed when the screen is destroyed. */
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        Ex_Id = getIntent().getStringExtra("Ex_Id");
        // Starting unselected keeps the label in step with isAttend's initial "1".
        productDetailsParticipate.setSelected(false);
        // initData only starts the request. Its callback runs later on the main thread, after
        // initView has created the adapters it notifies, so the adapters exist by then even though
        // initData is called first.
        initData();
        initView();
        initTime();

    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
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
                        Toast.makeText(ProductDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("产品详情" + response);
                        RootBean2 bean1 = new Gson().fromJson(response, RootBean2.class);
                        if (bean1.getResultCode() == 0) {
                            // Without an image path nothing is loaded, and the ImageView keeps
                            // whatever the layout gives it.
                            if (bean1.getData().getImageUrl() != null) {
                                // The server path is appended to MyUrl.baseimg with no separator
                                // added, e.g. baseimg + "p/1.jpg".
                                GlideUtil.ShowImage(ProductDetailsActivity.this, MyUrl.baseimg + bean1.getData().getImageUrl(),
                                        productDetailsIv);
                            }
                            productDetailsText.setText(bean1.getData().getExamineDetail());
                            productDetailsRetail.setText("零售:  " + bean1.getData().getRetailPrice() + "元");
                            productDetailsWholesale.setText("批发:  " + bean1.getData().getWholesalePrece() + "元");
                            productDetailsPreferential.setText("特惠:  " + bean1.getData().getPreferencePrece() + "元");
                            productDetailsNum.setText("+" + bean1.getData().getCommentCount());
                            //标题中的类别单独着色
                            String infotitle = bean1.getData().getExamineClass() + "  " + bean1.getData().getExamineName();
                            // StringFormatUtil is given the full title and the class text as the
                            // part to color: with class "X" and name "Y", the title is "X  Y" and
                            // the "X" portion is the part that gets R.color.textColor.
                            StringFormatUtil util = new StringFormatUtil(ProductDetailsActivity.this, infotitle, bean1.getData().getExamineClass(), R.color.textColor);
                            util.fillColor();
                            productDetailsTitle.setText(util.getResult());

                            productDetailsJiangli.setText("奖励:  " + bean1.getData().getPoint() + "积分  " + bean1.getData().getMoney() + "元");
                            // Shown as participants over total, e.g. 3/10.
                            productDetailsPeople.setText("人数:  " + bean1.getData().getPartakeCount() +"/" + bean1.getData().getTotalCount());
                            productDetailsName.setText(bean1.getData().getPublishPerson());
                            productDetailsTime.setText(bean1.getData().getCreatTimes());
                            qq = bean1.getData().getQQ_code();
                            wx = bean1.getData().getWechat_code();
                            tel = bean1.getData().getTelephone();
                            // The lists are appended in place and then the adapters are told to
                            // redraw; these are the lists the adapters received in initView.
                            list.addAll(bean1.getData().getAdvertisementArr());
                            subjectList.addAll(bean1.getData().getExamineArr());
                            adapter.notifyDataSetChanged();
                            subjectAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    private void initView() {
//图片区域
        adapter = new HelpRVAdpater(this, list, false);
        // Two images per row, filling downward.
        GridLayoutManager gridManager = new GridLayoutManager(this, 2);
        gridManager.setOrientation(LinearLayoutManager.VERTICAL);
        productDetailsRVimg.setLayoutManager(gridManager);
        productDetailsRVimg.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        //题目
        subjectAdapter = new SubjectAdapter(this, subjectList, false);
        LinearLayoutManager LLMmanager = new LinearLayoutManager(this);
        LLMmanager.setOrientation(LinearLayoutManager.VERTICAL);
        productDetailsSubject.setLayoutManager(LLMmanager);
        // Adds a divider drawn in R.color.linescolor between the question rows.
        productDetailsSubject.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                1, R.color.linescolor));
        productDetailsSubject.setAdapter(subjectAdapter);
    }

    /**
     * Shows the dialog_details dialog 12000 ms after creation, one third of the screen wide (e.g.
     * 360 px on a 1080 px screen). It is shown only if this activity still exists and is on top at
     * that moment.
     */
    private void initTime() {
        // The dialog and its view are built now but attached only when the runnable fires, 12000
        // ms later.
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle2);
        final View view = View.inflate(this, R.layout.dialog_details, null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.setContentView(view);
                // The width is read from the window when the runnable fires, not when the activity
                // is created.
                view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(ProductDetailsActivity.this) * 1 / 3, FrameLayout.LayoutParams.WRAP_CONTENT));
                dialog.setCanceledOnTouchOutside(true);
                // The class name is a hard-coded string; if this class is renamed or moved, the
                // check never matches and the dialog is never shown.
                if (isForeground(ProductDetailsActivity.this, "com.belvoro.dajiabang.ProductDetailsActivity")) {
                    dialog.show();
                } else {
                    onStop();
                }
            }
        }, 12000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending runnable and message on this handler, not only the
        // initTime one.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Reports whether the top activity of the first task returned by getRunningTasks has exactly
     * className; a null context or an empty name gives false. Since Android 5.0 this call is
     * limited to the caller's own tasks, which still covers this app's own activity.
     */
    private boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            // Only the top activity is compared, so if another activity of this app is on top the
            // result is false.
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void lookUser() {
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        final View view = View.inflate(this, R.layout.dialog_lookuser, null);
        // These local tel, qq, wx and url views shadow the fields of the same names, which is why
        // the stored strings are read through this.tel and ProductDetailsActivity.this.tel.
        TextView tel = (TextView) view.findViewById(R.id.dialog_tel);
        TextView qq = (TextView) view.findViewById(R.id.dialog_qq);
        TextView wx = (TextView) view.findViewById(R.id.dialog_wx);
        TextView url = (TextView) view.findViewById(R.id.dialog_url);
        TextView no = (TextView) view.findViewById(R.id.dialog_no);
        dialog.setContentView(view);
        tel.setText(this.tel);
        qq.setText(this.qq);
        wx.setText(this.wx);
        url.setText("http://www.baidu.com");
        // The width is three quarters of the window, e.g. 810 px on a 1080 px screen.
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this) * 3 / 4, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Touches outside do not close the dialog; the dialog_no view dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the tel string stored from the response, not the text currently shown in
                // the dialog view.
                UtilBox.callPhone(ProductDetailsActivity.this, ProductDetailsActivity.this.tel);
            }
        });

    }

    //组装提交参数
    private void upDetails() {
        List<Map<String, String>> list2 = new ArrayList<>();

        // Collects Ex_Id, the isAttend flag set by OnClick, the typed remarks and the stored user
        // id.
        Map<String, String> map = new HashMap<>();
        map.put("Ex_Id", Ex_Id);
        map.put("isAttend", isAttend);
        map.put("remarks", productDetailsRemarks.getText().toString());
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));

    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.product_details_participate:
                // Each tap flips the label's selected state and isAttend together, which keeps the
                // two in step.
                if (!productDetailsParticipate.isSelected()) {
                    productDetailsParticipate.setSelected(true);
                    isAttend = "2";
                } else {
                    productDetailsParticipate.setSelected(false);
                    isAttend = "1";
                }
                break;
            case R.id.product_details_look:
                lookUser();
                break;
            case R.id.product_details_ok:
                subjectAdapter.getRadio();
                Toast.makeText(this, subjectAdapter.getAnswers() + "123", Toast.LENGTH_SHORT).show();
                upDetails();
                break;
            case R.id.product_details_comment:
                // Starts CommentActivity with a plain intent that carries no extras.
                startActivity(new Intent(this, CommentActivity.class));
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
        return "产品详情";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
