/*
 * Form for publishing a questionnaire: title, category, question set, per-person reward, target
 * count, region, age ranges, contacts and description. Category, question set and region come from
 * child screens opened for a result and are applied in onActivityResult according to the result
 * code. Age ranges come from a dialog on this screen. OnClick checks the required fields in a
 * fixed order, dialog() shows reward × target count for confirmation, and publish() posts the
 * fields along with the ids kept in classId, template, adsId, regionCode and ageId, closing the
 * screen when the server returns 0.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.CheckAgeAdpater;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckAgeBean;
import bean.RootBean2;

import butterknife.ButterKnife;
import butterknife.InjectView;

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
 * 发布问卷
 */
public class PublishQuestionActivity extends BaseActivity {

    @InjectView(R.id.question_title)
    EditText questionTitle;
    @InjectView(R.id.question_class)
    TextView questionClass;
    @InjectView(R.id.question_check)
    TextView questionCheck;
    @InjectView(R.id.question_per)
    EditText questionPer;
    @InjectView(R.id.question_targetNum)
    EditText questionTargetNum;
    @InjectView(R.id.question_ads)
    TextView questionAds;
    @InjectView(R.id.question_tel)
    EditText questionTel;
    @InjectView(R.id.question_QQ)
    EditText questionQQ;
    @InjectView(R.id.question_url)
    EditText questionUrl;
    @InjectView(R.id.question_WX)
    EditText questionWX;
    @InjectView(R.id.question_ok)
    TextView questionOk;
    @InjectView(R.id.question_age)
    TextView questionAge;
    @InjectView(R.id.question_Limit)
    TextView questionLimit;
    @InjectView(R.id.question_shuoming)
    EditText questionShuoming;

    /**
     * Set when the category picker is started and never cleared. After that, each category result
     * blanks the question-set label, so a set picked for the old category has to be picked again.
     */
    boolean isFrist = false;
    String classId;//分类ID
    String className;
    String template;//模版
    /**
     * Read from shared preferences and only displayed. It is never compared with the reward total.
     */
    String Limit = "";//剩余额度
    String adsId = ""; //选择的地区
    /**
     * "1", "2" or "3" for a province, city or county result. It also defaults to "1" with the
     * nationwide region.
     */
    String regionCode = "";

    /**
     * Comma-separated ids with a trailing comma, for example "1,3,". It stays empty until the age
     * dialog is confirmed.
     */
    String ageId = "";        //年龄段选择

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        questionTel.setInputType(InputType.TYPE_CLASS_PHONE); //设置电话输入类型
        UtilBox.XZEdtext(questionTel, 11, false); //设置电话输入长度
        questionQQ.setInputType(InputType.TYPE_CLASS_PHONE);
        UtilBox.XZEdtext(questionQQ, 11, false); //设置QQ长度
        UtilBox.setOnePoint(questionPer);
        questionTargetNum.setInputType(InputType.TYPE_CLASS_PHONE);
        UtilBox.XZEdtext(questionTargetNum, 4, false); //设置目标人数为4位数

        Limit = SharedPreferenceUtil.getStringData("Limit");
        // Shows the balance behind a yuan sign; an empty stored value shows just the prefix.
        questionLimit.setText("可用额度￥" + Limit);

        // questionAds starts non-empty, so the region check in OnClick passes unless a result
        // writes blank text.
        questionAds.setText("全国");
        regionCode = "1"; //设置地区的编号
        adsId = "00,"; //这里我们默认把全国的ID传给后台，

        // An optional "title" extra replaces the header text set by setTitleText.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title")))
            setTitletext1(getIntent().getStringExtra("title"));
    }


    /**
     * Dispatches the five bound click targets by view id.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.question_class:
                // Uses request code 1, but onActivityResult looks only at result codes.
                startActivityForResult(new Intent(this, PublishClassActivity.class), 1);
                isFrist = true;
                break;
            case R.id.question_check:
                // The question-set picker needs a category, and it receives both className and
                // classId.
                if (questionClass.getText().toString().length() == 0) {
                    Toast.makeText(this, "请选择分类", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(this, CheckProductActivity.class).putExtra("className", className).putExtra("classId", classId), 2);
                break;
            case R.id.question_ads://选择地区
                // Ads2Activity answers with result code 1, 101, 102 or 103.
                startActivityForResult(new Intent(PublishQuestionActivity.this, Ads2Activity.class),3);
                break;
            case R.id.question_age:
                checkAge();
                break;
            case R.id.question_ok:
                // Checks run in order: title, category, description, question set, reward, target,
                // age, region. Only the first failure is reported. QQ, WeChat and URL are optional
                // and never checked.
                if (questionTitle.getText().toString().length() == 0) {
                    Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (questionClass.getText().toString().length() == 0) {
                    Toast.makeText(this, "请选择分类", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(questionShuoming.getText().toString())) {
                    Toast.makeText(this, "请输入产品说明", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (questionCheck.getText().toString().length() == 0) {
                    Toast.makeText(this, "请选择问卷", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (questionPer.getText().toString().length() == 0) {
                    Toast.makeText(this, "请输入人均奖励", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (questionTargetNum.getText().toString().length() == 0) {
                    Toast.makeText(this, "请输入目标人数", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (questionAge.getText().toString().length() == 0) {
                    Toast.makeText(this, "请选择年龄段", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (questionAds.getText().toString().length() == 0) {
                    Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The phone number is optional; it is checked with UtilBox.isMobileNO only when
                // something was typed.
                if (questionTel.getText().toString().length() != 0) {
                    if (!UtilBox.isMobileNO(questionTel.getText().toString())) {
                        Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                dialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Code 1 reads all three names from the extras bundle and leaves regionCode as it was.
            if (resultCode == 1) {
                Bundle bundle = data.getExtras();
                questionAds.setText(bundle.getString("provinceName") + "  " + bundle.getString("cityName") + "  " + bundle.getString("countyName"));
                adsId = data.getStringExtra("adsId");
            } else if (resultCode == 101) {  //选择省
                regionCode = "1";
                adsId = data.getStringExtra("adsId");
                questionAds.setText(data.getStringExtra("provinceName"));
            } else if (resultCode == 102) {   //选择市
                regionCode = "2";
                adsId = data.getStringExtra("adsId");
                // Example: province A and city B give the text "A  B" with regionCode "2".
                questionAds.setText(data.getStringExtra("provinceName") + "  " + data.getStringExtra("cityName"));
            } else if (resultCode == 103) {  //选择县
                regionCode = "3";
                adsId = data.getStringExtra("adsId");
                questionAds.setText(data.getStringExtra("provinceName") + "  " + data.getStringExtra("cityName") + "  " + data.getStringExtra("countyName"));
            } else if (resultCode == 2) {
                // Example: num "5" shows 已选5题. A num of "0" blanks the label, so submit stops at
                // the question-set check, while template still takes the returned subId.
                if (!data.getStringExtra("num").equals("0")) {
                    questionCheck.setText("已选" + data.getStringExtra("num") + "题");
                } else {
                    questionCheck.setText("");
                }
                template = data.getStringExtra("subId");
            } else if (resultCode == 0) {
                className = data.getStringExtra("class");
                classId = data.getStringExtra("classId");
                questionClass.setText(className);
                if (isFrist == true) {
                    questionCheck.setText("");
                }
            }
        }
    }

    private void dialog() { //人均奖励和目标人数
        // Empty fields were rejected in OnClick. Text that is not a number gets the field's toast
        // and no dialog. Example: 1.5 × 200 gives a deduction of 300.00.
        double renjun;
        try {
            renjun = Double.valueOf(questionPer.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请输入人均奖励", Toast.LENGTH_SHORT).show();
            return;
        }
        double renjunNum;
        try {
            renjunNum = Double.valueOf(questionTargetNum.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请输入目标人数", Toast.LENGTH_SHORT).show();
            return;
        }
        // The product goes into the message rounded to two decimals and is not checked against
        // Limit.
        double renjunMoney = renjun * renjunNum;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("发布问卷");
        builder.setMessage("将从可用额度中扣除问卷奖励" + UtilBox.formatDouble(renjunMoney, 2) + "元，是否确认？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The confirm dialog closes before publish shows its progress dialog.
                dialogInterface.dismiss();
                publish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Sends every field as a form parameter. Optional fields go out as empty strings, while adsId
     * and ageId keep their trailing commas.
     */
    private void publish() {
        UtilBox.showDialog(this, "正在发布,请稍候");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("title", questionTitle.getText().toString());
        map.put("class", classId);
        map.put("averageReward", questionPer.getText().toString());
        map.put("template", template);
        map.put("regionLimit", adsId); //地区的id
        map.put("regionCode", regionCode);//地区范围
        map.put("number", questionTargetNum.getText().toString());
        map.put("ageLimit", ageId); //年龄段的限制条件
        map.put("Telephone", questionTel.getText().toString());
        map.put("QqCode", questionQQ.getText().toString());
        map.put("WechatCode", questionWX.getText().toString());
        map.put("ProductionUrl", questionUrl.getText().toString());
        map.put("description", questionShuoming.getText().toString());
        OkHttpUtils.post().url(MyUrl.minePublishQusetion).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // The progress dialog is dismissed in both callbacks before anything else runs.
                UtilBox.dismissDialog();
                Toast.makeText(PublishQuestionActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                // The server's message is always shown, but the screen closes only on result code
                // 0. On other codes the form stays filled so it can be retried.
                Toast.makeText(PublishQuestionActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if(bean.getResultCode() == 0)
                finish();
            }

        });
    }

    /*年龄段的选择问题（可多选）*/
    private void checkAge() {
        // Six fixed ranges with ids "1" to "6". The list is rebuilt on each opening, so earlier
        // choices do not show as checked.
        final List<CheckAgeBean> ageList = new ArrayList<>();
        ageList.add(new CheckAgeBean("1", "22岁以下"));
        ageList.add(new CheckAgeBean("2", "23~32岁"));
        ageList.add(new CheckAgeBean("3", "33~42岁"));
        ageList.add(new CheckAgeBean("4", "43~52岁"));
        ageList.add(new CheckAgeBean("5", "53~65岁"));
        ageList.add(new CheckAgeBean("6", "66岁以上"));

        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(this, R.layout.view_checkage, null);
        RecyclerView ageRv = (RecyclerView) view.findViewById(R.id.checkAge_rv);
        final CheckAgeAdpater adapter = new CheckAgeAdpater(this, ageList, false); //我自己定义的Adapter
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ageRv.setLayoutManager(manager);
        ageRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        ageRv.setAdapter(adapter);
        // Holds the checked ranges in ageList order. It is rebuilt from scratch on every toggle.
        final List<CheckAgeBean> list = new ArrayList<>();

        //监听点击事件
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Toggles the clicked range, so a second tap unchecks it.
                ageList.get(i).setCheck(!ageList.get(i).isCheck());
                list.clear();
                for (int j = 0; j < ageList.size(); j++) {
                    if (ageList.get(j).isCheck() == true) {
                        list.add(ageList.get(j));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        //确定点击事件
        TextView ok = (TextView) view.findViewById(R.id.checkAge_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: checking ranges 2 and 4 builds newIds "2,4," and names "23~32岁 43~52岁
                // ". The trailing space is then cut off the names.
                String names = "";
                String newIds = "";
                for (int i = 0; i < list.size(); i++) { //list是选中的数据,里面包括有ID
                    newIds += list.get(i).getId() + ",";
                    names += list.get(i).getName() + " ";
                }
                // Nothing checked: the dialog stays open, and ageId keeps its previous value.
                if (names.equals("")) {
                    Toast.makeText(PublishQuestionActivity.this, "请选择年龄", Toast.LENGTH_SHORT).show();
                    return;
                }
                String ids = newIds.substring(0, newIds.length() - 1);
                names = names.substring(0, names.length() - 1);
                if (ids.length() == 0 || names.length() == 0) {
                    Toast.makeText(PublishQuestionActivity.this, "请选择一个年龄段", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stores the untrimmed newIds, which keeps the trailing comma, while the label
                // gets the trimmed names.
                ageId = newIds;
                questionAge.setText(names);
                dialog.dismiss();
            }
        });
        TextView no = (TextView) view.findViewById(R.id.checkAge_no);
        // Cancel keeps the previous ageId and label.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);

        // The dialog is two thirds of the window width; for example, 1080 gives 720.
        int Width = UtilBox.getWindowWith(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Width * 2 / 3, FrameLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);

        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    @Override
    public int setBaseView() {
        // The form layout; every bound id must be present in it.
        return R.layout.activity_publishquestion;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "发布问卷";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
