/*
 * Changes the pay password. A click on the confirm view checks the three inputs in order, and only
 * when all pass does it post the user id, old password and new password to MyUrl.editPsd. On a
 * zero result code the soft keyboard is hidden and the host activity finished, and the server's
 * message is toasted in either case. Views are bound in onCreateView and released in onDestroyView
 * through the generated injector, while mContext from onAttach serves the validation toasts.
 */
package fenrebex.fragment;

import JalsaVo.SharedPreferenceUtil;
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
 * @总结 :  修改支付密码Fragment
 */

public class ChangePayPasswordFragment extends Fragment {
    /**
     * Set in onAttach and used only by the validation toasts; the network callbacks use
     * getActivity instead, because they can arrive after detachment.
     */
    Context mContext;
    EditText etChangePayPasswordOld;
    EditText etChangePayPasswordNew;
    EditText etChangePayPasswordAgain;
    TextView tvChangePayPasswordConfirm;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_change_pay_passward, container, false);
        // The view fields are null before this call and again after onDestroyView, so OnClick
        // relies on it having run.
        ButterKnife.inject(this, view);
        return view;
    }

    //------------------------------------------点击事件------------------------------------------

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_changePayPassword_confirm:
                // The checks run top to bottom and the first failure toasts and stops. With old
                // "123", new "654321" and again "654320", no field is empty, so the equality test
                // fails and the mismatch toast shows. The new password is checked only for
                // emptiness and equality here.
                if (TextUtils.isEmpty(etChangePayPasswordOld.getText().toString()))//检验不为空
                {
                    Toast.makeText(mContext, "请输入原密码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etChangePayPasswordNew.getText().toString()))//检验不为空
                {
                    Toast.makeText(mContext, "请输入6位数字密码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etChangePayPasswordAgain.getText().toString()))//检验不为空
                {
                    Toast.makeText(mContext, "请输入确认密码", Toast.LENGTH_SHORT).show();
                } else if (!etChangePayPasswordNew.getText().toString().equals(etChangePayPasswordAgain.getText().toString())) {
                    Toast.makeText(mContext, "两次密码不一致,请重新输入", Toast.LENGTH_SHORT).show();
                } else {
                    //修改支付密码的网络请求
                    editPsd(etChangePayPasswordOld.getText().toString(), etChangePayPasswordNew.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * @作用 : 修改支付密码
     */
    public void editPsd(String oldpass, String newpass) {
        Map<String, String> map = new HashMap<String, String>();
        // The user id comes from shared preferences as stored, with no check before sending.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("oldpass", oldpass);
        map.put("newpass", newpass);

        // tag(this) labels the request with this fragment; the result comes back through the
        // callback below.
        OkHttpUtils.post().url(MyUrl.editPsd).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // The callback can fire after the fragment has left its activity, and then
                // getActivity is null, so it returns without a toast.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("修改支付密码", response);
                if (getActivity() == null) {
                    return;
                }
                // The reply is parsed with Gson into SetPayPasswordActivityBean, and only its
                // result code and message are read.
                SetPayPasswordActivityBean bean = new Gson().fromJson(response, SetPayPasswordActivityBean.class);
                // Zero is the success case: the keyboard is hidden before the activity finishes so
                // it does not stay on screen.
                if (bean.getResultCode() == 0) {
                    UtilBox.hideSoftInputFromWindow(getActivity());
                    getActivity().finish();
                }
                // The server message is shown for success and failure alike.
                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //------------------------------------------onDestroyView------------------------------------------

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the request callbacks do not touch those fields.
        ButterKnife.reset(this);
    }
}
