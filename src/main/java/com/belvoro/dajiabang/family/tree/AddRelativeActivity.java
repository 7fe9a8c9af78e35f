/*
 * Shows the current family-tree member among a set of relative rows and starts
 * AddPersonSpouseActivity to add a father, mother, spouse, sibling, son or daughter. onCreate
 * reads ParentId from the intent, binds the views and then fetches the member's head image, name
 * and existing-relative flags. The response fills the own row, stores the name for later intents
 * and hides the rows for relatives that already exist. OnClick builds the intent for the tapped
 * row from the qunid and nodeId extras and ParentId. The screen closes on a root tap or an
 * AddRelativeEvent, and every close plays the fade animation.
 */
package com.belvoro.dajiabang.family.tree;

import JalsaVo.GlideUtil;
import JalsaVo.StatusBarCompat;
import JalsaVo.UtilBox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.callback.AddRelativeEvent;
import bean.tree.MemberHeadBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;

import util.MyUrl;

/**
 * 家谱界面->添加亲属
 *
 * 父亲、母亲、配偶已存在时隐藏对应入口
 */

public class AddRelativeActivity extends FragmentActivity {
    /**
     * These fields are filled by AddRelativeActivity$$ViewInjector during ButterKnife.inject in
     * onCreate and are null before that.
     */
    ImageView ivAddRelativeFatherHead;
    ImageView ivAddRelativeFatherAdd;
    TextView tvAddRelativeFatherName;
    LinearLayout llayoutAddRelativeFather;
    ImageView ivAddRelativeMatherHead;
    ImageView ivAddRelativeMatherAdd;
    TextView tvAddRelativeMatherName;
    LinearLayout llayoutAddRelativeMather;
    ImageView ivAddRelativeSpouseHead;
    ImageView ivAddRelativeSpouseAdd;
    TextView tvAddRelativeSpouseName;
    LinearLayout llayoutAddRelativeSpouse;
    ImageView ivAddRelativeOwn;
    TextView tvAddRelativeOwn;
    LinearLayout llayoutAddRelativeOwn;
    ImageView ivAddRelativeBrotherHead;
    ImageView ivAddRelativeBrotherAdd;
    TextView tvAddRelativeBrotherName;
    LinearLayout llayoutAddRelativeBrother;
    LinearLayout llayoutAddRelativeCenter;
    ImageView ivAddRelativeSonHead;
    ImageView ivAddRelativeSonAdd;
    TextView tvAddRelativeSonName;
    LinearLayout llayoutAddRelativeSon;
    ImageView ivAddRelativeDaughterHead;
    ImageView ivAddRelativeDaughterAdd;
    TextView tvAddRelativeDaughterName;
    LinearLayout llayoutAddRelativeFatherDaughter;
    RelativeLayout rlayoutAddRelative;

    /**
     * name starts empty and is replaced only by the server's name in gethedImgName, so a row
     * tapped before that response arrives passes an empty name.
     */
    Context mContext;    String name = "";
    /**
     * onCreate overwrites this with the intent extra. A caller that omits the extra leaves it
     * null, and the "0" checks then treat it like an existing father.
     */
    String ParentId = "";//父节点id，"0"表示尚未添加父亲
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);//alpha渐变透明度动画效果
        this.setContentView(R.layout.activity_add_relative);
        StatusBarCompat.translucentStatusBar(this);
        // Registration here pairs with the unregister in onDestroy, so refreshEventBus receives
        // events only while the activity exists.
        EventBus.getDefault().register(this);
        // Must come before gethedImgName, whose response writes into the bound views.
        ButterKnife.inject(this);
        mContext = this;
         ParentId = getIntent().getStringExtra("ParentId");
        gethedImgName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //收到添加亲属事件后关闭页面
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(AddRelativeEvent callBack) {
        // Goes through the overridden finish, so the fade animation plays on this path too.
        finish();
    }

    //关闭Activity时的动画调用
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);//alpha渐变透明度动画效果
    }

    /**
     * Reached through the listeners set on the six relative rows and the root layout. Every
     * relative case starts AddPersonSpouseActivity with the qunid extra, the stored name and sexId
     * "3", and varies type, nodeId, relation and the Relations label.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.llayout_addRelative_father:
                // A father can be added only while ParentId is "0". The new person is attached to
                // this member's nodeId with type "0" and relation "0".
                if ("0".equals(ParentId)) {
                    startActivity(new Intent(mContext, AddPersonSpouseActivity.class)
                            .putExtra("qunid", getIntent().getStringExtra("qunid"))
                            .putExtra("type", "0")
                            .putExtra("nodeId",getIntent().getStringExtra("nodeId"))
                            .putExtra("name", name)
                            .putExtra("relation", "0")
                            .putExtra("sexId", "3")
                            .putExtra("Relations", "父亲"));
                } else {
                    Toast.makeText(mContext, "已添加父亲", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.llayout_addRelative_mather:
                // Mother and siblings need an existing father, so both pass ParentId instead of
                // this member's nodeId. The mother uses type "2" and relation "1", the same pair
                // as the spouse case.
                if ("0".equals(ParentId)) {
                    Toast.makeText(mContext, "请先添加父亲", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(mContext, AddPersonSpouseActivity.class)
                            .putExtra("qunid", getIntent().getStringExtra("qunid"))
                            .putExtra("type", "2")
                            .putExtra("nodeId", ParentId)
                            .putExtra("name", name)
                            .putExtra("relation", "1")
                            .putExtra("sexId", "3")
                            .putExtra("Relations", "母亲"));
                }
                break;
            case R.id.llayout_addRelative_brother:
                if ("0".equals(ParentId)) {
                    Toast.makeText(mContext, "请先添加父亲", Toast.LENGTH_SHORT).show();
                } else {
                    // Siblings use type "1" with the father's id, while son and daughter use type
                    // "1" with this member's nodeId.
                    startActivity(new Intent(mContext, AddPersonSpouseActivity.class)
                            .putExtra("qunid", getIntent().getStringExtra("qunid"))
                            .putExtra("type", "1")
                            .putExtra("nodeId", ParentId)
                            .putExtra("name", name)
                            .putExtra("relation", "0")
                            .putExtra("sexId", "3")
                            .putExtra("Relations", "兄弟姐妹"));
                }
                break;
            case R.id.llayout_addRelative_spouse:
                // The spouse case has no ParentId check. It is blocked only when the row has been
                // made INVISIBLE, because invisible views take no clicks.
                startActivity(new Intent(mContext, AddPersonSpouseActivity.class)
                        .putExtra("qunid", getIntent().getStringExtra("qunid"))
                        .putExtra("type", "2")
                        .putExtra("nodeId",getIntent().getStringExtra("nodeId"))
                        .putExtra("name", name)
                        .putExtra("relation", "1")
                        .putExtra("sexId", "3")
                        .putExtra("Relations", "配偶"));
                break;
            case R.id.rlayout_addRelative:
                finish();
                break;
            case R.id.llayout_addRelative_son:
                startActivity(new Intent(mContext, AddPersonSpouseActivity.class)
                        .putExtra("qunid", getIntent().getStringExtra("qunid"))
                        .putExtra("nodeId",getIntent().getStringExtra("nodeId"))
                        .putExtra("type", "1")
                        .putExtra("name", name)
                        .putExtra("relation", "0")
                        .putExtra("sexId", "3")
                        .putExtra("Relations", "儿子"));
                break;
            case R.id.llayout_addRelative_father_daughter:
                // Differs from the son case only in its Relations label.
                startActivity(new Intent(mContext, AddPersonSpouseActivity.class)
                        .putExtra("qunid", getIntent().getStringExtra("qunid"))
                        .putExtra("nodeId",getIntent().getStringExtra("nodeId"))
                        .putExtra("type", "1")
                        .putExtra("name", name)
                        .putExtra("relation", "0")
                        .putExtra("sexId", "3")
                        .putExtra("Relations", "女儿"));
                break;
        }
    }




    /**
     * Posts the member id taken from the nodeId extra. On resultCode 0 it reveals the root layout
     * and fills the own row; any other code leaves the views untouched, and network errors go to
     * UtilBox.TER.
     */
    private void gethedImgName() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("memberid", getIntent().getStringExtra("nodeId"));
        OkHttpUtils.post()
                .url(MyUrl.gethedImgName)
                .params(params)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }
                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("获取亲人头像姓名"+response);
                        Gson gson = new Gson();
                        MemberHeadBean memberHeadBean = gson.fromJson(response, MemberHeadBean.class);
                        if (memberHeadBean.getResultCode() == 0) {
                            rlayoutAddRelative.setVisibility(View.VISIBLE);
                            String HeadImg=memberHeadBean.getData().getHeadImg();
                            // A head path that is empty or does not start with "http" is treated
                            // as relative and prefixed with MyUrl.baseimg, so "img/a.jpg" becomes
                            // baseimg + "img/a.jpg". An empty path loads baseimg alone, and a full
                            // "http..." URL is used as is.
                            if (TextUtils.isEmpty(HeadImg)||!HeadImg.startsWith("http")){
                                GlideUtil.ShowImage(mContext,MyUrl.baseimg+HeadImg,ivAddRelativeOwn);
                            }else {
                                GlideUtil.ShowImage(mContext,HeadImg,ivAddRelativeOwn);
                            }
                            // Kept so that every later OnClick intent carries this member's name.
                            name=memberHeadBean.getData().getName();

                            tvAddRelativeOwn.setText(memberHeadBean.getData().getName());
                            // The father row is shown only when isCunParentf is "0"; any other
                            // value makes it INVISIBLE, which keeps its space and blocks its
                            // clicks. This flag comes from the server, while the father click
                            // check uses the ParentId extra.
                            if ("0".equals(memberHeadBean.getData().getIsCunParentf())) {
                                llayoutAddRelativeFather.setVisibility(View.VISIBLE);
                            } else {
                                llayoutAddRelativeFather.setVisibility(View.INVISIBLE);
                            }
                            // The mother and spouse rows are hidden only when their flag is "1";
                            // any other value leaves the visibility set by the layout.
                            if ("1".equals(memberHeadBean.getData().getIsCunParentM())) {
                                llayoutAddRelativeMather.setVisibility(View.INVISIBLE);
                            }
                            if ("1".equals(memberHeadBean.getData().getIsCunParent())) {
                                llayoutAddRelativeSpouse.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
    }
}
