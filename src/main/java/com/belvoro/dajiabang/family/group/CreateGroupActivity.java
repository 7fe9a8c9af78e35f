/*
 * Screen for creating a group: it collects an avatar, name, type, password, introduction and, for
 * type "2", a family surname, and then posts them to the establishFlock endpoint. The Flock*
 * fields hold the form state. OnClick fills them either through popups that call back at once, or
 * through child activities whose results come back in onActivityResult, keyed by request code (1
 * introduction, 2 surname, 101 picture). A picked picture is handed to UtilBox1.LuBan and then
 * uploaded by upimg, and only the upload's reply sets FlockImage. Confirm checks the fields in a
 * fixed order and shows a warning popup; establishFlock runs only from that popup's callback, and
 * on success it posts a GroupListBean on EventBus and finishes.
 */
package com.belvoro.dajiabang.family.group;

import PopupWindow.CreateGroup_Hint;
import PopupWindow.CreateGroup_Name;
import PopupWindow.CreateGroup_Password;
import PopupWindow.CreateGroup_Type;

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
import bean.RootBean2;
import bean.callback.GroupListBean;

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

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;
import util.OnStringClickListener;
import util.UtilBox1;

public class CreateGroupActivity extends BaseActivity{

    /**
     * These view fields are filled by CreateGroupActivity$$ViewInjector when onCreate calls
     * ButterKnife.inject; they stay null before that.
     */
    ImageView ivCreateGroupHead;
    LinearLayout llayoutCreateGroupHead;
    TextView tvCreateGroupName;
    LinearLayout llayoutCreateGroupName;
    TextView tvCreateGroupType;
    LinearLayout llayoutCreateGroupType;
    TextView tvCreateGroupPassword;
    LinearLayout llayoutCreateGroupPassword;
    TextView tvCreateGroupIntroduce;
    LinearLayout llayoutCreateGroupIntroduce;
    TextView tvCreateGroupFamilyName;
    LinearLayout llayoutCreateGroupFamilyName;
    TextView tvCreateGroupConfirm;
    RelativeLayout activityCreateGroup;

    /**
     * Local path of the processed picture, set in the 101 result branch; upimg uploads the file at
     * this path.
     */
    String picUri="";

    /**
     * Launch extra "type"; any value other than "1", including a missing extra (null), starts the
     * screen in family mode.
     */
    private String type;
    /**
     * Numeric mirror of FlockType (1 or 2); it is handed to the type popup and is updated
     * alongside FlockType in every place that changes it.
     */
    int groupType=1;

    /**
     * 群名称
     */
    String FlockName="";
    /**
     * 群密码
     */
    String FlockMessage="";
    /**
     * 群介绍
     */
    String FlockContent="";
    /**
     * 群类型(1、行业类群组;2、家族或族记)
     */
    String FlockType="1";
    /**
     * 群头像
     */
    String FlockImage="";

    /**
     * 家族姓氏名字
     */
    String FlockFamilyName="";

    /**
     * Id of the chosen surname, returned by FamilyNameActivity; establishFlock sends it as
     * "firstname".
     */
    String FlockFamilyNameId="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any view field is used, such as tvCreateGroupType just below.
        ButterKnife.inject(this);
        type = getIntent().getStringExtra("type");
        // Example: with no "type" extra, "1".equals(null) is false, so the form switches to type 2
        // and shows the surname row.
        if(!"1".equals(type)){
            tvCreateGroupType.setText("家族或族记");
            groupType=2;
            FlockType="2";
            llayoutCreateGroupFamilyName.setVisibility(View.VISIBLE);
        }
        initView();
    }

    @Override
    public int setBaseView() {
        // Layout resource that the base activity uses for this screen.
        return R.layout.activity_create_group;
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
        return "创建群";
    }

    private void initView() {


    }

    /**
     * 点击事件
     *
     * @param view
     */
    public void OnClick(View view) {
        // Dispatches on the id of the clicked view; ids with no case here fall through and do
        // nothing.
        switch (view.getId()) {
            //群头像
            case R.id.llayout_createGroup_head:
                // Request code 101 sends the picker's result to the picture branch of
                // onActivityResult.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", 0), 101);
                break;
            //群昵称
            case R.id.llayout_createGroup_name:
                // The popup's callback both stores the name and shows it; FlockName stays empty
                // until the callback fires.
                new CreateGroup_Name(tvCreateGroupName, mContext, new CreateGroup_Name.CreateGroupNameCallBack() {
                    @Override
                    public void callBack(String name) {
                        FlockName=name;
                        tvCreateGroupName.setText(FlockName);
                    }
                });
                break;
            //群分类
            case R.id.llayout_createGroup_type:
                // The callback treats "1" as the industry type and any other string as family: it
                // hides or shows the surname row and keeps groupType in step.
                new CreateGroup_Type(mContext, groupType, new CreateGroup_Type.CreateGroupTypeCallBack() {
                    @Override
                    public void callBack(String type) {
                        FlockType=type;
                        if("1".equals(FlockType)){
                            groupType=1;
                            tvCreateGroupType.setText("行业类群组");
                            llayoutCreateGroupFamilyName.setVisibility(View.GONE);
                        }else{
                            groupType=2;
                            tvCreateGroupType.setText("家族或族记");
                            llayoutCreateGroupFamilyName.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;

            case R.id.llayout_createGroup_password:
                new CreateGroup_Password(this, new CreateGroup_Password.CreateGroupPasswordCallBack() {
                    @Override
                    public void callBack(String password) {
                        // The password is kept as entered, and the label shows a fixed
                        // six-character mask whatever its real length.
                        FlockMessage = password;
                        tvCreateGroupPassword.setText("******");
                    }

                });
                break;
            case R.id.llayout_createGroup_introduce:
                // The current introduction goes to the editor so it can start from it; request
                // code 1 routes the reply.
                startActivityForResult(new Intent(mContext, GroupIntroduceActivity.class).putExtra("FlockContent",FlockContent), 1);
                break;
            case R.id.llayout_createGroup_familyName:
                // Request code 2 routes the chosen surname back to onActivityResult.
                startActivityForResult(new Intent(mContext, FamilyNameActivity.class), 2);
                break;
            case R.id.tv_createGroup_confirm:
                if("1".equals(FlockType)){

                }
                // The checks run in order and only the first empty field raises a toast. For
                // example, with an avatar but no name and no password, only the name toast
                // appears. Type "1" skips the surname check, while type "2" also needs a surname.
                if (TextUtils.isEmpty(FlockImage)) {
                    Toast.makeText(mContext, "请上传群头像", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(FlockName)) {
                    Toast.makeText(mContext, "请填写群昵称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(FlockType)) {
                    Toast.makeText(mContext, "请选择群分类", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(FlockMessage)) {
                    Toast.makeText(mContext, "请填写群密码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(FlockContent)) {
                    Toast.makeText(mContext, "请填写群介绍", Toast.LENGTH_SHORT).show();
                } else if ("1".equals(FlockType)) {
                    // Nothing is sent until the user accepts this warning popup; its callback is
                    // the only path to establishFlock.
                    new CreateGroup_Hint(mContext, "切莫使用有敏感的词,我们可能就要封号的,要注意呦!", new CreateGroup_Hint.setOnCreateGroupHintListener() {
                        @Override
                        public void onCallBack() {
                            establishFlock();
                        }
                    });
                } else if (TextUtils.isEmpty(FlockFamilyName)) {
                    Toast.makeText(mContext, "请选择姓氏", Toast.LENGTH_SHORT).show();
                } else {
                    new CreateGroup_Hint(mContext, "切莫使用有敏感的词,我们可能就要封号的,要注意呦!", new CreateGroup_Hint.setOnCreateGroupHintListener() {
                        @Override
                        public void onCallBack() {
                            establishFlock();
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only on RESULT_OK with non-null data; a cancelled child leaves the form
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                // If the extra is absent this stores null, and TextUtils.isEmpty(null) is true, so
                // confirm will still ask for an introduction.
                FlockContent = data.getStringExtra("introduce");
                tvCreateGroupIntroduce.setText(FlockContent);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                // These keys must match the ones FamilyNameActivity puts into its result intent:
                // "FlockFamilyNameId" and "FamilyName".
                FlockFamilyNameId = data.getStringExtra("FlockFamilyNameId");
                FlockFamilyName = data.getStringExtra("FamilyName");
                tvCreateGroupFamilyName.setText(FlockFamilyName);
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                // The picker returns its paths as a serializable list under "resultList"; the cast
                // is unchecked.
                List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
                int total = 0;
                // The dialog opens before processing starts and is dismissed only inside the
                // callback below.
                UtilBox.showDialog(mContext,"");
                UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {
                    @Override
                    public void onStringClick(String string) {
                        UtilBox.dismissDialog();
                        picUri = string;
                        // The upload is asynchronous, so FlockImage stays empty until the server
                        // replies; confirming before that gives the avatar toast.
                        upimg();
                        GlideUtil.ShowCircleImg(mContext, picUri, ivCreateGroupHead);
                    }
                });
            }
        }
    }

    /**
     * 创建群
     */
    private void establishFlock() {
        // Keys are the form parameter names the server reads.
        HashMap<String, String> map = new HashMap<>();
        // The user id is read from shared preferences.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("FlockImage", FlockImage);
        map.put("FlockName", FlockName);
        map.put("FlockMessage", FlockMessage);
        map.put("FlockContent", FlockContent);
        map.put("FlockType", FlockType);
        map.put("FlockImage", FlockImage);
        // "firstname" is sent only once a surname has been picked, and it carries the id, not the
        // surname text.
        if (!TextUtils.isEmpty(FlockFamilyName)) {
            map.put("firstname", FlockFamilyNameId);
        }

        OkHttpUtils
                .post()
                .url(MyUrl.establishFlock)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Network failures are passed to UtilBox.TER; the form stays open so the
                        // user can retry.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("创建群" + response);

                        // The server's message is shown in every case; resultCode 0 means the
                        // group was created.
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if(bean.getResultCode()==0){
                            // Any EventBus subscriber for GroupListBean is notified before this
                            // screen closes.
                            EventBus.getDefault().post(new GroupListBean());
                            finish();
                        }
                    }
                });
    }

    /**
     * Uploads the file at picUri as multipart field "img" together with "userid". On resultCode 0
     * the returned URL becomes FlockImage; otherwise FlockImage keeps its previous value.
     */
    private void upimg() {
        // Only null is rejected here; an empty path would still be sent.
        if (picUri != null) {
            Map<String, String> params = new HashMap<>();
            params.put("userid", SharedPreferenceUtil.getStringData("userId") + "");
            PostFormBuilder builder = OkHttpUtils
                    .post()
                    .url(MyUrl.upimg)
                    .params(params);
            builder
                    .addFile("img", picUri, new File(picUri))
                    .tag(this)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response) {
                            UtilBox.Log("上传图片" + response);
                            RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                            if (bean.getResultCode() == 0) {
                                FlockImage = bean.getData().getUrl();
                            } else {
                                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }


}
