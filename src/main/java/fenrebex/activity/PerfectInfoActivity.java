/*
 * Collects a user's nickname, sex, age band and province/city/county, then posts them to the
 * EditUserAccount endpoint and opens HomeActivity when the server reports success. Each choice
 * comes from its own source: a single-choice sex dialog, a list dialog of age bands, or a result
 * returned by AdsActivity, and each one both updates a label and stores an id in a field. The
 * confirm tap only reads those fields, so every choice must be made before it; picking again
 * overwrites the earlier value.
 */
package fenrebex.activity;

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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckAgeBean;
import bean.RootBeasn;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.AdsActivity;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

/**
 * 完善信息
 */
public class PerfectInfoActivity extends BaseActivity {

    EditText etPerfectInfoName;
    TextView tvPerfectInfoSex;
    TextView tvPerfectInfoAds;
    TextView tvPerfectInfoAge;
    TextView tvPerfectInfoConfirm;

    /**
     * Ids from the AdsActivity result; empty until one arrives, and of the three only City is
     * checked before submitting.
     */
    String Province = "";
    String City = "";
    String Down = "";
    /**
     * Starts at "1", matching the first option the sex dialog preselects, so a user who never
     * opens the dialog is sent as "1".
     */
    String sexId = "1";
    /**
     * Stays empty until an age row is tapped, which blocks submission until then.
     */
    String ageId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the five view fields through PerfectInfoActivity$$ViewInjector and wires their
        // clicks to OnClick; the layout's views must already exist at this point.
        ButterKnife.inject(this);
    }
    /**
     * Kept in a field because the choice listener has to dismiss it; the assignment completes when
     * show() returns, before any option can be tapped.
     */
    AlertDialog sexDialog;
    /**
     * Dispatches by view id; an id with no case does nothing.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_perfectInfo_sex:
        checkSex();
                break;
            case R.id.tv_perfectInfo_ads:
                // Request code 1 asks AdsActivity for an address, which arrives in
                // onActivityResult.
                startActivityForResult(new Intent(this, AdsActivity.class), 1);
                break;
            case R.id.tv_perfectInfo_age:

                checkAge();

                break;
            case R.id.tv_perfectInfo_confirm:

                // Checks run nickname, city, age band in that order, and only the first missing
                // one is reported. Province and county are not checked separately, and sex always
                // has a value.
                if (TextUtils.isEmpty(etPerfectInfoName.getText().toString())) {
                    Toast.makeText(mContext, "请输入昵称", Toast.LENGTH_SHORT).show();
                    return;
                }


                if (TextUtils.isEmpty(City)) {
                    Toast.makeText(mContext, "请选择所在地", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(ageId)) {
                    Toast.makeText(mContext, "请选择年龄段", Toast.LENGTH_SHORT).show();
                    return;
                }

                EditUserAccount();

                break;
        }
    }

    private void checkSex() {
        sexDialog= new AlertDialog.Builder(PerfectInfoActivity.this).setSingleChoiceItems(new String[]{"男", "女"}, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped index: 0 gives "1", any other index gives "2".
                        if (which==0){
                            tvPerfectInfoSex.setText("男");
                            sexId="1";
                            sexDialog.dismiss();
                        }else{
                            sexId="2";
                            tvPerfectInfoSex.setText("女");
                            sexDialog.dismiss();
                        }

                    }
                }).show();
    }

    private void checkAge() {

        // Each entry pairs the id sent to the server with the label shown; a tap at position 2
        // yields id "3" and label "33~42岁".
        final List<CheckAgeBean> ageList = new ArrayList<>();
        ageList.add(new CheckAgeBean("1", "22岁以下"));
        ageList.add(new CheckAgeBean("2", "23~32岁"));
        ageList.add(new CheckAgeBean("3", "33~42岁"));
        ageList.add(new CheckAgeBean("4", "43~52岁"));
        ageList.add(new CheckAgeBean("5", "53~65岁"));
        ageList.add(new CheckAgeBean("6", "66岁以上"));


        final Dialog dialog = new Dialog(PerfectInfoActivity.this, R.style.MyDialogStyle);
        final View view = View.inflate(PerfectInfoActivity.this, R.layout.view_checkage, null);


        RecyclerView ageRv = (RecyclerView) view.findViewById(R.id.checkAge_rv);
        final CheckAgeAdpater adapter1 = new CheckAgeAdpater(PerfectInfoActivity.this, ageList, false);
        LinearLayoutManager manager = new LinearLayoutManager(PerfectInfoActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ageRv.setLayoutManager(manager);
        ageRv.addItemDecoration(new RecycleViewDivider(PerfectInfoActivity.this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        ageRv.setAdapter(adapter1);


        adapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvPerfectInfoAge.setText(ageList.get(position).getName());
                ageId = ageList.get(position).getId();
                dialog.dismiss();
            }
        });


        // With both buttons hidden, tapping a row is the only way to choose; touching outside
        // closes the dialog and leaves ageId as it was.
        view.findViewById(R.id.checkAge_ok).setVisibility(View.GONE);
        view.findViewById(R.id.checkAge_no).setVisibility(View.GONE);

        dialog.setContentView(view);
        // Integer math multiplies before dividing, so a value of 1080 from UtilBox.getWindowWith
        // gives a width of 720.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(UtilBox.getWindowWith(PerfectInfoActivity.this) * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is tested, not the request code, so any result with code 1 is read as an
        // address, and data must then carry all six extras.
        if (resultCode == 1) {
            Bundle bundle = data.getExtras();
            // Names are joined with two spaces for display, while the matching ids go to the
            // fields sent on submit.
            tvPerfectInfoAds.setText(bundle.getString("provinceName") + "  " + bundle.getString("cityName") + "  " + bundle.getString("countyName"));
            Province = bundle.getString("provinceId");
            City = bundle.getString("cityId");
            Down = bundle.getString("countyId");
        }
    }

    @Override
    public int setBaseView() {

        return R.layout.activity_perfect_info;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "完善资料";
    }

    @Override
    public boolean showMore() {
        return false;
    }


    //完善信息
    private void EditUserAccount() {


        // Keys here are the parameter names the endpoint receives; every value is a string, and
        // Province and Down are sent even when empty.
        Map<String, String> map = new HashMap<>();

        map.put("userId", SharedPreferenceUtil.getStringData( "userId"));
        map.put("nickname", etPerfectInfoName.getText().toString());
        map.put("UserSex", sexId);
        map.put("ageSection", ageId);
        map.put("Province", Province);
        map.put("City", City);
        map.put("Down", Down);

        OkHttpUtils
                .post()
                .url(MyUrl.EditUserAccount)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                        // A network failure only shows a toast; the fields keep their values, so
                        // confirm can be tapped again.
                        Toast.makeText(PerfectInfoActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                   UtilBox.Log("完善资料"+response);

                        // A resultCode of 0 means success: HomeActivity starts and this screen
                        // finishes. Any other code keeps the user here, and the server's message
                        // is shown in both cases.
                        RootBeasn bean = new Gson().fromJson(response, RootBeasn.class);
                        if (bean.getResultCode() == 0) {
                            startActivity(new Intent(mContext, HomeActivity.class));
                            finish();
                        }
                        Toast.makeText(PerfectInfoActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
