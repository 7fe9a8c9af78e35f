/*
 * Lets the user edit or delete one saved shipping address. onCreate fills the form from intent
 * extras: name, tel, the three region parts and the detail, with the address id read later.
 * Tapping the region row opens AdsActivity, and onActivityResult replaces the region parts.
 * Tapping save validates the form and then posts the edit. Both the edit and the delete post
 * "updateAddressManage" on EventBus, and they close the screen only when the server's resultCode
 * is 0.
 */
package fenrebex.activity.mine;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.dajiabang.AdsActivity;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import util.MyUrl;
import util.UtilBox1;

@SuppressWarnings("all")
public class EditAddressActivity extends BaseActivity {
    @InjectView(R.id.addressAddname)
    EditText addressAddname;
    @InjectView(R.id.addressAddPhoneEt)
    EditText addressAddPhoneEt;
    @InjectView(R.id.addressAddChooseTv)
    TextView addressAddChooseTv;
    @InjectView(R.id.ll_address)
    LinearLayout llAddress;
    @InjectView(R.id.addressAddChoosell)
    LinearLayout addressAddChoosell;
    @InjectView(R.id.addressAddDetial)
    EditText addressAddDetial;
    @InjectView(R.id.addressAddSave)
    TextView addressAddSave;
    /**
     * These region parts are sent to the server as separate fields. They start as the launching
     * intent's extras and are all replaced together when a region is picked.
     */
    String Province="";
    String City="";
    String Town="";
    @Override
    public int setBaseView() {
        return R.layout.activity_add_address;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "编辑地址";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // Labels the title bar's extra text as delete. moretextListener below runs the delete
        // confirmation.
        setMoreText("删除");
        Province = getIntent().getStringExtra("adsP");
        City = getIntent().getStringExtra("adsC");
        Town = getIntent().getStringExtra("adsT");
        addressAddname.setText(getIntent().getStringExtra("name"));
        addressAddPhoneEt.setText(getIntent().getStringExtra("tel"));
        // The parts are joined with no separator, so "A", "B" and "C" display as "ABC".
        addressAddChooseTv.setText(Province+City+Town);
        addressAddDetial.setText(getIntent().getStringExtra("adsDetail"));
    }

    @Override
    public void moretextListener() {
        // delAddress runs only from the dialog's click callback, so tapping the title text alone
        // never deletes anything.
        new Dialog(mContext, "确认", "提示", "确定删除吗？", new Dialog.setOnDialogClickListener() {
            @Override
            public void onClick(View v) {
                delAddress();
            }
        });
    }

    /**
     *
     * 编辑地址
     */
    public void onViewClicked(View view) {
        // The keyboard is hidden first for both actions, the region row and save.
        UtilBox1.hintKeyboard(EditAddressActivity.this);
        switch (view.getId()) {
            case R.id.addressAddChoosell:
                // onActivityResult matches request code 1, and the picker must also return result
                // code 1.
                startActivityForResult(new Intent(mContext,AdsActivity.class),1);
                break;
            case R.id.addressAddSave:
                String name = addressAddname.getText().toString().trim();
                // Unlike the name and the detail, the phone is not trimmed, so it reaches
                // UtilBox.isMobileNO exactly as typed.
                String tel = addressAddPhoneEt.getText().toString();
                String location = addressAddChooseTv.getText().toString();
                String addressdetail = addressAddDetial.getText().toString().trim();
                // The checks stop at the first failure, in this order: name, phone present, phone
                // format, region, detail. The request is sent only when all of them pass.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(mContext, "请输入收货人", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tel)) {
                    Toast.makeText(mContext, "请输入联系电话", Toast.LENGTH_SHORT).show();
                } else if(!UtilBox.isMobileNO(tel)){
                    Toast.makeText(mContext, "请输入正确格式的电话", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(location)) {
                    Toast.makeText(mContext, "请选择所在地区", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(addressdetail)) {
                    Toast.makeText(mContext, "请输入详细地址", Toast.LENGTH_SHORT).show();
                } else {
                    //这里吧用户输入的信息 post到服务器
                    editaddress(name, tel, addressdetail);
                }
                break;
        }
    }
    /**
     * Sends the stored userId, the form values, the region parts and the address id from the
     * launching intent. The region is taken from the fields, not from the displayed text.
     */
    private void editaddress(String name, String tel, String detailAddress) {
        Map<String, String> map = new HashMap<>();
        map.put("userId",SharedPreferenceUtil.getStringData("userId"));
        map.put("username",name);
        map.put("tel",tel);
        map.put("province",Province);
        map.put("city",City);
        map.put("town",Town);
        map.put("detail",detailAddress);
        map.put("addressId", getIntent().getStringExtra("id"));
        UtilBox.Log("编辑地址"+map);
        OkHttpUtils.post().url(MyUrl.editaddress).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("编辑地址", "onError: "+e.toString() );
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("编辑地址"+response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // For any other resultCode the screen stays open and shows no message.
                if (bean.getResultCode() == 0) {
                    EventBus.getDefault().post("updateAddressManage");
                    finish();
                }
            }
        });
    }
    /**
     * Deletes the address by the id the screen was opened with; no form field is needed.
     */
    private void delAddress(){
        HashMap<String,String> map=new HashMap<>();
        map.put("addressId",getIntent().getStringExtra("id"));
        UtilBox.Log("删除地址"+map);
        OkHttpUtils.post().url(MyUrl.delAddress).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("删除地址"+response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // On resultCode 0 it shows a success toast, notifies the address list over
                // EventBus and closes. Any other code leaves the screen as it is.
                if (bean.getResultCode() == 0) {
                    Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post("updateAddressManage");
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with code 1 and non-null data updates the region, so a cancelled pick
        // keeps the current values. The displayed text and the three fields are set from the same
        // extras, so they stay in step.
        if (requestCode==1&&resultCode==1&&data!=null){
            Bundle bundle = data.getExtras();
            addressAddChooseTv.setText(bundle.getString("provinceName")+bundle.getString("cityName")+bundle.getString("countyName"));
            Province=bundle.getString("provinceName");
            City=bundle.getString("cityName");
            Town=bundle.getString("countyName");
        }
    }
}
