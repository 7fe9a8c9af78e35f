/*
 * Lets the user write a message about the project whose id arrives as the id extra, with a length
 * counter shown against 200 and up to three attached pictures. list holds local picture paths
 * followed by an "add" placeholder that the grid shows as the picker button, and the placeholder
 * is dropped while three pictures are held. Submitting uploads all pictures in one multipart
 * request and then posts the message with the returned URL, or posts it straight away when no
 * picture is attached. On success a CommentEvent tagged TravelDetailLeaving is posted and the
 * activity finishes.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.CommentEvent;
import bean.UploadImgBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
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

import util.MyUrl;
import util.OnItemClickListener;
import util.OnStringClickListener;
import util.UtilBox1;

public class TravelLeavingActivity extends BaseActivity {


    @InjectView(R.id.et_travelLeaving)
    EditText etTravelLeaving;
    @InjectView(R.id.tv_travelLeaving_size)
    TextView tvTravelLeavingSize;
    @InjectView(R.id.rv_travelLeaving)
    RecyclerView rvTravelLeaving;
    /**
     * Picture paths in display order, with "add" as the last entry unless picSize pictures are
     * held.
     */
    List<String> list;
    PicEditAdapter adapter;
    /**
     * Maximum number of pictures: the list reaches picSize + 1 only briefly, before the
     * placeholder is removed.
     */
    int picSize = 3;

    @Override
    public int setBaseView() {
        return R.layout.activity_travel_leaving;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initView();
    }

    /**
     * Handles the submit action whose text initView sets. Empty text only shows a toast. A list of
     * size 1 can only be the placeholder, because the placeholder is removed only when three
     * pictures are present, so the message goes out with empty Images. Otherwise the pictures are
     * uploaded first.
     */
    @Override
    public void moretextListener() {
        UtilBox.hideSoftInputFromWindow(this);
        if (TextUtils.isEmpty(etTravelLeaving.getText())) {
            Toast.makeText(mContext, "请填写留言内容", Toast.LENGTH_SHORT).show();
        } else if (list.size() == 1) {
            message("");
        } else {
            upLoadPic(list);
        }
    }

    private void initView() {
        setMoreText("提交");
        list = new ArrayList<>();
        list.clear();
        list.add("add");
        adapter = new PicEditAdapter(mContext, list);
        rvTravelLeaving.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvTravelLeaving.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.defaultPic:
                        // Opens the picker with a limit of 3 and the number already held: the
                        // placeholder is the tapped item, so list.size() - 1 is the picture count.
                        // Results return to onActivityResult under request code 101.
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", 3).putExtra("size", list.size() - 1), 101);
                        break;
                    case R.id.deletePic:
                        // After the removal, the placeholder is restored if it is missing:
                        // deleting one of three pictures leaves two plus "add".
                        list.remove(position);
                        if (!list.get(list.size() - 1).equals("add")) {
                            list.add("add");
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        etTravelLeaving.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 200, e.g. 37/200, and empty text shows
                // 0/200.
                if (TextUtils.isEmpty(editable)) {
                    tvTravelLeavingSize.setText("0/200");
                } else {
                    tvTravelLeavingSize.setText(editable.length() + "/200");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with code 101, RESULT_OK and data are handled.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            final List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
            // A one-element array lets the anonymous callback increment a counter it captures.
            final int[] count = {0};
            UtilBox.showDialog(mContext, "");
            // The callback runs once for each path passed back. Each path is inserted at index 0
            // so the placeholder stays last.
            UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {
                @Override
                public void onStringClick(String result) {
                    count[0]++;
                    list.add(0, result);
                    // drop the trailing "add" placeholder once the picture limit is reached
                    if (list.size() == picSize + 1) {
                        list.remove(list.size() - 1);
                    }
                    // The dialog closes and the grid refreshes only after as many callbacks as
                    // chosen pictures. Example: with one picture plus the placeholder and two
                    // chosen, the size goes to 3, then 4, the placeholder is removed, and the
                    // second callback ends with three pictures.
                    if (resultList.size() == count[0]) {
                        UtilBox.dismissDialog();
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Sends every non-placeholder path as a part named file in one request to MyUrl.upimg, then
     * passes the returned URL to message. A failed or rejected upload closes the dialog and shows
     * the error or the server's msg.
     */
    private void upLoadPic(List<String> listPic) {
        UtilBox.showDialog(mContext, "上传中...");
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        for (int i = 0; i < listPic.size(); i++) {
            if (!listPic.get(i).equals("add")) {
                File file = new File(listPic.get(i));
                // The part's filename keeps only the extension, so photo.jpg becomes file.jpg.
                // With no dot, lastIndexOf gives -1 and the whole name follows "file.".
                postFormBuilder.addFile(
                        "file",
                        "file." + file.getName().substring(file.getName().lastIndexOf(".") + 1),
                        new File(listPic.get(i))
                );
            }
        }
        postFormBuilder
                .url(MyUrl.upimg)
                .build()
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
                            String ImgPath = bean.getData().getUrl();
                            message(ImgPath);
                        } else {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Posts userId, the project id from the id extra, the text and Images to MyUrl.message. Images
     * is either empty or the uploaded URL.
     */
    private void message(String Images) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("projectid", getIntent().getStringExtra("id"));
        map.put("message", etTravelLeaving.getText().toString());
        map.put("Images", Images);
        UtilBox.Log("留言" + map);
        OkHttpUtils.post()
                .url(MyUrl.message)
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
                        UtilBox.Log("留言" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        if (bean.getResultCode() == 0) {
                            Toast.makeText(mContext, "留言成功", Toast.LENGTH_SHORT).show();
                            // The event is posted before finish so a subscriber for this tag can
                            // refresh.
                            EventBus.getDefault().post(new CommentEvent("TravelDetailLeaving"));
                            finish();
                        } else {
                            Toast.makeText(mContext, "留言失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "留言";
    }

    /**
     * showMore returns true here, which pairs with setMoreText in initView and the
     * moretextListener override.
     */
    @Override
    public boolean showMore() {
        return true;
    }
}
