/*
 * A form screen that publishes a goods listing, or edits an existing one when an "id" intent extra
 * is given. onCreate binds views through ButterKnife, builds the picture grid and, in edit mode,
 * fills the form from the server through GoodsDetail. Clicks arrive in OnClick, which opens
 * pickers or child screens. Their results come back through onActivityResult into both the labels
 * and the hidden fields ClassId, Province, City, Down and QueId. Confirm checks the inputs,
 * upLoadPic sends any local images and builds ImgPath, then PublishGoods or EditPublishGoods posts
 * the form. The shared list holds image paths with an "add" placeholder that the grid shows as the
 * upload tile.
 */
package fenrebex.activity.shop;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.Evaluate.QunTiAdpater;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.CheckAgeBean;
import bean.GoodsDetailBean;
import bean.MessageBean;
import bean.UploadImgBean;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.belvoro.dajiabang.AdsActivity;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.MyProductActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.UpLoadPicActivity;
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

import util.MyUrl;
import util.OnItemClickListener;
import util.OnStringClickListener;
import util.Util;
import util.UtilBox1;

public class CreateReleaseActivity extends BaseActivity {

    EditText etCreateReleaseTitle;
    EditText etCreateReleaseIntroduce;
    TextView tvCreateReleaseTime;
    TextView tvCreateReleaseClass;
    TextView tvCreateReleaseCondition;
    TextView tvCreateReleaseSendType;
    TextView tvCreateReleaseLocation;
    EditText etCreateReleaseAds;
    EditText etCreateReleaseNum;
    EditText etCreateReleasePrice;
    RecyclerView rvCreateRelease;
    TextView tvCreateReleaseConfirm;
    TextView tvCreateReleaseQuestion;
    EditText etCreateReleaseGoodsNum;
    /**
     * Intent extra "id". Null or empty means a new listing; otherwise edit mode. It decides the
     * title and button text, whether leaving asks for confirmation, and which endpoint upLoadPic
     * calls.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN makes the window pan rather than resize when the keyboard opens, so the form
        // layout keeps its size while a lower field is being typed into.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Views must be bound before initView, which uses etCreateReleasePrice and
        // rvCreateRelease.
        ButterKnife.inject(this);
        initView();
        // The id is read after initView because GoodsDetail's response inserts into list, which
        // initView creates.
        id = getIntent().getStringExtra("id");
        if(!TextUtils.isEmpty(id)){
            GoodsDetail();
            setTitletext1("编辑");
            tvCreateReleaseConfirm.setText("确认");
        }
    }

    @Override
    public void backListener() {
        // In edit mode, leaving goes through a confirmation Dialog; a new listing closes at once.
        // Both paths hide the soft keyboard before finish so it does not stay open over the
        // previous screen.
        if (!TextUtils.isEmpty(id)) {
            new Dialog(mContext, "确定", "提示", "确定取消编辑发布的商品信息?", new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(CreateReleaseActivity.this.getWindow().
                            getDecorView().getWindowToken(), 0);
                    finish();
                }
            });
        } else {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(CreateReleaseActivity.this.getWindow().
                    getDecorView().getWindowToken(), 0);
            finish();
        }
    }

    private void initView() {
        UtilBox1.setPricePoint(9, etCreateReleasePrice);
        // list begins as only the "add" placeholder. While the placeholder is present, list.size()
        // - 1 is the real image count: two images plus "add" gives size 3 and count 2.
        list = new ArrayList<>();
        list.clear();
        list.add("add");
        picAdapter = new PicEditAdapter(mContext, list);

        // Three-column grid, so the cap of six images fills two rows.
        rvCreateRelease.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvCreateRelease.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.defaultPic://上传
                        // Passes the cap picSize as "total" and the current image count as "size"
                        // to UpLoadPicActivity. The chosen files come back under request code 101.
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).
                                putExtra("total", picSize).putExtra("size", list.size() - 1), 101);
                        break;
                    case R.id.deletePic://删除
                        // Removes the tapped image, then appends "add" again if the last item is
                        // no longer the placeholder. That is the case when the grid was full: six
                        // images and no "add", delete one, five remain and "add" is appended,
                        // giving size 6.
                        list.remove(position);
                        if (!(list.get(list.size() - 1)).equals("add")) {
                            list.add("add");
                        }
                        picAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    public void OnClick(View v) {
        // Hides the keyboard first so pickers and dialogs are not covered, then dispatches on the
        // clicked view's id. Request codes: 0 class, 1 location, 2 question.
        UtilBox1.hintKeyboard(this);
        switch (v.getId()) {
            case R.id.tv_createRelease_time://选择时间
                checkTime(tvCreateReleaseTime);
                break;
            case R.id.tv_createRelease_class://选择分类
                startActivityForResult(new Intent(mContext, ClassActivity.class).
                        putExtra("type", "0"), 0);
                break;
            case R.id.tv_createRelease_question://选择问答
                startActivityForResult(new Intent(mContext, MyProductActivity.class).
                        putExtra("type", "1"), 2);
                break;
            case R.id.tv_createRelease_condition://选择新旧成色
                checkCondition();
                break;
            case R.id.tv_createRelease_sendType://邮寄方式
                checkExpress();
                break;
            case R.id.tv_createRelease_location://选择地区
                startActivityForResult(new Intent(mContext, AdsActivity.class), 1);
                break;
            case R.id.tv_createRelease_confirm://确认
                // Checks run in a fixed order and stop at the first empty input with a toast
                // naming it. Purchase time and the question are not checked, so they can be sent
                // empty.
                if (TextUtils.isEmpty(etCreateReleaseTitle.getText().toString())) {
                    Toast.makeText(mContext, "请输入商品名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etCreateReleaseGoodsNum.getText().toString())) {
                    Toast.makeText(mContext, "请输入商品数量", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etCreateReleaseIntroduce.getText().toString())) {
                    Toast.makeText(mContext, "请输入商品介绍", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tvCreateReleaseClass.getText().toString())) {
                    Toast.makeText(mContext, "请选择分类", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tvCreateReleaseCondition.getText().toString())) {
                    Toast.makeText(mContext, "请选择新旧成色", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tvCreateReleaseSendType.getText().toString())) {
                    Toast.makeText(mContext, "请选择送达方式", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tvCreateReleaseLocation.getText().toString())) {
                    Toast.makeText(mContext, "请选择所在地区", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etCreateReleaseAds.getText().toString())) {
                    Toast.makeText(mContext, "请输入详细地址", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etCreateReleaseNum.getText().toString())) {
                    Toast.makeText(mContext, "请输入所需互帮果数量", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etCreateReleasePrice.getText().toString())) {
                    Toast.makeText(mContext, "请输入原价", Toast.LENGTH_SHORT).show();
                } else if (list.size() == 1) {
                    Toast.makeText(mContext, "请上传商品图片", Toast.LENGTH_SHORT).show();
                } else {
                    upLoadPic(list);
                }
                break;
        }
    }

    //图片
    PicEditAdapter picAdapter;
    //图片数量
    int picSize = 6;
    //数组
    List<String> list;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择上传的图片
        if (requestCode == 101 && resultCode == RESULT_OK && null != data) {
            // Image paths chosen in UpLoadPicActivity. Each is compressed through UtilBox1.LuBan,
            // which reports one result at a time.
            final List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
            // A one-element array lets the anonymous callback count results. The progress dialog
            // closes and the grid refreshes only when the count reaches resultList.size(), after
            // the last image.
            final int[] count = {0};
            UtilBox.showDialog(mContext, "");
            UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {
                @Override
                public void onStringClick(String result) {
                    count[0]++;
                    // Each compressed path goes in at the front, pushing "add" toward the end.
                    // When the size reaches picSize + 1 = 7, the last item is dropped: five images
                    // plus "add" is 6, one more makes 7, and removing the last leaves six images
                    // with no placeholder.
                    list.add(0, result);
                    if (list.size() == picSize + 1) {
                        list.remove(list.size() - 1);
                    }
                    if (resultList.size() == count[0]) {
                        UtilBox.dismissDialog();
                        picAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        //分类
        if (requestCode == 0 && resultCode == RESULT_OK && null != data) {
            // The name is only displayed; the id kept in ClassId is what PublishGoods sends.
            tvCreateReleaseClass.setText(data.getStringExtra("name"));
            ClassId = data.getStringExtra("id");
        }
        //地区
        if (requestCode == 1 && resultCode == 1 && null != data) {
            Bundle bundle = data.getExtras();
            // The label joins province, city and county with no separator. The three parts are
            // also stored separately for the request.
            tvCreateReleaseLocation.setText(bundle.getString("provinceName") + bundle.getString("cityName") + bundle.getString("countyName"));
            Province = bundle.getString("provinceName");
            City = bundle.getString("cityName");
            Down = bundle.getString("countyName");
        }
        if (requestCode == 2 && resultCode == RESULT_OK && null != data) {
            tvCreateReleaseQuestion.setText(data.getStringExtra("name"));
            // QueId is sent with the form. GoodsDetail can also set it in edit mode.
            QueId = data.getStringExtra("id");
        }
    }

    /**
     * These hold the values chosen on other screens. They start as empty strings, so a choice
     * never made is sent as "". Down is sent under the key "Town".
     */
    String ClassId = "";
    String Province = "";
    String City = "";
    String Down = "";
    /**
     * Comma-separated image paths, built in upLoadPic just before the publish or edit request.
     */
    String ImgPath = "";
    String QueId = "";

    //图片上传服务器
    private void upLoadPic(List<String> listPic) {
        // Sorts list into local files to upload and paths already on the server. Entries
        // containing "Upload" count as server paths, as loaded by GoodsDetail. The placeholder is
        // skipped.
        UtilBox.showDialog(mContext, "上传中...");
        // countPic counts only the local files added to the multipart request. Zero means nothing
        // needs uploading.
        int countPic = 0;
        //判断图片是否是对号加本地图片
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        for (int i = 0; i < listPic.size(); i++) {
            if (!listPic.get(i).equals("add")) {
                if (!listPic.get(i).contains("Upload")) {
                    countPic++;
                    File file = new File(listPic.get(i));
                    // The part's file name is "file." plus the extension after the last dot:
                    // /x/b.jpg becomes "file.jpg". With no dot, lastIndexOf gives -1, so the whole
                    // name is used: "photo" becomes "file.photo".
                    postFormBuilder.addFile("file", "file." + file.getName().substring
                            (file.getName().lastIndexOf(".") + 1), new File(listPic.get(i)));
                }
            }
        }

        if (countPic != 0) {//说明有本地图片
            postFormBuilder.url(MyUrl.upimg).build().execute(new StringCallback() {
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
                    // On result code 0, ImgPath starts with the returned url and each server path
                    // is appended after a comma. With url "u" and server path "/Upload/a.jpg" the
                    // result is "u,/Upload/a.jpg". Publish or edit is then chosen by id. Any other
                    // code only closes the dialog.
                    if (bean.getResultCode() == 0) {
                        ImgPath = bean.getData().getUrl();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).contains("Upload")) {
                                ImgPath = ImgPath + "," + list.get(i);
                            }
                        }
                        if (TextUtils.isEmpty(id)) {
                            PublishGoods();
                        } else {
                            EditPublishGoods();
                        }
                    }
                }
            });
        } else {
            // No local files, so the server paths are joined with a trailing comma that is then
            // trimmed: "a", "b" gives "a,b," and then "a,b". If there are none, ImgPath stays "".
            UtilBox.dismissDialog();
            //全部为对号图片
            ImgPath = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).contains("Upload")) {
                    ImgPath = ImgPath + list.get(i) + ",";
                }
            }
            if (ImgPath.endsWith(",")) {
                ImgPath = ImgPath.substring(0, ImgPath.length() - 1);
            }

            if (TextUtils.isEmpty(id)) {
                PublishGoods();
            } else {
                EditPublishGoods();
            }
        }
    }

    //邮寄方式
    private void checkExpress() {
        // Offers three delivery options in a dialog two thirds of the screen wide. Picking one
        // stores its name in the label, which is what the request sends; the option ids are not
        // used.
        final List<CheckAgeBean> quntiList = new ArrayList<>();
        quntiList.add(new CheckAgeBean("1", "自提"));
        quntiList.add(new CheckAgeBean("2", "包邮"));
        quntiList.add(new CheckAgeBean("3", "邮费待议"));
        final android.app.Dialog dialog = new android.app.Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(CreateReleaseActivity.this, R.layout.qunti, null);
        RecyclerView qunti_one = (RecyclerView) view.findViewById(R.id.qunti_one);
        QunTiAdpater adapter1 = new QunTiAdpater(CreateReleaseActivity.this, quntiList, false);
        LinearLayoutManager manager1 = new LinearLayoutManager(CreateReleaseActivity.this);
        manager1.setOrientation(OrientationHelper.VERTICAL);
        qunti_one.setLayoutManager(manager1);
        qunti_one.addItemDecoration(new RecycleViewDivider(CreateReleaseActivity.this, OrientationHelper.HORIZONTAL, 1, R.color.linescolor));
        qunti_one.setAdapter(adapter1);
        // position indexes quntiList, so the adapter's rows must keep the list's order.
        adapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvCreateReleaseSendType.setText(quntiList.get(position).getName());
                dialog.dismiss();
            }
        });
        ((TextView) view.findViewById(R.id.pw_evaluate_title)).setText("邮寄方式");
        (view.findViewById(R.id.pw_evaluate_button)).setVisibility(View.GONE);
        dialog.setContentView(view);
        // The width is set after setContentView so it applies to the dialog's content. On a
        // 1080-pixel-wide screen this gives 720 pixels.
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(CreateReleaseActivity.this) * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    //新旧成色
    private void checkCondition() {
        // Same dialog as checkExpress, with five condition options. The chosen name goes into
        // tvCreateReleaseCondition and is sent as "NewOrOld".
        final List<CheckAgeBean> quntiList = new ArrayList<>();
        quntiList.add(new CheckAgeBean("1", "全新"));
        quntiList.add(new CheckAgeBean("2", "九成新"));
        quntiList.add(new CheckAgeBean("3", "八成新"));
        quntiList.add(new CheckAgeBean("4", "七成新"));
        quntiList.add(new CheckAgeBean("5", "七成以下"));

        final android.app.Dialog dialog = new android.app.Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(CreateReleaseActivity.this, R.layout.qunti, null);
        RecyclerView qunti_one = (RecyclerView) view.findViewById(R.id.qunti_one);
        QunTiAdpater adapter1 = new QunTiAdpater(CreateReleaseActivity.this, quntiList, false);
        LinearLayoutManager manager1 = new LinearLayoutManager(CreateReleaseActivity.this);
        manager1.setOrientation(OrientationHelper.VERTICAL);
        qunti_one.setLayoutManager(manager1);
        qunti_one.addItemDecoration(new RecycleViewDivider(CreateReleaseActivity.this, OrientationHelper.HORIZONTAL, 1, R.color.linescolor));
        qunti_one.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvCreateReleaseCondition.setText(quntiList.get(position).getName());
                dialog.dismiss();
            }
        });
        ((TextView) view.findViewById(R.id.pw_evaluate_title)).setText("新旧成色");
        (view.findViewById(R.id.pw_evaluate_button)).setVisibility(View.GONE);
        dialog.setContentView(view);
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(CreateReleaseActivity.this) * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Opens a picker with year, month and day only. The end of the range is set to the current
     * time, so dates after now cannot be chosen.
     */
    private void checkTime(final TextView textView) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis()));
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the date as yyyy-MM-dd into the given label, which PublishGoods and
                // EditPublishGoods send as "BuyTime".
                textView.setText(Util.format(date, "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(Color.parseColor("#666666"))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeBlueColor))//确定按钮文字颜色
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setRangDate(null, startDate)//起始终止年月日设定
                .build();
        pvTime.show();
    }

    //发布
    private void PublishGoods() {
        // Builds the form from the visible inputs plus the hidden ids and ImgPath. It must run
        // after upLoadPic has set ImgPath, and userId comes from shared preferences.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("Title", etCreateReleaseTitle.getText().toString());
        map.put("Discription", etCreateReleaseIntroduce.getText().toString());
        map.put("BuyTime", tvCreateReleaseTime.getText().toString());
        map.put("ClassId", ClassId);
        map.put("NewOrOld", tvCreateReleaseCondition.getText().toString());
        map.put("EmailType", tvCreateReleaseSendType.getText().toString());
        map.put("Province", Province);
        map.put("City", City);
        map.put("Town", Down);
        map.put("Address", etCreateReleaseAds.getText().toString());
        map.put("HbgNum", etCreateReleaseNum.getText().toString());
        map.put("OPrice", etCreateReleasePrice.getText().toString());
        map.put("KuCun", etCreateReleaseGoodsNum.getText().toString());
        map.put("QueId", QueId);
        map.put("ImgPath", ImgPath);
        UtilBox.Log("发布" + map);

        OkHttpUtils.post().url(MyUrl.PublishGoods).params(map).tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("发布" + response);
                // The server message is shown whatever the result. Only result code 0 posts the
                // "refreshRelease" event and closes the screen. Network failures go to
                // UtilBox.TER.
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    EventBus.getDefault().post("refreshRelease");
                    finish();
                }
            }
        });
    }

    //编辑
    private void EditPublishGoods() {
        // The same parameters as PublishGoods plus "Id", so the server updates that listing rather
        // than creating one.
        HashMap<String, String> map = new HashMap<>();
        map.put("Id", id);
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("Title", etCreateReleaseTitle.getText().toString());
        map.put("Discription", etCreateReleaseIntroduce.getText().toString());
        map.put("BuyTime", tvCreateReleaseTime.getText().toString());
        map.put("ClassId", ClassId);
        map.put("NewOrOld", tvCreateReleaseCondition.getText().toString());
        map.put("EmailType", tvCreateReleaseSendType.getText().toString());
        map.put("Province", Province);
        map.put("City", City);
        map.put("Town", Down);
        map.put("Address", etCreateReleaseAds.getText().toString());
        map.put("HbgNum", etCreateReleaseNum.getText().toString());
        map.put("OPrice", etCreateReleasePrice.getText().toString());
        map.put("KuCun", etCreateReleaseGoodsNum.getText().toString());
        map.put("QueId", QueId);
        map.put("ImgPath", ImgPath);
        UtilBox.Log("编辑商品" + map);
        OkHttpUtils.post().url(MyUrl.EditPublishGoods).params(map).tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("编辑商品" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                // Same success rule as publishing: post "refreshRelease" and finish only on result
                // code 0; the edited goods' own list and detail screens reload too.
                if (bean.getResultCode() == 0) {
                    EventBus.getDefault().post("refreshRelease");
                    EventBus.getDefault().post(new MessageBean("updateMineReleaseFragment"));
                    EventBus.getDefault().post(new MessageBean("updateUselessGoodsActivity"));
                    finish();
                }
            }
        });
    }

    //商品详情
    private void GoodsDetail() {
        // Loads the listing to edit and fills every input and hidden field from the first element
        // of the response data. Nothing changes unless the result code is 0.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("goodid", getIntent().getStringExtra("id"));
        UtilBox.Log("商城商品详情" + map);
        OkHttpUtils.post()
                .url(MyUrl.GoodsDetail)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("商城商品详情" + response);
                        GoodsDetailBean goodsBean = new Gson().fromJson(response, GoodsDetailBean.class);
                        if (goodsBean.getResultCode() == 0) {
                            GoodsDetailBean.DataBean bean = goodsBean.getData().get(0);
                            etCreateReleaseTitle.setText(bean.getTitle());
                            tvCreateReleaseTime.setText(bean.getBuyTime());
                            etCreateReleaseNum.setText(bean.getHbgNum());
                            etCreateReleasePrice.setText(bean.getOPrice());
                            tvCreateReleaseSendType.setText(bean.getEmailType());
                            etCreateReleaseGoodsNum.setText(bean.getKuCun());
                            String classify1 = bean.getExamineClass();
                            String classify2 = bean.getExamineName();
                            // The question label and QueId are set only when both the examine
                            // class and the examine name are non-empty; otherwise QueId stays "".
                            if (!TextUtils.isEmpty(classify1) && !TextUtils.isEmpty(classify2)) {
                                QueId = bean.getQueId();
                                tvCreateReleaseQuestion.setText(classify1 + "  " + classify2);
                            }
                            // These are stored as well as shown, so saving without picking a new
                            // location or class sends the loaded values again.
                            Province = bean.getProvince();
                            City = bean.getCity();
                            Down = bean.getTown();
                            ClassId = bean.getClassId();
                            tvCreateReleaseLocation.setText(Province + City + Down);
                            tvCreateReleaseCondition.setText(bean.getNewOrOld());
                            tvCreateReleaseClass.setText(bean.getClassName());
                            etCreateReleaseAds.setText(bean.getAddress());
                            etCreateReleaseIntroduce.setText(bean.getDiscription());
                            String imgPath = bean.getImgPath();
                            if (!TextUtils.isEmpty(imgPath)) {
                                // Server paths split on commas go in front of "add": "a,b" turns
                                // ["add"] into ["a", "b", "add"].
                                String[] imgPaths = imgPath.split(",");
                                for (int i = 0; i < imgPaths.length; i++) {
                                    // Each path goes in at index i, so images keep their order in
                                    // the server string, ahead of the placeholder.
                                    list.add(i, imgPaths[i]);
                                }
                                // Size 7 means six images plus the placeholder at index 6.
                                // Removing it keeps the grid at the cap of picSize.
                                if (list.size() == 7) {
                                    list.remove(6);
                                }
                                picAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    public int setBaseView() {
        // The layout that holds every id CreateReleaseActivity$$ViewInjector looks up.
        return R.layout.activity_create_release;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        // Default title. onCreate replaces it through setTitletext1 in edit mode.
        return "发布";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
