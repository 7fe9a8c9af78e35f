/*
 * Resets a forgotten pay password with an SMS code. onCreateView binds the views and fills the
 * phone field from shared preferences. A get-code click posts that phone to MyUrl.Code and starts
 * a countdown on the button when the result code is zero. A confirm click validates the code and
 * the new password, then posts the user id, phone, new password and code to MyUrl.paywordset,
 * where a zero result code hides the keyboard and finishes the host activity. The fields live from
 * inject in onCreateView until reset in onDestroyView.
 */
package fenrebex.fragment;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.TimeCount;
import JalsaVo.UtilBox;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.RootBean1;
import bean.SetPayPasswordActivityBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.Loggers;
import util.MyUrl;

/**
 * 忘记支付密码
 */

public class FindPayPasswordFragment extends Fragment {
    /**
     * Set in onAttach and used by the validation toasts in OnClick.
     */
    Context mContext;
    /**
     * Filled from the stored phone, and its shown text is what both requests send.
     */
    TextView etFindPayPasswordPhone;
    EditText etFindPayPasswordCode;
    TextView tvFindPayPasswordGetCode;
    EditText etFindPayPasswordNew;
    EditText etFindPayPasswordAgain;
    TextView tvFindPayPasswordConfirm;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    //------------------------------------------初始化------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_pay_passward, container, false);
        ButterKnife.inject(this, view);
        // The stored value goes straight into the view; nothing here checks it before the get-code
        // request uses it.
        String phone = SharedPreferenceUtil.getStringData("phone");
        etFindPayPasswordPhone.setText(phone);
        return view;
    }

    //------------------------------------------点击事件------------------------------------------

    public void OnClick(View v) {
        // Both bound buttons land here, so the view id selects between requesting a code and
        // confirming.
        switch (v.getId()) {
            case R.id.tv_findPayPassword_getCode:
                /*获取验证码*/
                Getcode();
                break;
            case R.id.tv_findPayPassword_confirm:
                if (TextUtils.isEmpty(etFindPayPasswordCode.getText().toString()))//检验不为空
                {
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (etFindPayPasswordNew.getText().toString().length() < 6)//检验长度
                {
                    Toast.makeText(mContext, "请输入6位数字密码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etFindPayPasswordAgain.getText().toString()))//检验不为空
                {
                    Toast.makeText(mContext, "请输入确认密码", Toast.LENGTH_SHORT).show();
                } else if (!etFindPayPasswordNew.getText().toString().equals(etFindPayPasswordAgain.getText().toString())) {
                    Toast.makeText(mContext, "两次密码不一致,请重新输入", Toast.LENGTH_SHORT).show();
                } else {
                    /*确认*/
                    paywordset(etFindPayPasswordPhone.getText().toString(), etFindPayPasswordNew.getText().toString(), etFindPayPasswordCode.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    //------------------------------------------onDestroyView------------------------------------------

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which is why the get-code callback checks its
        // button before starting the countdown.
        ButterKnife.reset(this);
    }

    //------------------------------------------网络请求------------------------------------------

    /**
     * @作用 : 获取验证码
     */
    private void Getcode() {
        // The progress dialog opens before the request, and each callback dismisses it at its end.
        UtilBox.showDialog(getActivity(), "发送中");
        Map<String, String> map = new HashMap<>();
        // The phone sent is the text currently shown in the phone view.
        map.put("phoneNumber", "" + etFindPayPasswordPhone.getText().toString());
        map.put("codeType", "6");
        OkHttpUtils.post()
                .url(MyUrl.Code)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Unlike paywordset, this callback does not return early when detached, so
                        // the dialog is dismissed either way.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                        }
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean1 bean = new Gson().fromJson(response, RootBean1.class);
                        // The countdown on the get-code button starts only when resultCode is 0 and the
                        // button is still there. The server message is toasted either way.
                        if (bean.getResultCode() == 0 && tvFindPayPasswordGetCode != null) {
                            /*验证码倒计时*/
                            new TimeCount(60000L, 1000L, tvFindPayPasswordGetCode).start();
                        }
                        // The toast needs an attached activity, but the dialog below is dismissed
                        // regardless.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        UtilBox.dismissDialog();
                    }
                });

    }

    /**
     * @作用 : 忘记支付密码
     */
    public void paywordset(String phone, String payword, String code) {
        Map<String, String> map = new HashMap<String, String>();
        // The user id is read from shared preferences and sent alongside the phone and code.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("phone", phone);
        map.put("payword", payword);
        map.put("code", code);

        // Tagged with this fragment like the other requests; the reply is handled by the callback
        // below.
        OkHttpUtils.post().url(MyUrl.paywordset).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // A detached fragment has no activity for the toast, so the callback stops here.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("忘记支付密码", response);
                if (getActivity() == null) {
                    return;
                }
                SetPayPasswordActivityBean bean = new Gson().fromJson(response, SetPayPasswordActivityBean.class);
                // A zero result code hides the keyboard and then finishes the host activity, as in
                // the change-password flow.
                if (bean.getResultCode() == 0) {
                    UtilBox.hideSoftInputFromWindow(getActivity());
                    getActivity().finish();
                }
                // The server's message is toasted whether or not the reset succeeded.
                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
