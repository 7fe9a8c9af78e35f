/*
 * Collects a pay password twice, checks it locally, then posts it with the stored user id to the
 * server. OnClick validates the two fields in a fixed order and calls setPassword only when every
 * check passes. setPassword sends the request, and its callback either closes the screen on result
 * code 0 or leaves it open. In both cases it shows the server's message. The views come from
 * ButterKnife injection in onCreate, so every handler depends on that call having run first.
 */
package fenrebex.activity.mine;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.SetPayPasswordActivityBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.Loggers;
import util.MyUrl;

public class SetPayPasswordActivity extends BaseActivity {

    @InjectView(R.id.et_setPayPassword)
    EditText etSetPayPassword;
    @InjectView(R.id.et_setPayPassword_again)
    EditText etSetPayPasswordAgain;
    @InjectView(R.id.tv_setPayPassword_confirm)
    TextView tvSetPayPasswordConfirm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler; OnClick reads these fields, so this
        // must run before any tap.
        ButterKnife.inject(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_set_pay_password;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "支付密码";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * Checks run in order: the first entry must be non-empty and exactly six characters long, then
     * the second must be non-empty, then both must be equal. The first check that fails shows its
     * toast and stops. For example, "123456" and "123465" pass the first two checks and end with
     * the mismatch toast.
     */
    @OnClick(R.id.tv_setPayPassword_confirm)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setPayPassword_confirm:
                //点击确定
                if (!TextUtils.isEmpty(etSetPayPassword.getText().toString()) && etSetPayPassword.getText().toString().length() == 6) {
                    if (!TextUtils.isEmpty(etSetPayPasswordAgain.getText().toString())) {
                        if (etSetPayPassword.getText().toString().equals(etSetPayPasswordAgain.getText().toString())) {
                            setPassword(etSetPayPassword.getText().toString());
                        }else{
                            Toast.makeText(mContext,"两次密码不一致",Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(mContext,"请输入确认密码",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(mContext,"请输入6位数字密码",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    /**
     * Builds a form with "userId" read from shared preferences and "password" set to msg, then
     * posts it to MyUrl.setPassword. The request is tagged with this activity.
     */
    public void setPassword(String msg) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("password", msg);
        OkHttpUtils
                .post()
                .url(MyUrl.setPassword)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // The activity stays open on a network failure, so the user can tap
                        // confirm again.
                        Toast.makeText(SetPayPasswordActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("设置支付密码", response);
                        // The response body is parsed with Gson, and a result code of 0 counts as
                        // success.
                        SetPayPasswordActivityBean bean = new Gson().fromJson(response, SetPayPasswordActivityBean.class);
                        if (bean.getResultCode() == 0) {
                            // The keyboard is hidden before finish() closes the screen.
                            UtilBox.hideSoftInputFromWindow(SetPayPasswordActivity.this);
                            finish();
                        }
                        // This toast shows the server's message on success and on failure alike.
                        Toast.makeText(SetPayPasswordActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
