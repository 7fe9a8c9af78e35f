/*
 * Runs the settings screen. onCreate seeds the privacy switch from the UserLikeMarry extra and
 * shows the phone-binding row and the version text; OnClick then dispatches each row by view id to
 * another screen, a server request or logout. Server calls are OkHttpUtils POSTs whose string
 * replies are parsed with Gson inside the callbacks. The update check runs as a chain:
 * requestPermission or the permission result leads to upDataVersion, then a dialog, then possibly
 * the install-permission settings page, whose result in onActivityResult restarts the check. The
 * flag field, read from shared preferences in onCreate, is shared with the password row's handler.
 */
package com.belvoro.dajiabang;

import PopupWindow.Dialog;
import PopupWindow.DialogVersion;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseSetBean;
import bean.RootBean1;
import bean.RootBean2;
import bean.SetPayPasswordActivityBean2;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.tencent.tauth.Tencent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import fenrebex.activity.mine.AddressManageActivity;
import fenrebex.activity.mine.ChangePayPasswordActivity;
import fenrebex.activity.mine.SetPayPasswordActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Loggers;
import util.MyUrl;
import util.OnPermissionCallBack;

public class SetActivity extends BaseActivity {

    // 安装未知来源应用权限的请求码
    private static final int UPDATE_CODE = 110;

    /**
     * These fields are filled by ButterKnife.inject through the injector and nulled again by its
     * reset. They are null until inject runs in onCreate.
     */
    @InjectView(R.id.set_data)
    TextView setData;
    @InjectView(R.id.set_telNum)
    TextView setTelNum;
    @InjectView(R.id.set_tel)
    LinearLayout setTel;
    @InjectView(R.id.set_pass)
    TextView setPass;
    @InjectView(R.id.set_hide_swith)
    SwitchCompat setHideSwith;
    @InjectView(R.id.set_opinion)
    TextView setOpinion;
    @InjectView(R.id.set_editionText)
    TextView setEditionText;
    @InjectView(R.id.set_edition)
    LinearLayout setEdition;
    @InjectView(R.id.set_no)
    TextView setNo;
    @InjectView(R.id.set_bindMoney)
    TextView setBindMoney;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before any field use below, because the fields stay null until injected.
        ButterKnife.inject(this);
        String UserLikeMarry = getIntent().getStringExtra("UserLikeMarry");
        // Only "0" and "1" set the switch; any other value leaves it in the layout's default
        // state.
        if(UserLikeMarry.equals("0")){
            setHideSwith.setChecked(false);
        }else if(UserLikeMarry.equals("1")){
            setHideSwith.setChecked(true);
        }
        // The listener is added after setChecked so that setting the initial state does not fire
        // openSwitch and send a request to the server.
        switchLinister();
        flag = SharedPreferenceUtil.getStringData("flag");
        // A flag of "1" shows the phone-binding row. The same value makes the password row refuse
        // with a toast in OnClick.
        if (flag.equals("1")) {
            setTel.setVisibility(View.VISIBLE);
        } else {
            setTel.setVisibility(View.GONE);
        }
        setEditionText.setText("当前版本" + getVersion());
    }


    //检测版本，更新版本
    private void upDataVersion() {
        // The body carries a single pair with an empty key and an empty value. The reply is read
        // for the latest version number and its download path.
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils
                .post()
                .url(MyUrl.upDataVersion)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, final Exception e) {
                        Toast.makeText(SetActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("版本更新", "检测版本" + response);
                        Log.e("", "检测版本" + getVersion());
                        final RootBean2 bean1 = new Gson().fromJson(response, RootBean2.class);
                        // This is exact string equality against the installed version name, so any
                        // difference, even an older server number, leads to the update dialog. If
                        // getVersion fell back to its default string, that default is what gets
                        // compared.
                        if (bean1.getData().getVersionNum().equals(getVersion())) {
                            Toast.makeText(SetActivity.this, "已是最新版本", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            final String versionUrl = bean1.getData().getVersionUrl();
                            new Dialog(mContext, "更新", "提示", "发现新版本,是否更新?", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirming the dialog asks for external storage write
                                    // permission. success.size() == 1 means the one requested
                                    // permission was granted; any other outcome does nothing.
                                    getPermission(new OnPermissionCallBack() {
                                        @Override
                                        public void result(List<String> success, List<String> fail) {
                                            if (success.size() == 1) {
                                                // 判断是否有安装未知来源应用的权限
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                    // 先获取是否有安装未知来源应用的权限
                                                    boolean haveInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();

                                                    if (!haveInstallPermission) {
                                                        // 若没有权限，跳转到设置界面
                                                        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                                                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                                        startActivityForResult(intent, UPDATE_CODE);
                                                        return;
                                                    }
                                                }
                                                // A URL starting with http is used as is. Any other
                                                // value is treated as a path and prefixed with
                                                // MyUrl.baseUrl, so "apk/app.apk" becomes baseUrl
                                                // followed by "apk/app.apk".
                                                DialogVersion dialogVersion = new DialogVersion(mContext, true, true, versionUrl.startsWith("http") ? versionUrl : (MyUrl.baseUrl + versionUrl));

                                            }
                                        }
                                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                            });
                        }
                    }
                });

    }

    //拿到当前app版本名
    public String getVersion() {
        // Reads the installed package's versionName, which feeds both the on-screen text and the
        // update comparison. Any failure is logged and the fixed string "2.1" is returned instead.
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "2.1";
        }
    }

    /**
     * Created fresh at logout from APP_ID and used only to sign the QQ session out.
     */
    private Tencent mTencent;
    public String APP_ID = "YOUR_QQ_APP_ID";
    /**
     * Phone-binding state read from shared preferences in onCreate, and compared with "1" both
     * there and by the password row.
     */
    String flag;

    /**
     * The annotation lists the ids the injector wires to this method. Each one needs a case in the
     * switch below, and an id without a case is silently ignored.
     */
    @OnClick({R.id.set_data, R.id.set_tel, R.id.set_pass, R.id.set_xieyi, R.id.set_zhengce, R.id.set_opinion, R.id.set_address, R.id.set_edition,R.id.set_bindMoney,
            R.id.tv_setting_payPassword, R.id.set_no})

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.set_bindMoney:
                startActivity(new Intent(this, BindAlipayActivity.class));
                break;
            case R.id.set_data:
                // Passes on the IsShop extra this screen was started with, unchanged, or null if
                // it was absent.
                startActivity(new Intent(this, DataSetActivity.class).putExtra("IsShop", getIntent().getStringExtra("IsShop")));
                break;
            case R.id.set_tel:
                // Uses request code 1, but onActivityResult ignores the code: it reacts to
                // resultCode 1 with data by putting the returned "tel" extra into setTelNum.
                startActivityForResult(new Intent(this, BindTelActivity.class), 1);
                break;
            case R.id.tv_setting_payPassword:
                // Without a saved phone number the pay-password flow is refused, and a dialog
                // offers the same phone-binding screen as set_tel. Otherwise setPassword asks the
                // server which pay-password screen to open.
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("phone"))) {
                    Dialog dialog = new Dialog(this, "确定", "温馨提示", "没有绑定手机号请先绑定", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(SetActivity.this, BindTelActivity.class), 1);
                        }
                    });
                } else {
                    setPassword();
                }
                break;
            case R.id.set_pass:
                if (flag.equals("1")) {
                    Toast.makeText(this, "请先绑定手机号", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(this, PassSetActivity.class).putExtra("flag", flag));
                }
                break;
            // Both legal texts come from one request; the number chooses which HTML field is
            // shown.
            case R.id.set_xieyi:
                GetBaseSet(1);
                break;
            case R.id.set_zhengce:
                GetBaseSet(2);
                break;
            case R.id.set_opinion:
                //用户投诉
                startActivity(new Intent(this, ComplaintActivity.class));
                break;
            case R.id.set_address:
                startActivity(new Intent(mContext, AddressManageActivity.class).putExtra("from", 1));
                break;
            // The update check starts only once external storage write permission is held; if it
            // is not, the permission is requested first with request code 1.
            case R.id.set_edition:
                //跳到升级页面检测跟新
                requestPermission();
                break;
            case R.id.set_no:
                //退出登录在这里
                MyApplication.getApp().setShowBind(false);
                // Logout clears the stored user id and the login and data-set flags, so later
                // reads of them see a signed-out user.
                SharedPreferenceUtil.SaveData("userId", "");
                SharedPreferenceUtil.SaveData("login", false);
                SharedPreferenceUtil.SaveData("dataSet", false);

                //qq登录清空
                mTencent = Tencent.createInstance(APP_ID, getApplicationContext());
                // Also signs out of the QQ SDK session, using an instance created just for this
                // call.
                mTencent.logout(this);

                Intent in=new Intent();
                // Any receiver registered for the "loginClose" action is told about the logout.
                // This screen then finishes and opens LoginActivity.
                in.setAction("loginClose");
                sendBroadcast(in);

                finish();
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }

    }

    /**
     * Fetches the shared base settings and, only when resultCode is 0, opens WebHtmlActivity with
     * a title and HTML: type 1 gives the user agreement, and any other type gives the privacy
     * policy. Other result codes give no feedback, and network errors go to UtilBox.TER.
     */
    private void GetBaseSet(final int type) {
        HashMap<String, String> map = new HashMap<>();
        // Sends one pair with an empty key and value, the same body as the update check.
        map.put("", "");
        UtilBox.Log("" + map);
        OkHttpUtils
                .post()
                .url(MyUrl.GetBaseSet)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, final Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("" + response);
                        BaseSetBean bean1 = new Gson().fromJson(response, BaseSetBean.class);
                        if (bean1.getResultCode() == 0) {
                            if (type == 1) {
                                startActivity(new Intent(mContext, WebHtmlActivity.class).putExtra("title", "用户协议").putExtra("html", bean1.getData().getUserXieyi()));
                            } else {
                                startActivity(new Intent(mContext, WebHtmlActivity.class).putExtra("title", "隐私政策").putExtra("html", bean1.getData().getYinsiZhengce()));
                            }
                        }
                    }
                });
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public String setTitleText() {
        return "设置";
    }


    /**
     * Asks the server whether the current user already has a pay password. State "1" opens the
     * change screen, and any other state opens the first-time setup screen; a nonzero resultCode
     * shows the server's message instead.
     */
    public void setPassword() {
        final Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        Loggers.s("map", map.toString());
        OkHttpUtils
                .post()
                .url(MyUrl.IsSetPassword)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, final Exception e) {
                        Toast.makeText(SetActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("是否设置支付密码", response);
                        SetPayPasswordActivityBean2 bean1 = new Gson().fromJson(response, SetPayPasswordActivityBean2.class);
                        if (bean1.getResultCode() == 0) {
                            if ("1".equals(bean1.getData().getState())) {
                                startActivity(new Intent(mContext, ChangePayPasswordActivity.class));
                            } else {
                                startActivity(new Intent(mContext, SetPayPasswordActivity.class));
                            }
                        } else {
                            Toast.makeText(SetActivity.this, bean1.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void requestPermission() {
        // If the permission is already granted, the check runs at once. Otherwise the answer
        // arrives in onRequestPermissionsResult under request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            upDataVersion();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty grantResults, as when the request is interrupted, counts as a denial
                // and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    upDataVersion();
                } else {
                    Toast.makeText(this, "权限被拒绝了", Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    public int setBaseView() {
        // Layout given to BaseActivity; its ids must match the ones the injector looks up.
        return R.layout.activity_set;
    }

    /**
     * Checking the switch sends isLook "1" and unchecking sends "2", so every toggle becomes one
     * request.
     */
    private void switchLinister() {
        setHideSwith.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    openSwitch("1");
                } else {
                    openSwitch("2");
                }
            }
        });
    }

    /**
     * Posts the stored user id under the key "userid" together with isLook, then toasts the
     * server's message whatever its result code. On a network error only a toast appears, and the
     * switch keeps its new position.
     */
    private void openSwitch(String isLook) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("isLook", isLook);

        OkHttpUtils
                .post()
                .url(MyUrl.isLook)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, final Exception e) {
                        Toast.makeText(SetActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean1 bean1 = new Gson().fromJson(response, RootBean1.class);
                        Toast.makeText(SetActivity.this, bean1.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The phone-binding branch is tested first and only needs resultCode 1 with data, whatever
        // the request code. UPDATE_CODE is checked only when that branch does not apply.
        if (resultCode == 1 && data != null) {
            setTelNum.setText(data.getStringExtra("tel"));
        }
        // 用户返回安装未知来源应用结果
        else if (requestCode == UPDATE_CODE) {

            // RESULT_OK from the unknown-sources settings page restarts the update check from the
            // server request rather than resuming the earlier dialog.
            if (resultCode == RESULT_OK) {
                // 获取权限之后 升级应用
                upDataVersion();
            } else {
                Toast.makeText(mContext, "获取安装权限失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
