/*
 * Shows the current user's institution authentication records and lets them view or submit one.
 * onCreate binds the views, initView creates the list and adapter they share, myApprove fetches
 * the records into that list, and initClick routes item taps. Tapping a company name or a type 0
 * row calls ApproveImg, which shows the returned name and image in a ShowApprove popup. Tapping a
 * type 1 or 3 row opens an Approve popup; its phone callback calls approve, which toasts the
 * server message and reloads the list on success. initView must run before myApprove and
 * initClick, since both use the list and adapter it creates.
 */
package com.belvoro.dajiabang.family.mine;

import PopupWindow.Approve;
import PopupWindow.ShowApprove;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.family.mine.AuthenticationAdapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import bean.BaseBean;
import bean.family.mine.ApproveBean;
import bean.family.mine.ApproveImgBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class AuthenticationActivity extends BaseActivity{
    @InjectView(R.id.rv_authentication)
    RecyclerView rvAuthentication;
    @InjectView(R.id.activity_authentication)
    RelativeLayout activityAuthentication;
    /**
     * Made once in initView and handed to the adapter; later code changes its contents but never
     * reassigns it, so the adapter always reads this instance.
     */
    List<ApproveBean.DataBean.MyApproveListBean> list;
    AuthenticationAdapter authenticationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because rvAuthentication stays null until injection.
        ButterKnife.inject(this);
        initView();
        // The request is asynchronous, so initClick runs before any data arrives; taps can only
        // happen once rows exist.
        myApprove();
        initClick();
    }
    private void initView() {
        rvAuthentication.setLayoutManager(new LinearLayoutManager(this));
        list=new ArrayList<ApproveBean.DataBean.MyApproveListBean>();
        authenticationAdapter = new AuthenticationAdapter(mContext,list);
        rvAuthentication.setAdapter(authenticationAdapter);
    }
    private void initClick(){
        authenticationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                switch (view.getId()){
                    // A tap on the company name text always fetches the image, whatever the row's
                    // type.
                    case R.id.item_tv_authentication_companyName:
                        ApproveImg(list.get(position).getApproveId()+"");
                        break;
                    case R.id.item_llayout_authentication:
                        // Any type other than 0, 1 or 3 makes a row tap do nothing.
                        if(list.get(position).getApproveType()==0){
                            ApproveImg(list.get(position).getApproveId()+"");
                        }else if(list.get(position).getApproveType()==1||list.get(position).getApproveType()==3){
                            // The callback reads the id from list at the moment it fires, using
                            // the position captured when the row was tapped.
                            new Approve(AuthenticationActivity.this,list.get(position).getApproveItem(), new Approve.ApproveCallBack() {
                                @Override
                                public void callBack(String phone) {
                                    approve(list.get(position).getApproveId(),phone);
                                }
                            });
                        }

                        break;
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_authentication;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "机构认证";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * 获取机构认证数据
     */
    private void myApprove(){
        HashMap<String,String>map=new HashMap<String,String>();
        // The userId stored in shared preferences identifies whose records are returned.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("机构认证入参"+map);
        OkHttpUtils.post().url(MyUrl.myApprove).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure is only reported through UtilBox.TER, and the list keeps its
                // current rows.
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("机构认证"+response);
                ApproveBean bean = new Gson().fromJson(response, ApproveBean.class);
                // A nonzero result code leaves the list unchanged and shows nothing to the user.
                if(bean.getResultCode()==0){
                    // Clearing before adding replaces the rows rather than appending duplicates
                    // when approve triggers a reload.
                    list.clear();
                    list.addAll(bean.getData().getMyApproveList());
                    authenticationAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    private void ApproveImg(String approveId){
        HashMap<String,String>map=new HashMap<String,String>();
        // approveId arrives already as text, converted by the caller from the int id.
        map.put("approveId",approveId);
        OkHttpUtils.post().url(MyUrl.ApproveImg).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }
            @Override
            public void onResponse(String response) {
                UtilBox.Log("营业执照和企业名称"+response);
                ApproveImgBean bean = new Gson().fromJson(response, ApproveImgBean.class);
                if(bean.getResultCode()==0){
                    // The popup is built only for its display effect and is not kept.
                    new ShowApprove(mContext,bean.getData().getApproveName(),bean.getData().getImg());
                }
            }
        });
    }
    /**
     * 认证机构
     * @param approveId
     * @param  tel
     */
    private void approve(int approveId,String tel){
        HashMap<String,String>map=new HashMap<String,String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The params map only holds strings, so the int id is concatenated with an empty string.
        map.put("approveId",approveId+"");
        map.put("tel",tel);
        OkHttpUtils.post().url(MyUrl.approve).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("认证"+response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The toast is shown for every parsed reply, whether it succeeded or not.
                Toast.makeText(mContext,bean.getMsg(),Toast.LENGTH_SHORT).show();
                if(bean.getResultCode()==0){

                    // Refetching on success makes the list show the record's updated state.
                    myApprove();
                }
            }
        });
    }
}
