/*
 * Searches groups and lets the user apply to join them. The content field holds the last search
 * text, and FlockLook posts it with the stored userId. The result replaces the contents of the
 * list, which is shared with the adapter. An empty result shows the no-data image. A search runs
 * from the keyboard action, the search button, a FindGroupEvent on the bus, and after a successful
 * join request. Row taps branch on each group's join state. A state of 3 lets the row open
 * GroupInfoActivity. A state of 1 lets the apply button open a popup whose two strings go to
 * applyforFlock. On success the list reloads and a GroupListBean is posted for other subscribers.
 */
package com.belvoro.dajiabang.family.group;

import PopupWindow.FindGroup_ApplyFor;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.family.group.FindGroupAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.callback.FindGroupEvent;
import bean.callback.GroupListBean;
import bean.family.group.FlockLookBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;
import util.OnItemClickListener;
import util.UtilBox1;

/**
 * 找群
 */
public class FindGroupActivity extends BaseActivity {

    @InjectView(R.id.iv_findGroup_back)
    ImageView ivFindGroupBack;
    @InjectView(R.id.et_findGroup_search)
    EditText etFindGroupSearch;
    @InjectView(R.id.tv_findGroup_search)
    TextView tvFindGroupSearch;
    @InjectView(R.id.base_activity_divider_line)
    View baseActivityDividerLine;
    @InjectView(R.id.rv_findGroup)
    RecyclerView rvFindGroup;
    @InjectView(R.id.activity_find_group)
    RelativeLayout activityFindGroup;
    @InjectView(R.id.llayout_findGroup_top)
    LinearLayout llayoutFindGroupTop;
    @InjectView(R.id.view_findGroup_line)
    View viewFindGroupLine;
    @InjectView(R.id.iv_findGroup_noData)
    ImageView ivFindGroupNoData;

    /**
     * Starts empty, so the first FlockLook in onCreate sends an empty search term. Only the two
     * search paths change it.
     */
    String content = "";
    /**
     * This list is created once in initView and handed to the adapter. Responses fill it in place,
     * so the adapter keeps seeing the same instance.
     */
    List<FlockLookBean.DataBean.FlockLookListBean> list;
    FindGroupAdapter findGroupAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // Registration pairs with unregister in onDestroy. In between, any FindGroupEvent posted
        // to the default bus reruns the search on the main thread.
        EventBus.getDefault().register(this);
        initView();
        initClick();
        FlockLook();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(FindGroupEvent callBack) {
        FlockLook();
    }

    private void initView() {
        list = new ArrayList<>();
        findGroupAdapter = new FindGroupAdapter(mContext, list);
        rvFindGroup.setLayoutManager(new LinearLayoutManager(this));
        rvFindGroup.setAdapter(findGroupAdapter);
    }

    private void initClick() {
        etFindGroupSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action or an Enter key event both count. When event is null,
                // only the action id can match.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    UtilBox1.hintKeyboard(FindGroupActivity.this);
                    // The text is stored before FlockLook so the request sends this term, and
                    // later refreshes repeat it.
                    content = etFindGroupSearch.getText().toString();
                    FlockLook();
                    return true;
                }
                return false;
            }
        });

        findGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The join state is read before the view id is checked. The toasts below give its
                // values as 1 can apply, 2 awaiting the owner's review, 3 joined, and 4 refused.
                int isjiaRu = list.get(position).getIsjiaru();
                switch (view.getId()) {
                    case R.id.item_llayout_findGroup:
                        // Tapping the row only navigates for state 3. States 1 and 2 fall through
                        // to the break with nothing done.
                        if (isjiaRu == 1) {
                        } else if (isjiaRu == 2) {
                        } else if (isjiaRu == 3) {
                            int type = list.get(position).getFlockType();

                            // Both extras are passed as strings, built by prefixing the numbers
                            // with "".
                            startActivity(new Intent(mContext, GroupInfoActivity.class)
                                    .putExtra("FlockId", "" + list.get(position).getFlockId())
                                    .putExtra("type", "" + type));
                        }
                        break;
                    case R.id.tv_findGroup_applyFor:
                        // State 1 opens the apply popup. Any state other than 1 to 4 does nothing.
                        if (isjiaRu == 1) {
                            new FindGroup_ApplyFor(tvFindGroupSearch, mContext, new FindGroup_ApplyFor.FindGroupPasswordCallBack() {
                                @Override
                                public void callBack(String password, String message) {
                                    // The popup's first string goes in the FlockMessage slot and
                                    // its second in the content slot of applyforFlock.
                                    applyforFlock(list.get(position).getFlockId() + "", password, message);
                                }
                            });
                        } else if (isjiaRu == 2) {
                            Toast.makeText(mContext, "等待群主审核", Toast.LENGTH_SHORT).show();
                        } else if (isjiaRu == 3) {
                            Toast.makeText(mContext, "已加入该群", Toast.LENGTH_SHORT).show();
                        } else if (isjiaRu == 4) {
                            Toast.makeText(mContext, "已拒绝", Toast.LENGTH_SHORT).show();
                        }
                        break;

                }
            }
        });
    }


    @OnClick({R.id.iv_findGroup_back, R.id.tv_findGroup_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_findGroup_back:
                finish();
                break;
            case R.id.tv_findGroup_search:
                UtilBox1.hintKeyboard(this);
                content = etFindGroupSearch.getText().toString();
                FlockLook();
                break;
        }
    }

    private void FlockLook() {
        Map<String,String> map = new HashMap<>();
        // Every search is scoped to the userId stored in shared preferences, so the server can
        // report each group's join state for this user.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("content", content);

        OkHttpUtils.post().url(MyUrl.FlockLook).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("找群" + response);
                FlockLookBean bean = new Gson().fromJson(response, FlockLookBean.class);
                if (bean.getResultCode() == 0) {
                    // The list is cleared only on result code 0. A failed response keeps the
                    // previous rows and the current no-data state.
                    list.clear();
                    list.addAll(bean.getData().getFlockLookList());
                    findGroupAdapter.notifyDataSetChanged();
                    // The no-data image is toggled only after a successful response, so it always
                    // matches the list just loaded.
                    if (list.size() == 0) {
                        ivFindGroupNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivFindGroupNoData.setVisibility(View.GONE);

                    }
                }
            }
        });
    }

    private void applyforFlock(String FlockId, String FlockMessage, String content) {
        Map<String,String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("FlockId", FlockId);
        // An empty or null first string is left out of the request, while content is always sent.
        if (!TextUtils.isEmpty(FlockMessage))
            map.put("FlockMessage", FlockMessage);
        map.put("content", content);

        OkHttpUtils.post().url(MyUrl.applyforFlock).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("申请加群" + response);
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                // The server message is shown whatever the result code, so the user sees failures
                // too.
                Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                // A success reloads this screen with the current search term, so the row's join
                // state updates. It also notifies other screens through the GroupListBean event.
                if (baseBean.getResultCode() == 0) {
                    FlockLook();
                    EventBus.getDefault().post(new GroupListBean());

                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_find_group;
    }

    @Override
    public boolean showTitle() {
        // This screen draws its own top bar with a back button and search box, so the base title
        // is hidden and the title text is null.
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
