/*
 * Screen for creating a trip post, or editing an existing one when a trip bean arrives in the
 * intent. onCreate binds the views, sets defaults and the picture grid, prefills the form from the
 * bean, then loads the user's sex and age band from the server. Taps reach OnClick, which opens
 * address and picture pickers whose results return through onActivityResult by request code,
 * toggles the visibility and car flags, and opens the date pickers. On confirm the form is
 * validated, any new local pictures are uploaded first, and issue posts every field. The shared
 * picture list, which ends in an "add" placeholder while not full, connects the grid, the picker
 * result, the upload and the post.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.CommentEvent;
import bean.DateBean;
import bean.TravelHistoryBean;
import bean.UploadImgBean;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import fenrebex.adapter.PicEditAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Loggers;
import util.MyUrl;
import util.OnItemClickListener;
import util.OnStringClickListener;
import util.UtilBox1;

/**
 * 发起行程
 */
public class CreateTravelActivity extends BaseActivity {

    /**
     * Empty means a new trip. initEdit fills it from the bean, and a non-empty value is sent as
     * the type field and sends issue down the edit-success path.
     */
    String id="";//修改的行程ID

    String title = "";//栏目标题
    /**
     * Both come from the intent's name and id extras, or from the bean when editing; flId is
     * posted unchanged.
     */
    String flId = "";//栏目ID

    TextView tvCreateTravelStartAds;//出发地
    TextView tvCreateTravelEndAds;//目的地
    EditText etCreateTravelTitle;//标题
    EditText etCreateTravelContent;//内容
    RecyclerView rvCreateTravel;//图片选择
    /**
     * Adapter over list; every change to list has to be followed by notifyDataSetChanged before
     * the grid shows it.
     */
    PicEditAdapter adapter;
    EditText etCreateTravelNum;//同行人数
    EditText etCreateTravelPhone;//电话
    /**
     * The selected state, not the text, carries the public or private choice; issue maps it to 公开
     * or 不公开, and initEdit reads it back from those same strings.
     */
    TextView tvCreateTravelPhone;//是否公开电话

    EditText etCreateTravelWeChat;//微信
    TextView tvCreateTravelWeChat;//是否公开微信

    EditText etCreateTravelQQ;//QQ
    TextView tvCreateTravelQQ;//是否公开QQ

    TextView tvCreateTravelTitle;//性别
    TextView tvCreateTravelAge;//年龄
    /**
     * Exactly one of the two car views is selected at any time; issue reads only
     * tvCreateTravelHaveCar.
     */
    TextView tvCreateTravelHaveCar;
    TextView tvCreateTravelNoCar;
    TextView tvCreateTravelStartTime;//开始时间
    TextView tvCreateTravelEndTime;//结束时间

    TextView tvCreateTravelConfirm;//提交


    @Override
    public int setBaseView() {
        return R.layout.activity_create_travel;
    }

//    出发地纬度、经度
    String startLat="";
    /**
     * Coordinates are kept as strings from preferences, the bean or the address search, and are
     * posted as given, possibly empty.
     */
    String startLon="";

//    目的地纬度、经度
    String endLat="";
    String endLon="";

    /**
     * Place names shown in the address views and posted as origin and destination; each is also
     * passed back to the search screen as its title extra.
     */
    String startAds="";
    String endAds="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initView, which reads the views. initView must come before
        // initEdit, which clears and refills the list and notifies the adapter that initView
        // creates.
        ButterKnife.inject(this);
        initView();
        initEdit();
        initData();
    }

    public void OnClick(View view) {
        // The keyboard is hidden first so it does not cover the picker or the next screen.
        UtilBox.hideSoftInputFromWindow(this);
        switch (view.getId()) {

//            出发地
            case R.id.tv_createTravel_startAds:
                // Request code 0 here and 1 below are how onActivityResult tells which address
                // came back; the current name and latitude go along as extras.
                startActivityForResult(new Intent(mContext, SearchAdsActivity.class).putExtra("title",startAds).putExtra("lat",startLat).putExtra("type","0"),0);
                break;
//            目的地
            case R.id.tv_createTravel_endAds:
                startActivityForResult(new Intent(mContext, SearchAdsActivity.class).putExtra("title",endAds).putExtra("lat",endLat).putExtra("type","1"),1);
                break;
//            电话
            case R.id.tv_createTravel_phone:
                // Only the selected state flips here; it is read when the trip is posted.
                tvCreateTravelPhone.setSelected(!tvCreateTravelPhone.isSelected());
                break;
//            微信
            case R.id.tv_createTravel_weChat:
                tvCreateTravelWeChat.setSelected(!tvCreateTravelWeChat.isSelected());
                break;
//            QQ
            case R.id.tv_createTravel_QQ:
                tvCreateTravelQQ.setSelected(!tvCreateTravelQQ.isSelected());
                break;
//            有车
            case R.id.tv_createTravel_haveCar:
                // Flips this view and sets the other to the opposite. Starting from no car, one
                // tap gives have-car on and no-car off, and a second tap restores no-car.
                tvCreateTravelHaveCar.setSelected(!tvCreateTravelHaveCar.isSelected());
                if (tvCreateTravelHaveCar.isSelected()) {
                    tvCreateTravelNoCar.setSelected(false);
                } else {
                    tvCreateTravelNoCar.setSelected(true);
                }
                break;
//            无车
            case R.id.tv_createTravel_noCar:
                tvCreateTravelNoCar.setSelected(!tvCreateTravelNoCar.isSelected());
                if (tvCreateTravelNoCar.isSelected()) {
                    tvCreateTravelHaveCar.setSelected(false);
                } else {
                    tvCreateTravelHaveCar.setSelected(true);
                }
                break;
//            开始时间
            case R.id.tv_createTravel_startTime:
                choiceTime(tvCreateTravelStartTime);
                break;
//            结束时间
            case R.id.tv_createTravel_endTime:
                // This check matters because the end branch of choiceTime parses the start text as
                // a number, which would throw on an empty string.
                if (TextUtils.isEmpty(tvCreateTravelStartTime.getText().toString())) {
                    Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                choiceTime(tvCreateTravelEndTime);
                break;
//            提交
            case R.id.tv_createTravel_confirm:
                // Only the title and both dates are validated; every other field may be posted
                // empty.
                if (TextUtils.isEmpty(etCreateTravelTitle.getText())) {
                    Toast.makeText(mContext, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvCreateTravelStartTime.getText())) {
                    Toast.makeText(mContext, "请选择开始日期", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(tvCreateTravelEndTime.getText())) {
                    Toast.makeText(mContext, "请选择结束日期", Toast.LENGTH_SHORT).show();
                    return;
                }

//              图片
                if (list.size() == 1) {
                    // A size of one means only the placeholder remains, because a lone picture
                    // still has the placeholder after it, so the trip is posted with an empty
                    // picture field.
                    issue("");
                } else {
                    // upLoadPic sorts the entries into pictures already on the server and local
                    // files.
                    upLoadPic(list);
                }
                break;
        }
    }

    private void initView() {
        // The title falls back to empty when the name extra is missing, but flId stays null if the
        // id extra is absent.
        title = getIntent().getStringExtra("name");
        flId = getIntent().getStringExtra("id");
        setTitletext1(TextUtils.isEmpty(title) ? "" : title);

        // Defaults to no car, so one of the pair is selected from the start.
        tvCreateTravelHaveCar.setSelected(false);
        tvCreateTravelNoCar.setSelected(true);

//        获取城市信息
        startAds=SharedPreferenceUtil.getStringData("location");
        // The saved location prefills the start point; its coordinates are read only when a
        // location name exists.
        if (!TextUtils.isEmpty(startAds)) {
            startLat= SharedPreferenceUtil.getStringData("lat");
            startLon= SharedPreferenceUtil.getStringData("lon");
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder("你将从 " + startAds + " 出发");
            ClickableSpan clickableSpanOne = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(mContext, R.color.green));//设置点击处的字体颜色
                }
            };

            // The prefix 你将从 plus a space is four characters, so the span starts at index 4 and
            // covers the name; a five-character name spans 4 to 9. The span's onClick does
            // nothing, so the span only colours the name green.
            spannableBuilder.setSpan(clickableSpanOne, 4, 4 + startAds.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCreateTravelStartAds.setText(spannableBuilder);
            // The movement method lets the span receive touches. The transparent highlight colour
            // keeps it from flashing a background when pressed.
            tvCreateTravelStartAds.setMovementMethod(LinkMovementMethod.getInstance());
            tvCreateTravelStartAds.setHighlightColor(Color.TRANSPARENT);
        } else {
            tvCreateTravelStartAds.setHint("选择你的出发地");
        }

        // The list starts with only the placeholder entry; picture entries are always kept in
        // front of it.
        list = new ArrayList<>();
        list.clear();
        list.add("add");
        adapter = new PicEditAdapter(mContext, list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvCreateTravel.setLayoutManager(gridLayoutManager);
        rvCreateTravel.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.defaultPic:
                        // The placeholder counts toward the size, so the picker opens only while
                        // the list has at most picSize entries.
                        if (list.size() <= picSize) {
                            startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("crop", "1").putExtra("total", 0), 101);
                        }
                        break;
                    case R.id.deletePic:
                        // After the tapped entry is removed, the placeholder is put back at the
                        // end if it was missing. Deleting one of three pictures in a full list
                        // leaves two pictures followed by add.
                        list.remove(position);
                        if (!list.get(list.size() - 1).equals("add")) {
                            list.add("add");
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

//    不为空时则修改行程
    private void initEdit() {
        // A bean in the intent switches the screen to edit mode; without one nothing here runs and
        // the defaults from initView stay.
        TravelHistoryBean.DataBean.ListBean bean = (TravelHistoryBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        if (bean!=null){
            id=bean.getId();
            title=bean.getProjecttype();
            setTitletext1(title);
            flId=bean.getProjecttypeid();
            // The start address is set as plain text, replacing any coloured span initView put
            // there.
            startAds=bean.getOrigin();
            startLat=bean.getOlat();
            startLon=bean.getOlong();
            tvCreateTravelStartAds.setText(startAds);
            endAds=bean.getDestination();
            endLat=bean.getDlat();
            endLon=bean.getDlong();
            tvCreateTravelEndAds.setText(endAds);
            String imgs = bean.getImgs();
            if (!TextUtils.isEmpty(imgs)) {
                list.clear();
                // Stored pictures are comma-separated paths, and the placeholder is appended when
                // there are fewer than three. Two paths give path, path, add, while three leave no
                // placeholder.
                String str[] = imgs.split(",");

                for (int i = 0; i < str.length; i++) {
                    list.add(str[i]);
                }
                if (list.size()<3){
                    list.add("add");
                }
                adapter.notifyDataSetChanged();
            }
            etCreateTravelTitle.setText(bean.getWelcome());
            etCreateTravelContent.setText(bean.getContent());
            etCreateTravelNum.setText(bean.getGopeople());
            etCreateTravelPhone.setText(bean.getTel());
            // The flags are matched against the same 公开 and 是 strings that issue sends, so any
            // other value loads as private or no car.
            tvCreateTravelPhone.setSelected("公开".equals(bean.getTeltype()));
            etCreateTravelWeChat.setText(bean.getWeixin());
            tvCreateTravelWeChat.setSelected("公开".equals(bean.getWeixintype()));
            etCreateTravelQQ.setText(bean.getQq());
            tvCreateTravelQQ.setSelected("公开".equals(bean.getQqtype()));
            if ("是".equals(bean.getIshavecar())) {
                tvCreateTravelHaveCar.setSelected(true);
                tvCreateTravelNoCar.setSelected(false);
            } else {
                tvCreateTravelHaveCar.setSelected(false);
                tvCreateTravelNoCar.setSelected(true);
            }
            tvCreateTravelStartTime.setText(bean.getStarttime());
            tvCreateTravelEndTime.setText(bean.getTime());
        }
    }

    private void choiceTime(final TextView textView) {
//        控制时间范围
        Calendar calendar = Calendar.getInstance();
        // This calendar holds the current time and becomes the picker's lower bound, so days
        // before today cannot be picked; there is no upper bound.
        calendar.setTime(new Date(System.currentTimeMillis()));
        new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The id of the target view picks the branch, so choiceTime acts only for the two
                // date views.
                switch (textView.getId()) {
                    case R.id.tv_createTravel_startTime:

                        textView.setText(UtilBox.dateformat.format(date));//开始时间
                        String endTime = tvCreateTravelEndTime.getText().toString();
                        if (!TextUtils.isEmpty(endTime)) {
                            // Dates are compared by stripping the dashes and parsing the remaining
                            // digits as a long. If the new start is later than an end already set,
                            // the end is cleared, so the end never precedes the start.
                            if (Long.parseLong(endTime.replaceAll("-", "")) < Long.parseLong(UtilBox.dateformat.format(date).replaceAll("-", ""))) {
                                tvCreateTravelEndTime.setText("");//  结束时间小于开始时间则清空结束时间
                            }
                        }

                        break;

                    case R.id.tv_createTravel_endTime:
                        String startTime = tvCreateTravelStartTime.getText().toString();//结束时间不早于开始时间则设置 否则提示
                        // An end equal to the start is accepted; an earlier end is rejected with a
                        // toast and the old end stays.
                        if (Long.parseLong(UtilBox.dateformat.format(date).replaceAll("-", "")) >= Long.parseLong(startTime.replaceAll("-", ""))) {
                            tvCreateTravelEndTime.setText(UtilBox.dateformat.format(date));//结束时间
                        } else {
                            Toast.makeText(mContext, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "")//不显示单位
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setOutSideCancelable(true)//点击外面取消
                .isCyclic(false)//控制循环滚动   false 不循环
                .setBgColor(Color.WHITE)
                .setRangDate(calendar, null)//时间范围
                .build()
                .show();//显示
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is matched by request code and taken only on RESULT_OK; a cancelled search
        // keeps the previous address and coordinates.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (data != null) {
                data.getStringExtra("detail");
                startLat = data.getStringExtra("lat");
                startLon = data.getStringExtra("lon");
                startAds = data.getStringExtra("title");
                tvCreateTravelStartAds.setText(startAds);
            }
        }else if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data!=null){
                data.getStringExtra("detail");
                endLat = data.getStringExtra("lat");
                endLon = data.getStringExtra("lon");
                endAds = data.getStringExtra("title");
                tvCreateTravelEndAds.setText(endAds);
            }
        }else if (requestCode==101&&resultCode==RESULT_OK){
            if (data!=null){
                // The picker returns local paths, and the LuBan callback is counted until it has
                // fired once for each of them.
                final List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
                // A one-element array lets the anonymous callback update the count, since captured
                // locals must be effectively final.
                final int[] count = {0};
                UtilBox.showDialog(mContext, "");
                UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {
                    @Override
                    public void onStringClick(String result) {
                        count[0]++;
                        // Each result goes to the front, which keeps the placeholder last. When
                        // that makes four entries the last one is dropped, so two pictures plus
                        // add, with one more added, give three pictures and no placeholder.
                        list.add(0, result);
                        if (list.size() == picSize + 1) {
                            list.remove(list.size() - 1);
                        }
                        // The dialog closes and the grid redraws only after every selected image
                        // has reported back.
                        if (resultList.size()==count[0]){
                            UtilBox.dismissDialog();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    //图片
    List<String> list;
    /**
     * list holds server paths, local file paths and the add placeholder in display order; picSize
     * caps the number of pictures at three.
     */
    int picSize = 3;

    /**
     * Receives the field list from OnClick.
     */
    private void upLoadPic(List<String> list) {
        UtilBox.showDialog(mContext, "");
        String editPic = "";
        boolean havePic = false;
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        for (int i = 0; i < list.size(); i++) {
            if (!"add".equals(list.get(i))) {
                // Entries containing Upload count as already stored on the server and are joined
                // into a comma-terminated string. Every other non-placeholder entry is treated as
                // a local file and added as a multipart part named file, with the name file plus
                // the original extension, so a path ending photo.png is sent as file.png.
                if (list.get(i).contains("Upload")) {
                    editPic += list.get(i) + ",";
                } else {
                    havePic = true;
                    File file = new File(list.get(i));
                    postFormBuilder.addFile("file", "file" + "." + file.getName().substring(file.getName().lastIndexOf(".") + 1), new File(list.get(i)));
                }
            }
        }
        // With nothing new to upload, the kept paths are posted directly, trailing comma included.
        if (!havePic) {
            issue(editPic);
            return;
        }
        // Copied into a final local so the callback can read it.
        final String finalEditPic = editPic;
        // Connect, read and write timeouts are each set to 60000 ms for the upload.
        postFormBuilder.url(MyUrl.upimg)
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {

                        UtilBox.dismissDialog();
                        UtilBox.Log("上传图片" + response);
                        UploadImgBean bean = new Gson().fromJson(response, UploadImgBean.class);
                        if (bean.getResultCode() == 0) {
                            // The returned url is appended after the kept paths, so one kept path
                            // P becomes P, followed by the new url. A non-zero result code only
                            // closes the dialog, without posting and without telling the user.
                            String ImgPath = finalEditPic + bean.getData().getUrl();
                            issue(ImgPath);
                        }
                    }
                });

    }

//    发布
    private void issue(String picture){
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // 0 creates a new trip; an edit sends the trip id in the same field.
        map.put("type", TextUtils.isEmpty(id)?"0":id);//id
        map.put("flId", flId);//栏目ID
        map.put("origin", startAds);//出发地
        map.put("destination",endAds);//目的地
        map.put("olat", startLat);//出发地纬度
        map.put("olong", startLon);//出发地经度
        map.put("dlat", endLat);//目的地纬度
        map.put("dlong", endLon);//目的地经度
        map.put("title", etCreateTravelTitle.getText().toString());//标题
        map.put("content", etCreateTravelContent.getText().toString());//内容
        map.put("picture", picture);//图片多个用英文逗号分隔
        map.put("gopeople", etCreateTravelNum.getText().toString());//同行人数
        map.put("tel", etCreateTravelPhone.getText().toString());//电话
        // These yes/no strings are the same ones initEdit compares when it loads a trip for
        // editing.
        map.put("teltype", tvCreateTravelPhone.isSelected() ? "公开" : "不公开");//是否公开
        map.put("weixin", etCreateTravelWeChat.getText().toString());//微信
        map.put("weixintype", tvCreateTravelWeChat.isSelected() ? "公开" : "不公开");//是否公开
        map.put("qq", etCreateTravelQQ.getText().toString());//QQ
        map.put("qqtype", tvCreateTravelQQ.isSelected()?"公开" : "不公开");//是否公开
        map.put("cartype", tvCreateTravelHaveCar.isSelected() ? "是" : "否");//是否有车
        map.put("starttime", tvCreateTravelStartTime.getText().toString());//开始时间
        map.put("endtime", tvCreateTravelEndTime.getText().toString());//结束时间
        UtilBox.Log("发布"+map);
        OkHttpUtils.post().url(MyUrl.issue).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("发布"+response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // Only result code 0 is acted on, and any other code shows nothing. An edit posts
                // refreshTravelHistroy and closes the screen. A new trip posts refreshTravel,
                // opens TravelActivity with both coordinate pairs and from set to 1, then closes.
                if (bean.getResultCode() == 0) {
                    if (!TextUtils.isEmpty(id)){
                        Toast.makeText(mContext, "编辑成功", Toast.LENGTH_SHORT).show();

//                        刷新数据
                        EventBus.getDefault().post(new CommentEvent("refreshTravelHistroy"));

                        finish();
                    }else {
                        Toast.makeText(mContext, "发布成功", Toast.LENGTH_SHORT).show();

//                        刷新数据
                        EventBus.getDefault().post(new CommentEvent("refreshTravel"));

                        startActivity(new Intent(mContext,TravelActivity.class).putExtra("startLat",startLat).putExtra("startLon",startLon).putExtra("endLat",endLat).putExtra("endLon",endLon).putExtra("from","1"));
                        finish();
                    }
                }
            }
        });
    }

    private void initData(){
        // Loads the user's profile only to fill the sex and age views, which are shown but never
        // posted.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().params(map).url(MyUrl.data).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response) {
                Loggers.s("个人资料", response);
                DateBean bean = new Gson().fromJson(response, DateBean.class);
                // Unlike the other responses here, this result code is compared as the string 0.
                if (bean.getResultCode().equals("0")) {
                    // A code of 1 shows 男 and 2 shows 女; any other non-null code leaves the text
                    // as it was, and null clears it.
                    if (bean.getData().getUserDetail().getUserSex()!=null){
                        if (bean.getData().getUserDetail().getUserSex().equals("1")) {
                            tvCreateTravelTitle.setText("男");
                        } else if (bean.getData().getUserDetail().getUserSex().equals("2")) {
                            tvCreateTravelTitle.setText("女");
                        }
                    }else {
                        tvCreateTravelTitle.setText("");
                    }

                    // Age codes 1 to 6 map to ranges and 7 to 10 map to 未知. Any other non-empty
                    // code leaves the text unchanged, and an empty or null code clears it.
                    if (!TextUtils.isEmpty(bean.getData().getUserDetail().getAgeSection())) {
                        String ageId = bean.getData().getUserDetail().getAgeSection();
                        if (!TextUtils.isEmpty(ageId)) {
                            if (ageId.equals("1")) {
                                tvCreateTravelAge.setText("22岁以下");
                            }
                            if (ageId.equals("2")) {
                                tvCreateTravelAge.setText("23~32岁");
                            }
                            if (ageId.equals("3")) {
                                tvCreateTravelAge.setText("33~42岁");
                            }
                            if (ageId.equals("4")) {
                                tvCreateTravelAge.setText("43~52岁");
                            }
                            if (ageId.equals("5")) {
                                tvCreateTravelAge.setText("53~65岁");
                            }
                            if (ageId.equals("6")) {
                                tvCreateTravelAge.setText("66岁以上");
                            }
                            if (ageId.equals("7") || ageId.equals("8") || ageId.equals("9") || ageId.equals("10")) {
                                tvCreateTravelAge.setText("未知");
                            }
                        }
                    }else {
                        tvCreateTravelAge.setText("");
                    }
                }
            }
        });
    }

    /**
     * These overrides return fixed values for the BaseActivity hooks.
     */
    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "沙发客";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
