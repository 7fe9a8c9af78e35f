/*
 * Collects a product listing plus its survey reward settings and posts it in two network steps.
 * The image, category, questionnaire and region pickers are launched with startActivityForResult,
 * and onActivityResult writes their answers into fields (url, classId, template, adsId,
 * regionCode) and onto labels; the age dialog fills ageId the same way. The publish button
 * validates the form and shows the computed reward totals for confirmation. After that, upimg
 * uploads the local image and, only on a zero result code, publishProduct sends the form with the
 * returned image URL and closes the screen on success. One progress dialog stays up across both
 * requests.
 */
package com.belvoro.dajiabang;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.CheckAgeAdpater;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckAgeBean;
import bean.RootBean2;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;
import util.OnStringClickListener;
import util.UtilBox1;

public class PublishActivity extends BaseActivity{


    @InjectView(R.id.publish_title)
    EditText publishTitle;
    @InjectView(R.id.publish_class)
    TextView publishClass;
    @InjectView(R.id.publish_linshou)
    EditText publishLinshou;
    @InjectView(R.id.publish_pifa)
    EditText publishPifa;
    @InjectView(R.id.publish_tehui)
    EditText publishTehui;
    @InjectView(R.id.publish_ins)
    EditText publishIns;
    @InjectView(R.id.publish_img)
    ImageView publishImg;
    @InjectView(R.id.publish_switch)
    SwitchCompat publishSwitch;
    @InjectView(R.id.publish_check)
    TextView publishCheck;
    @InjectView(R.id.publish_per)
    EditText publishPer;
    @InjectView(R.id.publish_targetNum)
    EditText publishTargetNum;
    @InjectView(R.id.publish_look)
    EditText publishLook;
    @InjectView(R.id.publish_lookNum)
    EditText publishLookNum;
    @InjectView(R.id.publish_age)
    TextView publishAge;
    @InjectView(R.id.publish_ads)
    TextView publishAds;
    @InjectView(R.id.publish_tel)
    EditText publishTel;
    @InjectView(R.id.publish_QQ)
    EditText publishQQ;
    @InjectView(R.id.publish_url)
    EditText publishUrl;
    @InjectView(R.id.publish_WX)
    EditText publishWX;
    @InjectView(R.id.publish_ok)
    TextView publishOk;
    @InjectView(R.id.publish_huodongPre)
    EditText publishHuodongPre;
    @InjectView(R.id.publish_huodongpreView)
    LinearLayout publishHuodongpreView;
    @InjectView(R.id.publish_huodongNum)
    EditText publishHuodongNum;
    @InjectView(R.id.publish_huodongNnumView)
    LinearLayout publishHuodongNnumView;
    @InjectView(R.id.publish_Limit)
    TextView publishLimit;
    String className;
    String classId;
    /**
     * Sent as isOpen: "1" while the activity switch is checked and "2" otherwise, kept in step by
     * the switch listener in onCreate.
     */
    String isOpen="2";
    /**
     * Set when the category picker is opened. A category result arriving after that clears the
     * questionnaire label, so publishing demands a new questionnaire pick.
     */
    boolean isFrist=false;
    /**
     * adsId and regionCode start with the nationwide defaults set in onCreate and are only
     * replaced by a region picker result, so a user who never opens the picker publishes with
     * those defaults.
     */
    String adsId="";
    String regionCode="";
    /**
     * Stays null until a compressed image comes back, and the publish validation refuses to go on
     * while it is null.
     */
    String url;//图片地址
    /**
     * Filled from the "subId" extra of a questionnaire result (result code 2) and sent unchanged
     * as the template parameter.
     */
    String template;//问卷id
    /**
     * Holds the selected age ids from checkAge, for example "2,4," when the second and fourth
     * buckets are chosen. Empty until the age dialog is confirmed.
     */
    String ageId="";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // The phone input type brings up a numeric keypad. Parsing in dialog() still guards
        // against non-numeric text.
        publishTel.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        UtilBox.XZEdtext(publishTel, 11, false);
        publishQQ.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        UtilBox.XZEdtext(publishQQ, 11,false);
        UtilBox.setOnePoint(publishLinshou);
        UtilBox.setOnePoint(publishPifa);
        UtilBox.setOnePoint(publishTehui);
        UtilBox.setOnePoint(publishHuodongPre);
        publishHuodongNum.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        UtilBox.XZEdtext(publishHuodongNum, 4,false);

        UtilBox.setOnePoint(publishPer);
        UtilBox.setOnePoint(publishLook);
        publishTargetNum.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        UtilBox.XZEdtext(publishTargetNum, 4,false);
        publishLookNum.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        UtilBox.XZEdtext(publishLookNum, 4,false);

        // The stored "Limit" value is shown as the available quota; it is only displayed and never
        // checked against the reward totals here.
        String limit=SharedPreferenceUtil.getStringData("Limit");
        publishLimit.setText("问卷设置(可用额度￥"+limit+")");

        // Defaults to the nationwide region so that the region check in the publish validation
        // passes without opening the region picker.
        publishAds.setText("全国");
        regionCode="1";
        adsId="00,";
        // Hiding the rows does not clear their text. dialog() and publishProduct read those fields
        // whatever the switch state.
        publishSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    isOpen="1";
                    publishHuodongpreView.setVisibility(View.VISIBLE);
                    publishHuodongNnumView.setVisibility(View.VISIBLE);
                }else{
                    isOpen="2";
                    publishHuodongpreView.setVisibility(View.GONE);
                    publishHuodongNnumView.setVisibility(View.GONE);
                }
            }
        });
        // An optional "title" extra replaces the default title returned by setTitleText.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("title"))){
            setTitletext1(getIntent().getStringExtra("title"));
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_publish;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "发布产品";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * The request codes used here (101 image, 1 category, 2 questionnaire, 3 region) matter only
     * for the image case in onActivityResult; the other results are told apart by their result
     * code.
     */
    @OnClick({R.id.publish_class,R.id.publish_check,R.id.publish_age,R.id.publish_ads,R.id.publish_ok,R.id.publish_img})
    public void OnClick(View v){
        switch (v.getId()) {

            case R.id.publish_img:
                Intent upimg=new Intent(mContext,UpLoadPicActivity.class);
                // Launched with a "total" extra of 0. The compressed path comes back under request
                // code 101 in onActivityResult.
                startActivityForResult(upimg.putExtra("total",0),101);
                break;
            case R.id.publish_class:
                startActivityForResult(new Intent(this, PublishClassActivity.class), 1);
                isFrist=true;
                break;
            case R.id.publish_check:
                // The questionnaire picker needs className and classId, so it stays closed until a
                // category label is present.
                if(publishClass.getText().toString().length()==0){
                    Toast.makeText(this,"请选择分类",Toast.LENGTH_SHORT).show();
                }else {
                    startActivityForResult(new Intent(this, CheckProductActivity.class).putExtra("className", className).putExtra("classId", classId), 2);
                }
                break;
            case R.id.publish_age:
                checkAge();
                break;
            case R.id.publish_ads:
                Intent intent=new Intent(this, Ads2Activity.class);
                startActivityForResult(intent,3);
                break;
            case R.id.publish_ok:

                // Checks run in screen order and stop at the first empty field with its own toast.
                // QQ, WeChat and link are never checked, and the phone number is checked only when
                // it is filled in.
                if(publishTitle.getText().toString().length()==0){
                    Toast.makeText(this,"请输入标题",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(publishClass.getText().toString().length()==0){
                    Toast.makeText(this,"请选择分类",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(publishLinshou.getText().toString().length()==0){
                    Toast.makeText(this,"请输入零售价格",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(publishPifa.getText().toString().length()==0){
                    Toast.makeText(this,"请输入批发价格",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(publishTehui.getText().toString().length()==0){
                    Toast.makeText(this,"请输入特惠价格",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(publishIns.getText().toString().length()==0){
                    Toast.makeText(this,"请输入产品说明",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(url==null){
                    Toast.makeText(this,"请选择图片",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The activity reward and count are required only while the switch is on.
                if(publishSwitch.isChecked()){
                    if(publishHuodongPre.getText().toString().length()==0){
                        Toast.makeText(this,"请输入活动参与人均奖励",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(publishHuodongNum.getText().toString().length()==0){
                        Toast.makeText(this,"请输入活动参与人数",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if(publishCheck.getText().toString().length()==0){
                    Toast.makeText(this,"请选择问卷",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(publishPer.getText().toString().length()==0){
                    Toast.makeText(this,"请输入人均奖励",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(publishTargetNum.getText().toString().length()==0){
                    Toast.makeText(this,"请输入目标人数",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(publishLook.getText().toString().length()==0){
                    Toast.makeText(this,"请输入浏览奖励",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(publishLookNum.getText().toString().length()==0){
                    Toast.makeText(this,"请输入浏览人数",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(publishAge.getText().toString().length()==0){
                    Toast.makeText(this,"请选择年龄段",Toast.LENGTH_SHORT).show();
                    return;
                }

                if(publishAds.getText().toString().length()==0){
                    Toast.makeText(this,"请选择地区",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(publishTel.getText().toString().length()!=0) {
                    if (!UtilBox.isMobileNO(publishTel.getText().toString())) {
                        Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Hides the soft keyboard before the confirmation dialog appears over the form.
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
                dialog();
                break;
        }
    }
    /**
     * Computes three reward totals from the form, shows them in a confirm dialog, and starts the
     * upload only on Confirm. The totals are shown only; the server receives the raw per-person
     * values and counts.
     */
    private void dialog() {
        // Text that is not a number (the phone keypad also types "-", "*", "#") gets a toast and
        // no dialog.
        double money1, money2;
        double money3=0.0;
        try {
        double renjun=Double.valueOf(publishPer.getText().toString());
        int renjunNum=Integer.valueOf(publishTargetNum.getText().toString());
        // For example, reward "1.5" and target "20" give 1.5 * 20 = 30.0. The counts go through
        // Integer.valueOf, so a decimal count such as "2.5" ends in the catch below.
        money1= renjun *renjunNum;//人均奖励的金额

        double look=Double.valueOf(publishLook.getText().toString());
        int lookNum=Integer.valueOf(publishLookNum.getText().toString());
        money2=look*lookNum;

        // money3 stays 0.0 unless both activity fields hold text. This test reads the fields, not
        // the switch, so text left in the hidden rows is still counted.
        if(publishHuodongPre.getText().toString().length()!=0&& publishHuodongNum.getText().toString().length()!=0){
            double huodong=Double.valueOf(publishHuodongPre.getText().toString());
            int huodongNum=Integer.valueOf(publishHuodongNum.getText().toString());
            money3=huodong*huodongNum;
        }
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请输入正确的数字", Toast.LENGTH_SHORT).show();
            return;
        }

        String messageTotal="将从可用额度中扣除参与奖励"+ UtilBox.formatDouble(money1,2)+"元、浏览奖励"+UtilBox.formatDouble(money2,2)+"元、活动参与奖励"+UtilBox.formatDouble(money3,2)+"元，是否确认？";
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("发布产品");
        builder.setMessage(messageTotal);
        // Confirm only dismisses and calls upimg. Cancel leaves the form as it was, so the user
        // can edit it and press publish again.
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                upimg();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker is matched by request code. A region result with result code 101
        // comes in under request 3, so it falls into the else branch below.
        if(requestCode==101 && resultCode == RESULT_OK && data!=null){
            // The picked paths go through UtilBox1.LuBan, and the callback stores the string it
            // receives as url and shows it in publishImg. The progress dialog opened here is
            // dismissed only inside that callback.
            List<String> path= (List<String>) data.getSerializableExtra("resultList");
            final int[] i = {0};
            UtilBox.showDialog(mContext, "");
            UtilBox1.LuBan(mContext, path, new OnStringClickListener() {
                @Override
                public void onStringClick(String s) {
                    UtilBox.dismissDialog();
                    url=s;
                    GlideUtil.ShowImage(PublishActivity.this, url, publishImg);
                }
            });
        }else {
            // Result code 0 is also RESULT_CANCELED. A picker left with Back normally returns no
            // data, and this null check keeps such a return out of every branch below.
            if (data != null) {

                // Result code 1 reads all three names from the extras Bundle and updates adsId.
                // regionCode keeps its previous value.
                if(resultCode==1){
                    Bundle bundle = data.getExtras();
                    publishAds.setText(bundle.getString("provinceName")+"  "+bundle.getString("cityName")+"  "+bundle.getString("countyName"));
                    adsId = data.getStringExtra("adsId");
                }
                else if(resultCode==101){
                    regionCode="1";
                    adsId=data.getStringExtra("adsId");
                    publishAds.setText(data.getStringExtra("provinceName"));
                }else if(resultCode==102){
                    regionCode="2";
                    adsId=data.getStringExtra("adsId");
                    publishAds.setText(data.getStringExtra("provinceName")+"  "+data.getStringExtra("cityName"));
                }else if(resultCode==103){
                    regionCode="3";
                    adsId=data.getStringExtra("adsId");
                    publishAds.setText(data.getStringExtra("provinceName")+"  "+data.getStringExtra("cityName")+"  "+data.getStringExtra("countyName"));
                }else if(resultCode==2) {
                    // For example, a "num" of "5" shows "已选5题". A "num" of "0" blanks the label,
                    // so publishing then stops at the questionnaire check. The "num" extra must be
                    // present, or equals throws.
                    if(!data.getStringExtra("num").equals("0")){
                        publishCheck.setText("已选"+data.getStringExtra("num")+"题");
                    }else{
                        publishCheck.setText("");
                    }

                    template=data.getStringExtra("subId");
                }else if(resultCode==0){
                    className = data.getStringExtra("class");
                    classId = data.getStringExtra("classId");
                    publishClass.setText(className);
                    if(isFrist){
                        publishCheck.setText("");
                    }
                }
            }
        }
    }
    /**
     * Opens a multi-select dialog of six fixed age buckets and, on OK, writes the chosen ids into
     * ageId and their names onto the age label. The list is rebuilt on every call, so earlier
     * ticks are not shown again. ageId keeps its old value until OK succeeds.
     */
    private void checkAge(){
   /* 22岁以下、23~32岁、33~42岁、43~52岁、53~65岁、66岁以上*/
        final List<CheckAgeBean> ageList=new ArrayList<>();
        // Ids "1" to "6" are what ageLimit carries to the server, and the names are only shown on
        // the label.
        ageList.add(new CheckAgeBean("1","22岁以下"));
        ageList.add(new CheckAgeBean("2","23~32岁"));
        ageList.add(new CheckAgeBean("3","33~42岁"));
        ageList.add(new CheckAgeBean("4","43~52岁"));
        ageList.add(new CheckAgeBean("5","53~65岁"));
        ageList.add(new CheckAgeBean("6","66岁以上"));
        final Dialog dialog=new Dialog(this, R.style.MyDialogStyle);
        View popuView=View.inflate(this, R.layout.view_checkage, null);
        RecyclerView ageRv= (RecyclerView) popuView.findViewById(R.id.checkAge_rv);
        final  CheckAgeAdpater adapter1= new CheckAgeAdpater(this, ageList,false);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        mLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        ageRv.setLayoutManager(mLayoutManager1);
        ageRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,1, R.color.linescolor));
        ageRv.setAdapter(adapter1);
        final List<CheckAgeBean> list=new ArrayList<>();
        adapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap toggles one bucket, then list is rebuilt from ageList in bucket order,
                // so the id order follows the buckets and not the tap order.
                ageList.get(position).setCheck(!ageList.get(position).isCheck());
                list.clear();
                for (int i = 0; i < ageList.size(); i++) {
                    if(ageList.get(i).isCheck()){
                        list.add(ageList.get(i));
                    }
                }
                adapter1.notifyDataSetChanged();
            }
        });
        TextView ok= (TextView) popuView.findViewById(R.id.checkAge_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, buckets 2 and 4 build ids "2,4," and name "23~32岁 43~52岁 " before
                // the trailing space is cut from name.
                String ids = "";
                String name = "";
                for (int j = 0; j < list.size(); j++) {
                    ids = ids + list.get(j).getId() + ",";
                    name = name + list.get(j).getName() + " ";
                }
                if (name.equals("")) {
                    Toast.makeText(PublishActivity.this, "请选择年龄", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The empty-name check above guarantees at least one selection, so each substring
                // has a final separator to remove and cannot receive a negative index.
                String trimmedIds = ids.substring(0, ids.length() - 1);
                name = name.substring(0, name.length() - 1);
                if (trimmedIds.length() == 0 || name.length() == 0) {
                    Toast.makeText(PublishActivity.this, "请选择一个年龄段", Toast.LENGTH_SHORT).show();
                    return;
                }
                // the id list keeps its trailing comma
                ageId = ids;
                publishAge.setText(name);
                dialog.dismiss();
            }
        });
        TextView no= (TextView) popuView.findViewById(R.id.checkAge_no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(popuView);
        // Set after setContentView, once the view sits in the dialog's content frame, so
        // FrameLayout params apply. The width is two thirds of the window width.
        popuView.setLayoutParams(new FrameLayout.LayoutParams((UtilBox.getWindowWith(this) * 2 / 3), ActionBar.LayoutParams.WRAP_CONTENT));
        // Only OK with at least one bucket or the cancel button closes the dialog. Cancel leaves
        // ageId and the label unchanged.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    //上传图片
    private void upimg() {
        if(url!=null){
            UtilBox.showDialog(this,"正在发布,请稍候");
            Map<String,String> map=new HashMap<String, String>();
            map.put("userid",""+ SharedPreferenceUtil.getStringData("userId"));
            // Multipart upload of the local file as "img" with the user id. The progress dialog
            // shown above stays open on success and is dismissed in publishProduct's callback.
            OkHttpUtils.post().url(MyUrl.upimg).params(map).addFile("img", url, new File(url)).tag(this).build().execute(new StringCallback() {

                @Override
                public void onError(Request request, Exception e) {
                    UtilBox.dismissDialog();
                    Toast.makeText(PublishActivity.this,"网络错误",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String s) {
                    // The response is parsed without a null or format check, so a body that Gson
                    // cannot map fails here.
                    RootBean2 bean2=new Gson().fromJson(s, RootBean2.class);
                    // Result code 0 hands the server-side image URL to publishProduct. Any other
                    // code closes the dialog and shows the server message, and nothing is
                    // published.
                    if(bean2.getResultCode()==0){
                        String imgpath=bean2.getData().getUrl();
                        publishProduct(imgpath);
                    }else{
                        UtilBox.dismissDialog();
                        Toast.makeText(PublishActivity.this,bean2.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    //发布产品
    private void publishProduct(final String imgpath) {
        // Every value is sent as a string. Optional fields left blank go as empty strings, and the
        // activity fields are sent even when the switch is off.
        Map<String,String> map=new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("title",publishTitle.getText().toString());
        map.put("class",classId);
        map.put("retailPrice",publishLinshou.getText().toString());
        map.put("wholesalePrice",publishPifa.getText().toString());
        map.put("preferencePrice",publishTehui.getText().toString());
        map.put("description",publishIns.getText().toString());
        map.put("productImage",imgpath);
        map.put("isOpen",isOpen);
        // Non-null here because the questionnaire label can be filled only by the result that also
        // sets template.
        map.put("template",template);
        map.put("averageReward",publishPer.getText().toString());
        map.put("number",publishTargetNum.getText().toString());
        map.put("lookReward",publishLook.getText().toString());
        map.put("lookNumber",publishLookNum.getText().toString());
        map.put("ActionAverageReward",publishHuodongPre.getText().toString());
        map.put("ActionNumber",publishHuodongNum.getText().toString());
        // ageId keeps its trailing comma when sent, for example "2,4,".
        map.put("ageLimit",ageId);
        map.put("regionLimit",adsId);
        map.put("regionCode",regionCode);
        map.put("Telephone",publishTel.getText().toString());
        map.put("QqCode",publishQQ.getText().toString());
        map.put("WechatCode",publishWX.getText().toString());
        map.put("ProductionUrl",publishUrl.getText().toString());

        // Closes the progress dialog opened in upimg in both callbacks.
        OkHttpUtils.post().url(MyUrl.minePulishProDuct).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
                Toast.makeText(PublishActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s) {
                UtilBox.dismissDialog();
                Gson gson = new Gson();
                RootBean2 bean= gson.fromJson(s,RootBean2.class);
                Toast.makeText(PublishActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                // The activity closes only on result code 0. On any other code the form stays
                // filled after the server message, so the user can retry, which uploads the image
                // again.
                if(bean.getResultCode()==0){
                    finish();
                }
            }
        });
    }
}
