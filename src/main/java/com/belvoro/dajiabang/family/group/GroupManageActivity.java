/*
 * Shows one group's settings and lets the user change its avatar, introduction, password and open
 * flag, or dissolve the group. initView fills the screen from the GroupInfoBean in the intent, and
 * every edit updates one field and then calls flockManage. flockManage posts the current avatar,
 * introduction, open flag and old password together, plus the new password once one has been
 * entered, so each save sends more than the changed value. A new avatar takes the longest path:
 * the picker result arrives in onActivityResult with code 101, LuBan hands back a path, upimg
 * uploads it, and the server URL becomes FlockImage before flockManage runs. Successful calls post
 * EventBus events for listeners elsewhere to react; dissolving also closes the screen.
 */
package com.belvoro.dajiabang.family.group;

import PopupWindow.Dialog;
import PopupWindow.GroupManage_Password;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.Evaluate.GroupInfoEvent;
import bean.RootBean2;
import bean.callback.EventMessageBean;
import bean.callback.GroupListBean;
import bean.family.group.GroupInfoBean;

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

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;
import util.OnStringClickListener;
import util.UtilBox1;

public class GroupManageActivity extends BaseActivity {
    @InjectView(R.id.iv_groupManage_head)
    ImageView ivGroupManageHead;//头像
    @InjectView(R.id.llayout_groupManage_head)
    LinearLayout llayoutGroupManageHead;
    @InjectView(R.id.tv_groupManage_name)
    TextView tvGroupManageName;//群名称
    @InjectView(R.id.llayout_groupManage_name)
    LinearLayout llayoutGroupManageName;
    @InjectView(R.id.tv_groupManage_type)
    TextView tvGroupManageType;//群类型
    @InjectView(R.id.llayout_groupManage_type)
    LinearLayout llayoutGroupManageType;
    @InjectView(R.id.tv_groupManage_introduce)
    TextView tvGroupManageIntroduce;//群介绍
    @InjectView(R.id.llayout_groupManage_introduce)
    LinearLayout llayoutGroupManageIntroduce;
    @InjectView(R.id.tv_groupManage_password)
    TextView tvGroupManagePassword;//口令
    @InjectView(R.id.llayout_groupManage_password)
    LinearLayout llayoutGroupManagePassword;
    @InjectView(R.id.iv_groupManage_dispark)
    ImageView ivGroupManageDispark;//公开标志
    @InjectView(R.id.tv_groupManage_familyName)
    TextView tvGroupManageFamilyName;
    @InjectView(R.id.llayout_groupManage_familyName)
    LinearLayout llayoutGroupManageFamilyName;
    @InjectView(R.id.llayout_groupManage)
    LinearLayout llayoutGroupManage;
    @InjectView(R.id.tv_groupManage_confirm)
    TextView tvGroupManageConfirm;//解散
    @InjectView(R.id.activity_group_manage)
    RelativeLayout activityGroupManage;

    /**
     * Holds the local path returned by LuBan, which upimg uploads; the server's URL goes into
     * FlockImage instead.
     */
    String picUri = "";
    /**
     * Holds the server-side path, without the MyUrl.baseimg prefix that is added only when
     * displaying it.
     */
    String FlockImage = "";
    String FlockContent = "";
    /**
     * Stays empty until the password dialog returns, so flockManage leaves the new-password key
     * out before then.
     */
    String FlockMessage = "";
    /**
     * "1" means open; the toggle in OnClick writes "2" for closed.
     */
    String FlockIsOpen = "";
    /**
     * Starts as the password stored in the bean, so saves that never open the dialog still send a
     * value under FlockMessageOld.
     */
    String FlockMessageOld = "";
    GroupInfoBean bean;

    @Override
    public int setBaseView() {
        return R.layout.activity_group_manage;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "群管理";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        // Both the "GroupInfoBean" extra and its data must be present, because the next line reads
        // from them without a check.
        bean = (GroupInfoBean) getIntent().getSerializableExtra("GroupInfoBean");
        FlockImage = bean.getData().getFlockImage();
        GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + FlockImage, ivGroupManageHead);
        tvGroupManageName.setText(bean.getData().getFlockName());
        // Only type 1 shows the industry label; any other value, such as 2 or 0, shows the
        // family-tree label.
        if (bean.getData().getFlockType() == 1) {
            tvGroupManageType.setText("行业类群组");
        } else {
            tvGroupManageType.setText("家谱或族记");
        }
        FlockContent = bean.getData().getFlockContent();
        tvGroupManageIntroduce.setText(FlockContent);
        FlockMessageOld = bean.getData().getMima();
        // The password is never shown, only masked, both here and after the dialog changes it.
        tvGroupManagePassword.setText("******");
        FlockIsOpen = bean.getData().getIsopen();
        // Only the exact string "1" selects the flag image; null, "2" or any other value leave it
        // unselected.
        if ("1".equals(FlockIsOpen)) {
            ivGroupManageDispark.setSelected(true);
        } else {
            ivGroupManageDispark.setSelected(false);
        }
    }

    /**
     * Receives the clicks routed by the view injector. The name, type and family-name rows have no
     * case here because no listener is attached to them.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_groupManage_head:
                // Request code 101 sends the picked image list through compression and upload in
                // onActivityResult.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                        .putExtra("total", 0), 101);
                break;
            case R.id.tv_groupManage_confirm:
                // DelQun runs only from the dialog's confirm callback, so a tap on the button
                // alone does not dissolve the group.
                new Dialog(mContext, "确定", "提示", "确认解散群？", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        DelQun();
                    }
                });
                break;
            case R.id.llayout_groupManage_introduce:
                // Request code 1 returns the new text in the "introduce" extra.
                startActivityForResult(new Intent(mContext, GroupIntroduceActivity.class), 1);
                break;
            case R.id.llayout_groupManage_password:
                new GroupManage_Password(this, new GroupManage_Password.GroupManagePasswordCallBack() {
                    @Override
                    public void callBack(String oldPassword, String newPassword) {
                        // Both passwords from the dialog replace the stored ones before the save,
                        // so the old one sent is what the user typed, not the bean's value.
                        tvGroupManagePassword.setText("******");
                        FlockMessage = newPassword;
                        FlockMessageOld = oldPassword;
                        flockManage();
                    }
                });
                break;
            case R.id.iv_groupManage_dispark:
                // Worked toggle: a selected image becomes unselected with FlockIsOpen "2", an
                // unselected one becomes selected with "1", and the change is saved at once.
                if (ivGroupManageDispark.isSelected()) {
                    ivGroupManageDispark.setSelected(false);
                    FlockIsOpen = "2";
                } else {
                    ivGroupManageDispark.setSelected(true);
                    FlockIsOpen = "1";
                }
                flockManage();
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK and non-null data; a cancelled picker or editor changes
        // nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                FlockContent = data.getStringExtra("introduce");
                tvGroupManageIntroduce.setText(FlockContent);
                flockManage();
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
                int[] total = {0};
                UtilBox.showDialog(mContext, "");
                // The progress dialog opened just above is closed inside this callback, once LuBan
                // delivers its result string.
                UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {
                    @Override
                    public void onStringClick(String result) {
                        UtilBox.dismissDialog();
                            picUri = result;
                            upimg();
                        // The local file is shown right away, before upimg's request finishes, so
                        // the avatar changes on screen even if the upload later fails.
                        util.Glide.GlideUtil.ShowCircleImg(mContext, result, ivGroupManageHead);
                    }
                });

            }
        }
    }

    /**
     * Uploads picUri as the "img" file part together with the user id. Only a resultCode of 0
     * stores the returned URL and saves the group; any other code shows the server's message and
     * leaves FlockImage unchanged.
     */
    private void upimg() {
        if (picUri != null) {
            UtilBox.showDialog(mContext, "上传中...");
            Map<String, String> map = new HashMap<>();
            map.put("userid", SharedPreferenceUtil.getStringData("userId") + "");
            PostFormBuilder builder = OkHttpUtils.post().url(MyUrl.upimg).params(map);
            builder.addFile("img", picUri, new File(picUri)).tag(this).build().execute(new StringCallback() {

                @Override
                public void onError(Request request, Exception e) {
                    UtilBox.dismissDialog();
                    Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    UtilBox.dismissDialog();
                    UtilBox.Log("上传图片" + response);
                    Gson gson = new Gson();
                    RootBean2 photoBean = gson.fromJson(response, RootBean2.class);
                    if (photoBean.getResultCode() == 0) {
                        FlockImage = photoBean.getData().getUrl();
                        flockManage();
                    } else {
                        Toast.makeText(mContext, photoBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
    }

    /**
     * Builds the full set of group values and posts them. For example, toggling the flag on before
     * any password change sends FlockIsOpen "1" and the bean's password as FlockMessageOld, with
     * no FlockMessage key at all.
     */
    private void flockManage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("FlockId", getIntent().getStringExtra("FlockId"));
        map.put("FlockImg", FlockImage);
        map.put("FlockContent", FlockContent);
        map.put("FlockIsOpen", FlockIsOpen);
        if (!TextUtils.isEmpty(FlockMessage)){
            map.put("FlockMessage", FlockMessage);
        }
        map.put("FlockMessageOld", FlockMessageOld);
        // keep the passwords out of the log
        HashMap<String, String> logMap = new HashMap<>(map);
        logMap.remove("FlockMessage");
        logMap.remove("FlockMessageOld");
        UtilBox.Log("群管理入参:" + logMap);
        OkHttpUtils.post()
                .url(MyUrl.flockManage)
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
                        UtilBox.Log("群管理" + response);
                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(response, BaseBean.class);
                        // The server message is shown whether or not the call succeeded.
                        Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (baseBean.getResultCode() == 0) {
                            EventBus.getDefault().post(new GroupListBean());
                            // Code 1 here tells GroupInfoEvent listeners the group was edited,
                            // while DelQun posts 0.
                            EventBus.getDefault().post(new GroupInfoEvent(1));

                        }
                    }
                });
    }

    /**
     * Sends the same "FlockId" extra, but under the key "qunid".
     */
    private void DelQun() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("qunid", getIntent().getStringExtra("FlockId"));
        OkHttpUtils.post()
                .url(MyUrl.DelQun)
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
                        UtilBox.Log("解散群" + response);
                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(response, BaseBean.class);
                        Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (baseBean.getResultCode() == 0) {
                            EventBus.getDefault().post(new GroupListBean());
                            EventBus.getDefault().post(new GroupInfoEvent(0));
                            // The screen finishes only when resultCode is 0, so after a failed
                            // dissolve the user stays here with the server's message shown.
                            EventBus.getDefault().post(new EventMessageBean("FamilyTreeActivity"));
                            finish();
                        }
                    }
                });
    }
}
