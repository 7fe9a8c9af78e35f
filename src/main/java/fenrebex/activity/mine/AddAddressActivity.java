/*
 * Collects a new delivery address and posts it to the server. The region row opens AdsActivity for
 * a result, and onActivityResult copies the returned province, city and county names into
 * Province, City and Town and shows them joined in addressAddChooseTv. The save button checks the
 * form in a fixed order and shows a toast for the first failure; only a form that passes reaches
 * addaddress, which sends the fields with the stored userId. On a zero result code it posts
 * "updateAddressManage" on EventBus, which AddressManageActivity listens for to reload its list,
 * and closes.
 */
package fenrebex.activity.mine;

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
import butterknife.OnClick;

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

public class AddAddressActivity extends BaseActivity {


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
     * These start empty and are set only in onActivityResult; addaddress sends whatever they hold,
     * so the region is sent as these three parts and not as the displayed text.
     */
    String Province = "", City = "", Town = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.inject(this);
    }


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
        return "新增地址";
    }


    @Override
    public boolean showMore() {
        return false;
    }


    @OnClick({R.id.addressAddChoosell, R.id.addressAddSave})

    public void onViewClicked(View view) {
        // The keyboard is hidden on either click before the action runs.
        UtilBox1.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.addressAddChoosell:
                // Request code 1 is the value onActivityResult checks for.
                startActivityForResult(new Intent(mContext, AdsActivity.class), 1);
                break;

            case R.id.addressAddSave:
                String name = addressAddname.getText().toString().trim();
                // Unlike name and detail, tel is not trimmed, so the text goes to the empty and
                // format checks as typed.
                String tel = addressAddPhoneEt.getText().toString();
                // The displayed region text is only checked for emptiness, which is how a missing
                // region choice is detected; it is not sent itself.
                String location = addressAddChooseTv.getText().toString();
                String addressdetail = addressAddDetial.getText().toString().trim();
                // Checks run as name, phone present, phone format, region, detail, and only the
                // first failure is shown; for example, with name and phone both empty only the
                // name prompt appears.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(mContext, "请输入收货人", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tel)) {
                    Toast.makeText(mContext, "请输入联系电话", Toast.LENGTH_SHORT).show();
                } else if (!UtilBox.isMobileNO(tel)) {
                    Toast.makeText(mContext, "请输入正确格式的电话", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(location)) {
                    Toast.makeText(mContext, "请选择所在地区", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(addressdetail)) {
                    Toast.makeText(mContext, "请输入详细地址", Toast.LENGTH_SHORT).show();
                } else {
                    addaddress(name, tel, addressdetail);

                }
                break;
        }
    }

    /**
     * Builds the request from the form values and the userId kept in SharedPreferenceUtil, then
     * posts it asynchronously.
     */
    private void addaddress(String name, String tel, String detailAddress) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("username", name);
        map.put("tel", tel);
        map.put("province", Province);
        map.put("city", City);
        map.put("town", Town);
        map.put("detail", detailAddress);
        UtilBox.Log("添加地址" + map);
        // tag(this) labels the request with this activity, so OkHttpUtils can cancel it by that
        // tag.
        OkHttpUtils.post().url(MyUrl.addaddress).params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("添加地址", "onError: " + e.toString());
                        Toast.makeText(mContext, "保存失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("添加地址" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        // A nonzero result code shows nothing and leaves the form open. A network
                        // error is logged and shown as a toast.
                        if (bean.getResultCode() == 0) {
                            // This string must match the one AddressManageActivity.Refresh
                            // compares against, or the list screen will not reload after a save.
                            EventBus.getDefault().post("updateAddressManage");
                            finish();
                        }
                    }
                });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AdsActivity must return result code 1 with data; a cancel (result code 0) or missing
        // data leaves the region fields as they were.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            Bundle bundle = data.getExtras();
            // The three names are joined with no separator; for example provinceName "A", cityName
            // "B" and countyName "C" display as "ABC".
            addressAddChooseTv.setText(bundle.getString("provinceName") + bundle.getString("cityName") + bundle.getString("countyName"));
            Province = bundle.getString("provinceName");
            City = bundle.getString("cityName");
            Town = bundle.getString("countyName");
        }
    }
}
