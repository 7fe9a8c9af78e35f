/*
 * Cancels a lease order with a chosen reason and up to three optional pictures. The picture list
 * holds local paths plus an "add" placeholder that the grid shows as the add tile. Pictures are
 * picked through UpLoadPicActivity and UtilBox1.LuBan, and deleting one brings the placeholder
 * back. Confirm requires a reason. If pictures were chosen, it first uploads them and passes the
 * returned url to DisposeOrder; otherwise it calls DisposeOrder directly with an empty image
 * field. On success, two refresh messages are posted on EventBus and the screen closes.
 */
package fenrebex.activity.mine;

import PopupWindow.CancelOrderReason;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.LeaseOrderFragmentBean;
import bean.MessageBean;
import bean.UploadImgBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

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

/**
 * Description : 租赁取消订单
 */

public class LeaseCancleOrderActivity extends BaseActivity {

    @InjectView(R.id.tv_leaseCancelOrder_reason)
    TextView tvLeaseCancelOrderReason;
    @InjectView(R.id.et_leaseCancelOrder_msg)
    EditText etLeaseCancelOrderMsg;
    @InjectView(R.id.rv_leaseCancelOrder)
    RecyclerView rvLeaseCancelOrder;
    @InjectView(R.id.tv_leaseCancelOrder_confirm)
    TextView tvLeaseCancelOrderConfirm;



    /**
     * Stays empty until the reason picker returns a value, and confirm refuses to proceed while it
     * is empty.
     */
    String reason = "";
    private String id;

    PicEditAdapter picAdapter;
    List<String> list;
    /**
     * The maximum number of pictures. The "add" placeholder is dropped as soon as the list would
     * reach picSize + 1 entries.
     */
    int picSize = 3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // The order id from the launching intent, sent by DisposeOrder on both the upload path and
        // the direct path.
        id = getIntent().getStringExtra("id");

        initView();
    }

    public void OnClick(View v){
        switch (v.getId()){
            case R.id.tv_leaseCancelOrder_reason://选择取消原因
                // The current reason is passed in, and the callback stores and shows whichever
                // reason the user picks.
                new CancelOrderReason(mContext, reason, new CancelOrderReason.setOnCancelOrderReasonListener() {
                    @Override
                    public void onCallBack(String reason) {
                        LeaseCancleOrderActivity.this.reason = reason;
                        tvLeaseCancelOrderReason.setText(LeaseCancleOrderActivity.this.reason);
                    }
                });
                break;
            case R.id.tv_leaseCancelOrder_confirm://确定按钮
                if(TextUtils.isEmpty(reason)){
                    Toast.makeText(this,"请选择原因",Toast.LENGTH_SHORT).show();
                    return;
                }
                // A size above 1 means at least one picture is present besides the placeholder, so
                // the pictures are uploaded first. A list holding only "add" goes straight to
                // DisposeOrder with type "1".
                if(list.size() > 1) {
                    upLoadPic(list);
                }else DisposeOrder(id,"1",reason,"","","");
                break;
        }
    }

    private void initView() {
        // Starts with only the placeholder, so the grid first shows just the add tile.
        list = new ArrayList<String>();
        list.clear();
        list.add("add");
        picAdapter = new PicEditAdapter(mContext, list);
        rvLeaseCancelOrder.setLayoutManager(new GridLayoutManager(mContext,3));
        rvLeaseCancelOrder.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.defaultPic:
                        startActivityForResult(new Intent(mContext,
                                UpLoadPicActivity.class).putExtra("total", 3).putExtra("size", list.size() - 1), 101);
                        break;
                    case R.id.deletePic:
                        list.remove(position);
                        // If the placeholder was missing, it is appended again after a removal.
                        // For example, removing position 1 from [a, b, c] leaves [a, c], which
                        // becomes [a, c, "add"].
                        if(!list.get(list.size() - 1).equals("add")){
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
        // Only an OK result with data for request 101 is processed.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            final List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
            // A one-element array lets the callback keep a count. The dialog closes and the grid
            // refreshes once a callback has run for every returned path.
            final int[] count = {0};
            UtilBox.showDialog(mContext, "");
            UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {
                @Override
                public void onStringClick(String msg) {
                    count[0]++;
                    // Each new path goes to the front, which keeps "add" at the end. For example,
                    // from [x, "add"] two more give [z, y, x, "add"]; that is 4 entries, so the
                    // placeholder is removed, leaving [z, y, x].
                    list.add(0, msg);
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
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_lease_cancle_order;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "取消订单";
    }

    @Override
    public boolean showMore() {
        return false;
    }


    /**
     * Posts an order operation with the stored userId plus the given fields. This screen only ever
     * sends type "1" with an empty detail and star.
     */
    private void DisposeOrder(String id, String type, String reason, String imgs,String detail,String star) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", id);
        map.put("type", type);
        map.put("reason", reason);
        map.put("imgs", imgs);
        map.put("detail", detail);
        map.put("star", star);
        Loggers.s("map", map.toString());
        OkHttpUtils.post().url(MyUrl.DisposeOrder).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("租赁订单操作" + response);
                LeaseOrderFragmentBean bean = new Gson().fromJson(response, LeaseOrderFragmentBean.class);
                // Success means getSuccess() == 0, and the server's message is toasted whether or
                // not it succeeded.
                if (bean.getSuccess() == 0) {
                    EventBus.getDefault().post(new MessageBean("updateLeaseOrderFragment"));
                    EventBus.getDefault().post(new MessageBean("updateLeaseOrderDetailActivity"));
                    finish();
                }
                Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Adds one "file" part for each local picture, skipping entries equal to "add" or containing
     * "Upload".
     */
    private void upLoadPic(List<String> list) {
        UtilBox.showDialog(mContext, "上传中...");
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).equals("add") && !list.get(i).contains("Upload")) {
                File file = new File(list.get(i));
                // The part keeps only the extension: "/sd/p/img.jpg" becomes "file.jpg". A name
                // with no dot gives lastIndexOf -1 + 1 = 0, so "photo" becomes "file.photo".
                postFormBuilder.addFile("file", "file." + file.getName().substring(file.getName().lastIndexOf(".") + 1), new File(list.get(i)));
            }
        }
        // All files go in one request and one url comes back, which is passed on as imgs. The
        // loading dialog is closed on both error and response.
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
                // A non-zero resultCode shows the server's msg and does not go on to cancel the
                // order.
                if (bean.getResultCode() == 0) {
                    String ImgPath = bean.getData().getUrl();
                    DisposeOrder(id,"1",reason,ImgPath,"","");
                }else {
                    Toast.makeText(LeaseCancleOrderActivity.this,bean.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
