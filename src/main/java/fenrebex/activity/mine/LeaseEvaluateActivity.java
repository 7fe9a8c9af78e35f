/*
 * Lets the user rate a lease order with one to five stars, write a message and attach up to three
 * pictures, then submits the rating to the server. The chosen rating is kept as a string in star.
 * The list field holds picture paths with a trailing "add" placeholder that the grid shows as the
 * add-picture tile. On confirm, if any pictures exist, upLoadPic uploads them first and passes the
 * returned URL to DisposeOrder; otherwise DisposeOrder posts at once with an empty image value. On
 * success, two EventBus messages are posted and the screen closes.
 */
package fenrebex.activity.mine;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.LeaseOrderFragmentBean;
import bean.MessageBean;
import bean.UploadImgBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Loggers;
import util.MyUrl;
import util.OnItemClickListener;
import util.OnStringClickListener;
import util.UtilBox1;

import view.MyImageView4;

/**
 * 租赁订单评价
 */
public class LeaseEvaluateActivity extends BaseActivity {


    @InjectView(R.id.iv_leaseEvaluate_head)
    MyImageView4 ivLeaseEvaluateHead;
    @InjectView(R.id.iv_leaseEvaluate_star1)
    ImageView ivLeaseEvaluateStar1;
    @InjectView(R.id.iv_leaseEvaluate_star2)
    ImageView ivLeaseEvaluateStar2;
    @InjectView(R.id.iv_leaseEvaluate_star3)
    ImageView ivLeaseEvaluateStar3;
    @InjectView(R.id.iv_leaseEvaluate_star4)
    ImageView ivLeaseEvaluateStar4;
    @InjectView(R.id.iv_leaseEvaluate_star5)
    ImageView ivLeaseEvaluateStar5;
    @InjectView(R.id.et_leaseEvaluate_msg)
    EditText etLeaseEvaluateMsg;
    @InjectView(R.id.rv_leaseEvaluate)
    RecyclerView rvLeaseEvaluate;
    @InjectView(R.id.tv_leaseEvaluate_confirm)
    TextView tvLeaseEvaluateConfirm;


    List<String> list;  //图片集合
    PicEditAdapter picAdapter;
    /**
     * An empty string means no rating has been chosen yet, and the confirm check relies on that.
     */
    String star = "";
    /**
     * This is the maximum number of real pictures. Once the list holds this many paths, the "add"
     * placeholder is dropped.
     */
    int picSize = 3; //允许上传图片数量

    private String id, picurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the Glide call and initView, because both use the injected
        // views.
        ButterKnife.inject(this);
        id = getIntent().getStringExtra("id");
        picurl = getIntent().getStringExtra("picurl");
        // picurl is appended to the base image address, so a missing extra would add "null" to the
        // URL.
        GlideUtil.ShowImage(LeaseEvaluateActivity.this, MyUrl.baseimg + picurl, ivLeaseEvaluateHead);
        initView();
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_lease_evaluate;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "评价";
    }

    @Override
    public boolean showMore() {
        return false;
    }


    @OnClick({R.id.iv_leaseEvaluate_star1, R.id.iv_leaseEvaluate_star2, R.id.iv_leaseEvaluate_star3, R.id.iv_leaseEvaluate_star4, R.id.iv_leaseEvaluate_star5, R.id.tv_leaseEvaluate_confirm})
    public void OnClick(View view) {
        // Choosing star N selects stars 1 to N and clears the rest. For example, star3 sets stars
        // 1–3 selected, 4–5 unselected and star = "3", so tapping a lower star lowers the rating.
        switch (view.getId()) {
            case R.id.iv_leaseEvaluate_star1:
                star = "1";
                ivLeaseEvaluateStar1.setSelected(true);
                ivLeaseEvaluateStar2.setSelected(false);
                ivLeaseEvaluateStar3.setSelected(false);
                ivLeaseEvaluateStar4.setSelected(false);
                ivLeaseEvaluateStar5.setSelected(false);
                break;
            case R.id.iv_leaseEvaluate_star2:
                star = "2";
                ivLeaseEvaluateStar1.setSelected(true);
                ivLeaseEvaluateStar2.setSelected(true);
                ivLeaseEvaluateStar3.setSelected(false);
                ivLeaseEvaluateStar4.setSelected(false);
                ivLeaseEvaluateStar5.setSelected(false);
                break;
            case R.id.iv_leaseEvaluate_star3:
                star = "3";
                ivLeaseEvaluateStar1.setSelected(true);
                ivLeaseEvaluateStar2.setSelected(true);
                ivLeaseEvaluateStar3.setSelected(true);
                ivLeaseEvaluateStar4.setSelected(false);
                ivLeaseEvaluateStar5.setSelected(false);
                break;
            case R.id.iv_leaseEvaluate_star4:
                star = "4";
                ivLeaseEvaluateStar1.setSelected(true);
                ivLeaseEvaluateStar2.setSelected(true);
                ivLeaseEvaluateStar3.setSelected(true);
                ivLeaseEvaluateStar4.setSelected(true);
                ivLeaseEvaluateStar5.setSelected(false);
                break;
            case R.id.iv_leaseEvaluate_star5:
                star = "5";
                ivLeaseEvaluateStar1.setSelected(true);
                ivLeaseEvaluateStar2.setSelected(true);
                ivLeaseEvaluateStar3.setSelected(true);
                ivLeaseEvaluateStar4.setSelected(true);
                ivLeaseEvaluateStar5.setSelected(true);
                break;
            case R.id.tv_leaseEvaluate_confirm:
                // The checks run in order: rating, then text, then pictures. Only the first
                // failing check shows a toast.
                if (TextUtils.isEmpty(star)) {
                    Toast.makeText(mContext, "请选择评分", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etLeaseEvaluateMsg.getText().toString())) {
                    Toast.makeText(mContext, "请输入评价内容", Toast.LENGTH_SHORT).show();
                } else if (list.size() > 1) {
                    //上传图片
                    upLoadPic(list);
                } else {
                    // A size of 1 means the list holds only the "add" placeholder, so no upload is
                    // needed and imgs is sent empty. Type "5" marks this order operation as an
                    // evaluation.
                    DisposeOrder(id, "5", "", "", etLeaseEvaluateMsg.getText().toString(), star);
                }
                break;
        }
    }

    //初始化界面
    private void initView() {
        //初始化图片集合
        list = new ArrayList<>();
        list.clear();
        // The placeholder must stay last; the insert and delete logic below relies on that.
        list.add("add");
        //图片控件
        picAdapter = new PicEditAdapter(mContext, list);
        // The grid has three columns, matching the three-picture limit.
        rvLeaseEvaluate.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvLeaseEvaluate.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.defaultPic:
                        // The request passes the limit 3 and the count of pictures already chosen
                        // (size minus the placeholder). Request code 101 is matched in
                        // onActivityResult.
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", 3).putExtra("size", list.size() - 1), 101);
                        break;
                    //删除图片
                    case R.id.deletePic:
                        // The tapped item is removed first. If the list had been full without a
                        // placeholder, "add" is appended again. For example, [a,b,c] with b
                        // deleted becomes [a,c], then [a,c,add].
                        list.remove(position);
                        if (!list.get(list.size() - 1).equals("add"))
                            list.add("add");
                        picAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, is ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                final List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
                // A one-element array serves as a counter that the anonymous callback can change,
                // because captured locals must be effectively final.
                final int[] count = {0};
                UtilBox.showDialog(mContext, "");
                UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {
                    @Override
                    public void onStringClick(String str) {
                        count[0] += 1;
                        // Each compressed path is inserted at the front, so the placeholder stays
                        // at the end.
                        list.add(0, str);
                        // When the list reaches picSize+1 it holds three pictures plus the
                        // placeholder, so the placeholder is removed. For example, [x,y,add] plus
                        // z gives [z,x,y,add], then [z,x,y].
                        if (list.size() == picSize+1) {
                            list.remove(list.size() - 1);
                        }
                        // The dialog is dismissed and the grid refreshed only after the callback
                        // has fired once for every returned picture.
                        if (resultList.size() == count[0]) {
                            UtilBox.dismissDialog();
                            picAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    //处理租赁订单
    //id-订单id  type-处理类型，5为评价
    private void DisposeOrder(String id, String type, String reason, String imgs, String detail, String star) {
        final Map<String, String> map = new HashMap<>();
        // The user id is read from shared preferences and sent with each request.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", id);
        map.put("type", type);
        map.put("reason", reason);
        map.put("imgs", imgs);
        map.put("detail", detail);
        map.put("star", star);

        Loggers.s("map", map.toString());
        // The request is tagged with this activity.
        OkHttpUtils.post().url(MyUrl.DisposeOrder).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("租赁订单操作" + response);
                LeaseOrderFragmentBean bean = new Gson().fromJson(response, LeaseOrderFragmentBean.class);
                // A success value of 0 triggers refresh messages to the order list and order
                // detail screens and closes this one. The server message is shown as a toast
                // either way.
                if (bean.getSuccess() == 0) {
                    EventBus.getDefault().post(new MessageBean("updateLeaseOrderFragment"));
                    EventBus.getDefault().post(new MessageBean("updateLeaseOrderDetailActivity"));
                    finish();
                }
                Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //上传图片后提交评价
    private void upLoadPic(List<String> listPic) {
        // The dialog is dismissed in both the error and response callbacks.
        UtilBox.showDialog(mContext, "上传中...");
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        for (int i = 0; i < listPic.size(); i++) {
            // The placeholder and any path containing "Upload" are skipped, so only the other
            // paths are attached as files.
            if (listPic.get(i).equals("add") || listPic.get(i).contains("Upload"))
                continue;
            File file = new File(listPic.get(i));
            // Every part uses the field name "file" with the name "file." plus the original
            // extension. For example, img_01.jpg becomes file.jpg. A name without a dot gives
            // lastIndexOf -1, so the whole name is used, as in "file.img01".
            postFormBuilder.addFile("file", "file." + file.getName().substring(file.getName().lastIndexOf(".") + 1), new File(listPic.get(i)));
        }
        postFormBuilder.url(MyUrl.upimg)
                .build().execute(new StringCallback() {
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
                // A result code of 0 means the upload succeeded. Its single returned URL becomes
                // the imgs value for the evaluation request.
                if (bean.getResultCode() == 0) {
                    String ImgPath = bean.getData().getUrl();
                    DisposeOrder(id, "5", "", ImgPath, etLeaseEvaluateMsg.getText().toString(), star);
                } else {
                    Toast.makeText(LeaseEvaluateActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
