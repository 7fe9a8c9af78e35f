/*
 * Shows the members of one group, identified by the FlockId intent extra, and lets the user search
 * them, pick one to return to the caller, or remove one by swiping. onCreate injects the views.
 * initView then builds the list and adapter and, for one caller value, the swipe menu. initClick
 * attaches the item and search listeners, and allFlockMember loads the data. allFlockMember is the
 * only loader: it runs at start, after each search and after each successful removal, and each
 * time it rebuilds the owner header, the star row and the member list from the server reply. The
 * list field is handed to the adapter and is also read by position in the item click handler and
 * in delMember.
 */
package com.belvoro.dajiabang.family.group;

import PopupWindow.Dialog;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.family.group.GroupMemberAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.Evaluate.GroupInfoEvent;
import bean.family.group.GroupMemberBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;
import util.OnItemClickListener;
import util.UtilBox1;

public class GroupMemberActivity extends BaseActivity {


    /**
     * Filled by GroupMemberActivity$$ViewInjector; these stay null until ButterKnife.inject runs
     * in onCreate.
     */
    EditText etGroupMemberSearch;
    ImageView ivGroupMemberHead;
    TextView tvGroupGroupName;
    SwipeMenuRecyclerView rvGroupMember;
    LinearLayout activityGroupMember;
    LinearLayout llayoutGroupMemberStar;
    GroupMemberAdapter groupMemberAdapter;
    /**
     * Members shown in the list. allFlockMember refills it in place, and positions from the
     * adapter and the swipe menu index into it.
     */
    List<GroupMemberBean.DataBean.FlockMemberListBean> list;
    /**
     * Name filter sent with every load. It starts empty and is replaced with the search box text
     * when a search is submitted, so a reload after a removal keeps the last search.
     */
    String FlockMemberName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView and initClick, because both use the injected views.
        ButterKnife.inject(this);
        initView();
        initClick();
        // First load, with the empty filter.
        allFlockMember();
    }

    private void initView() {
        rvGroupMember.setLayoutManager(new LinearLayoutManager(mContext));
        // The list exists before the adapter is built over it.
        list = new ArrayList<>();
        groupMemberAdapter = new GroupMemberAdapter(mContext, list);
        // 菜单点击监听。
        if ("0".equals(getIntent().getStringExtra("IsFlockOwner"))) {
            // 设置菜单创建器。
            rvGroupMember.setSwipeMenuCreator(swipeMenuCreator);
            // Only reached when the IsFlockOwner extra is exactly "0". With any other value or no
            // extra, rows get no swipe menu, so delMember can't be triggered.
            rvGroupMember.setSwipeMenuItemClickListener(onSwipeMenuItemClickListener);
        }
        // recyclerview-swipe 1.1.4 takes the menu creator and listener only before the adapter.
        rvGroupMember.setAdapter(groupMemberAdapter);
    }

    // 初始化菜单创建器。
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Every row, whatever its viewType, gets the same single right-side remove item, sized
            // from the px_150 width and px_130 height dimensions.
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundColor(Color.parseColor("#f81131")) // 背景。
                    .setText("移除") // 文字，还可以设置文字颜色，大小等。。
                    .setTextTypeface(Typeface.DEFAULT)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    .setWidth((int) getResources().getDimension(R.dimen.px_150))
                    .setHeight((int) getResources().getDimension(R.dimen.px_130));
            swipeRightMenu.addMenuItem(deleteItem);// 右侧添加一个菜单。
        }
    };
    // RecyclerView的Item的Menu点击监听。
    private OnSwipeMenuItemClickListener onSwipeMenuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, int menuPosition, int direction) {
            // adapterPosition is final so the dialog callback can use it. The removal request is
            // sent only from that confirm callback; menuPosition and direction go unused because
            // the menu holds one item.
            new Dialog(mContext, "确定", "提示", "确定移除群成员？", new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    delMember(adapterPosition);
                }
            });
        }
    };

    private void initClick() {
        groupMemberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Rows act as a picker only when the type extra is "2": the tapped member is
                // returned under the bean extra with result code 100, and the screen closes. For
                // other types a tap does nothing.
                if ("2".equals(getIntent().getStringExtra("type"))) {
                    setResult(100, new Intent()
                            .putExtra("bean", list.get(position)));
                    finish();
                }
            }
        });
        etGroupMemberSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME search actions may arrive with a null event, so the Enter key check guards
                // against null. Returning true consumes the action; false leaves other keys to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    UtilBox1.hintKeyboard(GroupMemberActivity.this);
                    FlockMemberName = etGroupMemberSearch.getText().toString();
                    allFlockMember();
                    return true;
                }
                return false;
            }
        });
    }

    // 查看全部群成员
    private void allFlockMember() {
        Map<String, String> map = new HashMap<>();
        // The request carries the user id from shared preferences, the group id extra and the
        // current name filter, and is tagged with mContext.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("FlockId", getIntent().getStringExtra("FlockId"));
        map.put("FlockMemberName", FlockMemberName);
        OkHttpUtils.post()
                .url(MyUrl.allFlockMember)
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
                        UtilBox.Log("群成员" + response);
                        GroupMemberBean bean = new Gson().fromJson(response, GroupMemberBean.class);
                        // Only a result code of 0 updates the screen. Any other code leaves the
                        // header, stars and list as they were, and shows no message.
                        if (bean.getResultCode() == 0) {
                            String img = bean.getData().getFlockOwnerImg();
                            // A value already containing http is used as is. Anything else,
                            // including an empty value, is prefixed with MyUrl.baseimg;
                            // R.mipmap.head is the placeholder.
                            if (!TextUtils.isEmpty(img) && img.contains("http")) {
                                GlideUtil.ShowCircleImg(mContext, img, ivGroupMemberHead, R.mipmap.head);
                            } else {
                                GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + img, ivGroupMemberHead, R.mipmap.head);
                            }
                            tvGroupGroupName.setText(bean.getData().getFlockOwnerName());
                            String FlockQunZhuStar = bean.getData().getFlockQunZhuStar();
                            if (TextUtils.isEmpty(FlockQunZhuStar)) {
                                // A missing star count means zero stars.
                                FlockQunZhuStar = "0";
                            }
                            int Star = Integer.parseInt(FlockQunZhuStar);
                            // Old stars are removed first because this runs on every reload. For a
                            // count of "3", the row ends with exactly three pic_star images, each
                            // padded 10 px on the left.
                            llayoutGroupMemberStar.removeAllViews();
                            for (int i = 0; i < Star; i++) {
                                ImageView image = new ImageView(mContext);
                                image.setImageResource(R.mipmap.pic_star);
                                image.setPadding(10, 0, 0, 0);
                                llayoutGroupMemberStar.addView(image);
                            }
                            // The list is cleared and refilled rather than replaced, and then the
                            // adapter is told the whole data set changed.
                            list.clear();
                            list.addAll(bean.getData().getFlockMemberList());
                            groupMemberAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    // 移除群聊成员
    private void delMember(int adapterPosition) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("FlockId", getIntent().getStringExtra("FlockId"));
        // The member id is read from list at the swiped position, so list must still match the
        // shown rows when the dialog is confirmed. Appending "" turns the id into a string for the
        // form map.
        map.put("FlockMemberId", list.get(adapterPosition).getFlockMemberId() + "");
        OkHttpUtils.post()
                .url(MyUrl.delMember)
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
                        UtilBox.Log("移除群成员" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        // The server's message is shown whatever the result code.
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            // On success the open swipe menu is closed, a GroupInfoEvent with
                            // value 1 is posted on the default EventBus for its subscribers, and
                            // the list is reloaded with the current filter.
                            rvGroupMember.smoothCloseMenu();
                            EventBus.getDefault().post(new GroupInfoEvent(1));
                            allFlockMember();
                        }
                    }
                });
    }

    @Override
    public int setBaseView() {
        // Layout resource of this screen; the ids required by the injector are looked up among
        // this activity's views.
        return R.layout.activity_group_member;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "群成员";
    }

    @Override
    public boolean showMore() {
        return false;
    }


}
