/*
 * Lets a user publish a post to a group. OnClick checks the typed title and body, and
 * publishAnnouncement sends them with the group id from the FlockId extra. On success an EventBus
 * event is posted and the screen closes. Views are bound by ButterKnife.inject in onCreate, and
 * the confirm button reaches OnClick through GroupReleaseActivity$$ViewInjector.
 */
package com.belvoro.dajiabang.family.group;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.callback.GroupDynamicBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import util.MyUrl;

public class GroupReleaseActivity extends BaseActivity {


    EditText etGroupReleaseTitle;
    EditText etGroupReleaseMsg;
    TextView tvGroupReleaseConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //输入法软件直接覆盖屏幕  让布局不动。
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Binds the fields and the confirm button's click, so OnClick can't fire before this.
        ButterKnife.inject(this);
    }

    public void OnClick(View v){
        switch (v.getId()){
            // Checks run in order and stop at the first failure, so only one toast shows: the
            // title must be non-empty and at least 3 chars, then the body non-empty and at least
            // 15. length counts UTF-16 chars, so a title of 群公告 is 3 and passes, while ab is
            // rejected.
            case R.id.tv_groupRelease_confirm:
                String title = etGroupReleaseTitle.getText().toString();
                String msg = etGroupReleaseMsg.getText().toString();
                if (TextUtils.isEmpty(title)){
                    Toast.makeText(mContext,"请填写动态标题",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (title.length()<3){
                    Toast.makeText(mContext,"动态标题不能小于3位",Toast.LENGTH_SHORT).show();
                    return;
                }
                if ( TextUtils.isEmpty(msg)){
                    Toast.makeText(mContext,"请填写动态内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (msg.length()<15){
                    Toast.makeText(mContext,"动态内容不能小于15位",Toast.LENGTH_SHORT).show();
                    return;
                }
                publishAnnouncement(title,msg);
                break;
        }
    }

    // 发布群公告
    private void publishAnnouncement(String announcementTitle, String announcementContent) {
        // The form holds the user id from shared preferences, the group id extra and the two
        // texts. The request is tagged with mContext.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("Flock", getIntent().getStringExtra("FlockId"));
        map.put("announcementTitle", announcementTitle);
        map.put("announcementContent", announcementContent);
        OkHttpUtils.post()
                .url(MyUrl.publishAnnouncement)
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
                        UtilBox.Log("发布群公告" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        // The server message is shown for every reply. On a non-zero code the
                        // screen stays open with the typed text, so the user can send again.
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            // A new GroupDynamicBean goes to the default EventBus's subscribers
                            // before the screen finishes.
                            EventBus.getDefault().post(new GroupDynamicBean());
                            finish();
                        }
                    }
                });
    }

    @Override
    public int setBaseView() {
        // Layout resource of this screen, holding the three ids the injector binds.
        return R.layout.activity_group_release;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "发布群动态";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
