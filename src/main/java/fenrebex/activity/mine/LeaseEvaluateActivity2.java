/*
 * A screen for rating a lease: the user picks one to five stars, writes a comment, optionally
 * attaches up to three pictures, and submits. onCreate injects the views, reads the GoodId and
 * bUserId extras, and builds the picture grid around a list whose trailing "add" entry is the add
 * button. Picked images come back through onActivityResult, are compressed one by one and
 * prepended to that list. On confirm, if any real picture is in the list, the pictures are
 * uploaded first and the returned URL is passed to DisposeOrder; otherwise DisposeOrder is called
 * at once with an empty URL.
 */
package fenrebex.activity.mine;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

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

import bean.BaseBean;
import bean.MessageBean;
import bean.UploadImgBean;

import butterknife.ButterKnife;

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

public class LeaseEvaluateActivity2 extends BaseActivity {


    /**
     * These nine view fields are filled by LeaseEvaluateActivity2$$ViewInjector during
     * ButterKnife.inject and are null before that call.
     */
    MyImageView4 ivLeaseEvaluateHead;
    ImageView ivLeaseEvaluateStar1;
    ImageView ivLeaseEvaluateStar2;
    ImageView ivLeaseEvaluateStar3;
    ImageView ivLeaseEvaluateStar4;
    ImageView ivLeaseEvaluateStar5;
    EditText etLeaseEvaluateMsg;
    RecyclerView rvLeaseEvaluate;
    TextView tvLeaseEvaluateConfirm;

    /**
     * 图片适配器
     */
    PicEditAdapter picAdapter;

    /**
     * Shared between the adapter, onActivityResult and upLoadPic: real picture paths come first,
     * followed by an "add" entry while fewer than picSize pictures are held.
     */
    List<String> list;


    /**
     * GoodId and bUserId come straight from intent extras and are sent unchanged as request
     * parameters; they stay null if the starting intent lacks them.
     */
    private String GoodId;
    private String bUserId;
    /**
     * Holds the chosen rating as "1" to "5"; it stays empty until a star is tapped, which is what
     * the confirm check relies on.
     */
    String star = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initView, because initView uses rvLeaseEvaluate.
        ButterKnife.inject(this);
        GoodId = getIntent().getStringExtra("GoodId");
        bUserId = getIntent().getStringExtra("bUserId");
        initView();
    }

    /**
     * Tapping star n stores n and selects stars 1 through n while deselecting the rest, so tapping
     * star 3 after star 5 leaves only the first three highlighted.
     */
    public void OnClick(View view) {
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
                // Submission is refused without a rating or with an empty comment; each case shows
                // its own toast and sends nothing.
                if (TextUtils.isEmpty(star)) {
                    Toast.makeText(mContext, "请选择评分", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etLeaseEvaluateMsg.getText().toString())) {
                    Toast.makeText(mContext, "请输入评价内容", Toast.LENGTH_SHORT).show();
                } else {
                    // A size above 1 means at least one real picture is present: with no pictures
                    // the list is just ["add"], while one picture gives ["pic", "add"] and three
                    // pictures give three paths and no placeholder.
                    if (list.size() > 1) {
                        upLoadPic(list);
                    } else {
                        DisposeOrder(star, etLeaseEvaluateMsg.getText().toString(), "");
                    }
                }
                break;
        }
    }

    /**
     * Upper limit on attached pictures; onActivityResult drops the trailing entry when the list
     * reaches picSize + 1.
     */
    int picSize = 3;

    private void initView() {
        list = new ArrayList<>();
        // The placeholder "add" is the only entry at start, so the grid first shows just the add
        // button.
        list.clear();
        list.add("add");
        picAdapter = new PicEditAdapter(mContext, list);
        rvLeaseEvaluate.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvLeaseEvaluate.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.defaultPic:
                        // Request code 101 is matched in onActivityResult; "size" is list.size() -
                        // 1, the number of pictures already chosen when the placeholder is last,
                        // so with ["a", "add"] it passes 1.
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", 3).putExtra("size", list.size() - 1), 101);
                        break;
                    case R.id.deletePic:
                        // After removing a picture, the placeholder is appended again if the list
                        // had been full: ["a", "b", "c"] minus "b" becomes ["a", "c", "add"],
                        // while ["a", "add"] minus "a" stays ["add"].
                        list.remove(position);
                        if (!list.get(list.size() - 1).equals("add")) {
                            list.add("add");
                        }
                        picAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 101 is handled; a cancelled pick leaves the
        // list unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                final List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
                // A one-element array lets the anonymous callback increment a counter that the
                // enclosing method declares final.
                final int[] count = {0};
                UtilBox.showDialog(mContext, "");
                UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {
                    @Override
                    public void onStringClick(String item) {
                        count[0]++;
                        // Each compressed path is inserted at the front; with ["a", "add"] and two
                        // results x and y, the list becomes ["x", "a", "add"], then ["y", "x",
                        // "a", "add"], which has size 4 = picSize + 1, so the trailing "add" is
                        // removed, leaving ["y", "x", "a"].
                        list.add(0, item);
                        if (list.size() == picSize + 1) {
                            list.remove(list.size() - 1);
                        }
                        // The loading dialog is dismissed and the grid refreshed only once the
                        // callback has fired for every returned path.
                        if (resultList.size() == count[0]) {
                            UtilBox.dismissDialog();
                            picAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    /**
     * BaseActivity takes the layout, the title visibility, the title text and the more button from
     * these four overrides.
     */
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


    /**
     * Posts the review; imgUrl is "" when there are no pictures. getResultCode() == 0 is success:
     * "updateMyOrderFragment" is posted on EventBus and the screen closes. The server message is
     * shown either way.
     */
    private void DisposeOrder(String star, String content, String imgUrl) {
        Map<String, String> map = new HashMap<>();
        // The reviewer is the user id kept in shared preferences, while bUserId and GoodId
        // identify the other party and the goods being reviewed.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("bUserId", bUserId);
        map.put("GoodId", GoodId);
        map.put("star", star);
        map.put("content", content);
        map.put("imgUrl", imgUrl);

        Loggers.s("map", map.toString());
        // The request is tagged with this activity; on a network failure only a toast is shown,
        // and the screen stays open for a retry.
        OkHttpUtils.post()
                .url(MyUrl.CommonGood)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("订单操作" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        if (bean.getResultCode() == 0) {
                            EventBus.getDefault().post(new MessageBean("updateMyOrderFragment"));
                            finish();
                        }
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Entries equal to "add" or containing "Upload" are skipped, so only local file paths are
     * attached, all under the same form field "file".
     */
    private void upLoadPic(List<String> listPic) {
        UtilBox.showDialog(mContext, "上传中...");
        PostFormBuilder post = OkHttpUtils.post();
        for (int i = 0; i < listPic.size(); i++) {
            if (!listPic.get(i).equals("add") && !listPic.get(i).contains("Upload")) {
                File file = new File(listPic.get(i));
                // The uploaded name keeps only the extension, so "/x/img.jpg" is sent as
                // "file.jpg"; a name without a dot makes lastIndexOf return -1, so the whole name
                // follows "file.".
                post.addFile("file", "file." + file.getName().substring(file.getName().lastIndexOf(".") + 1), new File(listPic.get(i)));
            }
        }
        post.url(MyUrl.upimg)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        // The dialog is closed on both outcomes before anything else, so a failed
                        // upload does not leave it showing.
                        UtilBox.dismissDialog();
                        UtilBox.Log("上传图片" + response);
                        UploadImgBean bean = new Gson().fromJson(response, UploadImgBean.class);
                        if (bean.getResultCode() == 0) {
                            // A single URL from the upload response is passed on as imgUrl, and
                            // the comment text is read again at this point rather than when
                            // confirm was tapped.
                            String ImgPath = bean.getData().getUrl();//返回的图片路径
                            DisposeOrder(star, etLeaseEvaluateMsg.getText().toString(), ImgPath);
                        } else {
                            Toast.makeText(LeaseEvaluateActivity2.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
}
