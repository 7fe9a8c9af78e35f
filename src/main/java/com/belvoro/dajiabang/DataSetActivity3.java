/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, location, age band, working
 * industry and industry of interest. onCreate binds the views and calls invitData, whose response
 * fills both the displayed labels and the id fields that saveData later sends. Taps go through
 * OnClick, which opens pickers in child screens or dialogs; onActivityResult and the dialog
 * callbacks write the chosen label into the view and its id into the matching field. The confirm
 * button checks that every label is non-empty, then starts the avatar upload and the profile save
 * as two independent requests. A stored "dataSet" flag records whether the profile is complete.
 */
package com.belvoro.dajiabang;

import JalsaVo.GlideUtil;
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
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckAgeBean;
import bean.DateBean;
import bean.RootBean2;
import bean.callback.EventMessageBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;
import util.OnStringClickListener;
import util.UtilBox1;

public class DataSetActivity3 extends BaseActivity {

    /**
     * Package-private so the view injector can assign them; they stay null until
     * ButterKnife.inject runs in onCreate.
     */
    ImageView dataHeard;
    EditText dataName;
    TextView dataSex;
    TextView dataAds;
    TextView dataAge;
    TextView dataEngaged;
    TextView dataInterest;
    TextView dataOk;

    /**
     * Local path of the compressed avatar picked in onActivityResult; upimg uploads only when it
     * is non-null, so an unchanged avatar sends nothing.
     */
    String url;
    /**
     * Ids sent by saveData, paired with the labels shown in the views: sexId "1" or "2", ageId "1"
     * to "6", and the region and industry ids from the server or the pickers. ageId starts as an
     * empty string, the others as null.
     */
    String sexId;
    String ageId="";
    String engagedId;
    String interestId;
    String Province;
    String City;
    String Down;

    AlertDialog checkCamDialog,sexDialog;
    /**
     * Starts true so a new profile can pick location and age; invitData clears it once the server
     * has either value.
     */
    boolean locationAndAgeEditable=true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before invitData, whose response callback writes into the bound
        // views.
        ButterKnife.inject(this);
        invitData();
    }

    // 请求当前用户信息
    private void invitData() {

        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // Posts the stored userId and handles the reply in the callback; on a network failure only
        // a toast is shown and the fields stay empty.
        OkHttpUtils.post().params(map).url(MyUrl.data).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(DataSetActivity3.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                DateBean rootBean = new Gson().fromJson(response, DateBean.class);
                // Only result code "0" is applied; any other code leaves the screen as it was,
                // with no message.
                if(rootBean.getResultCode().equals("0")){
                    // sexId is copied even when it is neither "1" nor "2"; such a value shows no
                    // label, so the confirm check will ask the user to pick a sex.
                    sexId = rootBean.getData().getUserDetail().getUserSex();
                    ageId = rootBean.getData().getUserDetail().getAgeSection();
                    Province = rootBean.getData().getUserDetail().getProvince();
                    City = rootBean.getData().getUserDetail().getCity();
                    Down = rootBean.getData().getUserDetail().getDown();
                    engagedId = rootBean.getData().getUserDetail().getUserIndustry();
                    interestId = rootBean.getData().getUserDetail().getLikeIndustry();
                    // An avatar path containing "http" is loaded as is; any other path is taken as
                    // relative and prefixed with MyUrl.baseUrl, so "/img/a.jpg" becomes
                    // MyUrl.baseUrl + "/img/a.jpg".
                    if (rootBean.getData().getUserDetail().getHeadimg() != null)
                        if (rootBean.getData().getUserDetail().getHeadimg().contains("http")) {
                            GlideUtil.ShowCircleImg(DataSetActivity3.this, rootBean.getData().getUserDetail().getHeadimg(), dataHeard);
                        } else
                            GlideUtil.ShowCircleImg(DataSetActivity3.this, MyUrl.baseUrl + rootBean.getData().getUserDetail().getHeadimg(), dataHeard);
                    if (!TextUtils.isEmpty(rootBean.getData().getUserDetail().getNickname())) {
                        dataName.setText(rootBean.getData().getUserDetail().getNickname());
                    }
                    if (rootBean.getData().getUserDetail().getUserSex() != null) {
                        if (rootBean.getData().getUserDetail().getUserSex().equals("1")) {
                            dataSex.setText("男");
                        }
                        else if (rootBean.getData().getUserDetail().getUserSex().equals("2")) {
                            dataSex.setText("女");
                        }
                    }
                    // A non-empty location or age section each clears locationAndAgeEditable on its
                    // own, so either one locks both pickers.
                    if (!TextUtils.isEmpty(rootBean.getData().getUserDetail().getLocation())) {
                        locationAndAgeEditable=false;
                        dataAds.setText(rootBean.getData().getUserDetail().getLocation());
                    }
                    // These labels must match the ones checkAge offers for the same codes; for
                    // example "3" shows "33~42岁" in both places. A code outside 1 to 6 shows
                    // nothing but still locks the pickers.
                    if(!TextUtils.isEmpty(rootBean.getData().getUserDetail().getAgeSection())){
                        String ageSection = rootBean.getData().getUserDetail().getAgeSection();
                        if (!TextUtils.isEmpty(ageSection)) { //1-22岁以下 2-23~32岁 3-33~42岁 4-43~52岁 5-53~65岁 6-66岁以上
                            if (ageSection.equals("1")) {
                                dataAge.setText("22岁以下");
                            }
                            if (ageSection.equals("2")) {
                                dataAge.setText("23~32岁");
                            }
                            if (ageSection.equals("3")) {
                                dataAge.setText("33~42岁");
                            }
                            if (ageSection.equals("4")) {
                                dataAge.setText("43~52岁");
                            }
                            if (ageSection.equals("5")) {
                                dataAge.setText("53~65岁");
                            }
                            if (ageSection.equals("6")) {
                                dataAge.setText("66岁以上");
                            }
                        }
                        locationAndAgeEditable=false;
                    }
                    // The views show the industry names from getUserindustry1 and
                    // getLikeIndustry1, while engagedId and interestId above hold the ids that
                    // saveData sends.
                    if (!TextUtils.isEmpty(rootBean.getData().getUserDetail().getUserindustry1())) {
                        dataEngaged.setText(rootBean.getData().getUserDetail().getUserindustry1());
                    }
                    if (!TextUtils.isEmpty(rootBean.getData().getUserDetail().getLikeIndustry1())) {
                        dataInterest.setText(rootBean.getData().getUserDetail().getLikeIndustry1());

                    }
                }
            }
        });
    }

    /**
     * Shared click handler for all bound views, chosen by view id. Request codes 1, 2 and 3 start
     * pickers whose results onActivityResult reads; 101 starts the avatar chooser.
     */
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.data_heard:
                Intent intent=new Intent(mContext, UpLoadPicActivity.class);
                intent.putExtra("total",0);
                startActivityForResult(intent,101);
                break;
            case R.id.data_sex:
                checkSex();
                break;
            case R.id.data_ads:
                // Once locked, the location and age pickers only show a toast.
                if(locationAndAgeEditable) {
                    startActivityForResult(new Intent(this, AdsActivity.class), 1);
                }else {
                    Toast.makeText(this, "所在地不能修改", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.data_age:
                if(locationAndAgeEditable) {
                    checkAge();
                }else {
                    Toast.makeText(this, "年龄段不能修改", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.data_engaged:
                // The current industry id goes along as an extra; the choice comes back in
                // onActivityResult under result code 2.
                startActivityForResult(new Intent(this, EngagedActivity.class).putExtra("engagedId", engagedId), 2);
                break;
            case R.id.data_interest:
                startActivityForResult(new Intent(this, InterestActivity.class).putExtra("interestId", interestId), 3);
                break;
            case R.id.data_ok:
                // Checks run in screen order and stop at the first empty label, so one tap shows
                // at most one prompt. They test the shown text, not the id fields, so a label set
                // with a null id still passes.
                if(dataName.getText().toString().length() == 0){
                    Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
                    break;
                }
                if(dataSex.getText().toString().length() == 0){
                    Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
                    break;
                }
                if(dataAds.getText().toString().length() == 0){
                    Toast.makeText(this, "请选择所在地", Toast.LENGTH_SHORT).show();
                    break;
                }
                if(dataAge.getText().toString().length() == 0){
                    Toast.makeText(this, "请选择年龄段", Toast.LENGTH_SHORT).show();
                    break;
                }
                if(dataEngaged.getText().toString().length() == 0){
                    Toast.makeText(this, "请选择从事行业", Toast.LENGTH_SHORT).show();
                    break;
                }
                if(dataInterest.getText().toString().length() == 0){
                    Toast.makeText(this, "请选择兴趣行业", Toast.LENGTH_SHORT).show();
                    break;
                }
                // upimg and saveData each post without waiting for the other, so the profile save
                // can succeed and close the screen before the avatar upload replies.
                upimg();
                saveData();
                break;
        }
    }

    /**
     * Sends the id fields rather than the visible labels; only the nickname is read from its text
     * box.
     */
    private void saveData() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("Nickname", dataName.getText().toString());
        map.put("UserSex", sexId);
        map.put("ageSection", ageId);
        map.put("Province", Province);
        map.put("City", City);
        map.put("Down", Down);
        map.put("UserIndustry", engagedId);
        map.put("LikeIndustry", interestId);
        OkHttpUtils.post().url(MyUrl.mineDataSet).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(DataSetActivity3.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response) {
                RootBean2 rootBean = new Gson().fromJson(response, RootBean2.class);

                // The server message is shown whatever the result code.
                Toast.makeText(DataSetActivity3.this, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                // On success the completion flag is set, other screens are told through EventBus,
                // and the screen closes.
                if (rootBean.getResultCode() == 0) {
                    SharedPreferenceUtil.SaveData("dataSet", true);
                    EventBus.getDefault().post(new EventMessageBean("updateRequirementsAndResourcesActivityiswanshan"));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }
        if (resultCode == 1) {
            Bundle bundle = data.getExtras();
            // Shows the three region names separated by two spaces and keeps their ids for
            // saveData.
            dataAds.setText(bundle.getString("provinceName")+"  "+bundle.getString("cityName")
                    +"  "+bundle.getString("countyName"));
            Province=bundle.getString("provinceId");
            City=bundle.getString("cityId");
            Down=bundle.getString("countyId");
        } else if (resultCode == 2) {
            dataEngaged.setText(data.getStringExtra("classstr"));
            engagedId = data.getStringExtra("classId");
        } else if (resultCode == 3) {
            dataInterest.setText(data.getStringExtra("classstr"));
            interestId = data.getStringExtra("classId");
        }else if(requestCode == 101 && resultCode == RESULT_OK){
            if (data != null) {
                List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
                int count[] = new int[1];
                count[0] = 0;
                // The progress dialog stays up until UtilBox1.LuBan reports the compressed image
                // path.
                UtilBox.showDialog(mContext, "");
                UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {
                    @Override
                    public void onStringClick(String imgPath) {

                        UtilBox.dismissDialog();
                        // The compressed path becomes upimg's upload source and is shown in the
                        // avatar view at once; the server copy changes only when the confirm
                        // button is tapped.
                        url = imgPath;
                        GlideUtil.ShowCircleImg(DataSetActivity3.this, url, dataHeard);

                    }
                });
            }
        }
    }


    private void upimg() {
        if (url != null) {
            Map<String, String> map = new HashMap<>();
            // The userId is joined to "" so that a null stored value is sent as the text "null".
            map.put("userid", "" + SharedPreferenceUtil.getStringData("userId"));
            OkHttpUtils.post()
                    .url(MyUrl.upheard)
                    .params(map)
                    .addFile("img", url, new File(url))
                    .tag(this)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Request request, Exception e) {
                    Toast.makeText(DataSetActivity3.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    RootBean2 rootBean = new Gson().fromJson(response, RootBean2.class);
                    // A failure toasts the server message; the profile save runs regardless.
                    if (rootBean.getResultCode() == 0) {
                        String user = rootBean.getData().getHeadImg();

                    } else {
                        Toast.makeText(DataSetActivity3.this, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
    }

    private void checkSex() {
        // The builder's show returns the dialog before any click can arrive, so sexDialog is set
        // by the time the listener dismisses it. The list always opens with "男" checked, whatever
        // the current value, and a choice sets both the label and sexId.
        sexDialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(new String[]{"男", "女"}, 0, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                dataSex.setText("男");
                                sexId = "1";
                                sexDialog.dismiss();
                                break;
                            case 1:
                                sexId = "2";
                                dataSex.setText("女");
                                sexDialog.dismiss();
                                break;
                        }
                    }
                }).show();
    }
    //1-22岁以下 2-23~32岁 3-33~42岁 4-43~52岁 5-53~65岁 6-66岁以上
    private void checkAge(){
        // Codes and labels must match the table in invitData, since ageId is sent to the server
        // and the label is what the user sees.
        final List<CheckAgeBean> ageList=new ArrayList<>();
        ageList.add(new CheckAgeBean("1","22岁以下"));
        ageList.add(new CheckAgeBean("2","23~32岁"));
        ageList.add(new CheckAgeBean("3","33~42岁"));
        ageList.add(new CheckAgeBean("4","43~52岁"));
        ageList.add(new CheckAgeBean("5","53~65岁"));
        ageList.add(new CheckAgeBean("6","66岁以上"));
        final Dialog dialog=new Dialog(this, R.style.MyDialogStyle);
        View view=View.inflate(this,R.layout.view_checkage,null);
        RecyclerView ageRv= (RecyclerView) view.findViewById(R.id.checkAge_rv);
        final CheckAgeAdpater adpater =new CheckAgeAdpater(this,ageList,false);

        LinearLayoutManager manager=new LinearLayoutManager(this);

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ageRv.setLayoutManager(manager);
        ageRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        ageRv.setAdapter(adpater);
        // A tap on a row sets the label and ageId from the same list position and closes the
        // dialog. The OK and cancel buttons are hidden, so touching outside is the only way to
        // close without choosing.
        adpater.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dataAge.setText(ageList.get(position).getName());
                ageId=ageList.get(position).getId();
                dialog.dismiss();
            }
        });

        TextView ok= (TextView) view.findViewById(R.id.checkAge_ok);
        TextView no= (TextView) view.findViewById(R.id.checkAge_no);
        ok.setVisibility(View.GONE);
        no.setVisibility(View.GONE);
        dialog.setContentView(view);
        // The content is two thirds of the window width, e.g. 720 pixels on a 1080-wide window,
        // with its height following the list.
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this)*2/3,FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_dataset2;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "资料设置";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if(dataName.getText().toString().length() == 0 || dataSex.getText().toString().length() == 0){
            SharedPreferenceUtil.SaveData("dataSet", false);
        }else if(dataAds.getText().toString().length() == 0 || dataAge.getText().toString().length() == 0){
            SharedPreferenceUtil.SaveData("dataSet", false);
        }else if(dataEngaged.getText().toString().length() == 0 || dataInterest.getText().toString().length() == 0){
            SharedPreferenceUtil.SaveData("dataSet", false);
        }else{
            SharedPreferenceUtil.SaveData("dataSet", true);
        }
    }
}
