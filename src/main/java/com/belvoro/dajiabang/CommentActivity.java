/*
 * Shows a paged list of comments for one item and lets the user post a new one. The launching
 * Intent's "id" and "type" extras drive everything: initData fetches ten comments per page for
 * that id into the list the adapter shares, and the pull-down and pull-up gestures reset or
 * advance page before calling it. Publishing sends the typed text to one of two endpoints picked
 * by type. A successful post resets page to 1, reloads the list and counts the post, so that
 * leaving the screen returns result code 1 with that count under "num".
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;

import SunStarView.RecycleViewDivider;

import adapter.CommentAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import bean.Listcomment;
import bean.RootBean2;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import util.MyUrl;

public class CommentActivity extends BaseActivity {
    RecyclerView commentRV;
    EditText commentET;
    TextView commentPulish;
    TwinklingRefreshLayout refresh;
    View collectionView;
    ScrollView commentSV;
    private String id;
    CommentAdapter adapter;
    /**
     * The adapter is built around this same list object, so the list is changed in place and then
     * notifyDataSetChanged is called, rather than the list being replaced.
     */
    List<Listcomment.DataBean> list = new ArrayList<>();
    /**
     * One-based page number sent to the server: refresh sets it to 1, load-more increments it, and
     * a failed load rolls it back.
     */
    int page = 1;
    /**
     * Both change only after a post the server confirms with resultCode 0; back navigation reports
     * them to the caller.
     */
    boolean isComment = false;
    int commentNum = 0;
    /**
     * Shared by both posting paths so that the input filter watcher is attached at most once.
     */
    private boolean filterWatcherAdded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the lines after it use refresh and the other bound
        // fields.
        ButterKnife.inject(this);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getBaseContext());
        refresh.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(getBaseContext());
        refresh.setBottomView(loadingView);
        initVew();
        initData();//刷新数据

        // Pull-down restarts from page 1 so the response replaces the list; pull-up asks for the
        // next page, which is appended.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
    }

    /**
     * Vertical list whose adapter reads the shared list field; this must run before the first
     * initData response calls notifyDataSetChanged on the adapter.
     */
    private void initVew() {
        adapter = new CommentAdapter(this, list, false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        commentRV.setLayoutManager(manager);
        commentRV.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        commentRV.setAdapter(adapter);
    }

    private void initData() {
        //发起评论列表网络请求
        Map<String, String> map = new HashMap<>();
        // Sends articleId and type from the Intent, a fixed row count of 10 and the current page.
        // page is read when the request is built, so callers set it before calling.
        map.put("articleId", getIntent().getStringExtra("id"));
        map.put("row", "10");
        map.put("page", page + "");
        map.put("type", getIntent().getStringExtra("type"));
        OkHttpUtils.post()
                .url(MyUrl.listcomment)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(CommentActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        // Undoes the increment from load-more so that the next pull-up asks for
                        // the same page again: if page 3 fails, page drops to 2 and the next
                        // pull-up requests 3 again. Page 1 is left as it is.
                        if (page > 1) {
                            page--;
                        }
                        // The view fields may already be null after reset, so the refresh layout
                        // is checked before both its header and footer animations are stopped.
                        if (refresh != null) {
                            refresh.finishLoadmore();
                            refresh.finishRefreshing();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Listcomment bean = new Gson().fromJson(response, Listcomment.class);
                        // A resultCode of 0 means success; any other value only shows the server's
                        // msg and leaves the list and page unchanged, and this branch does not
                        // stop the refresh animation.
                        if (bean.getResultCode() == 0) {
                            // Page 1 replaces the list and later pages append to it: a refresh
                            // followed by one pull-up holds up to 20 items.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                            if (refresh != null) {
                                refresh.finishLoadmore();
                                refresh.finishRefreshing();
                            }
                            // Queued on the main thread rather than run at once, so the scroll
                            // happens after this callback returns; every successful load,
                            // load-more included, ends with the scroll view at its top.
                            Handler handler = new Handler();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    commentSV.fullScroll(ScrollView.FOCUS_UP);
                                }
                            });
                        } else {
                            Toast.makeText(CommentActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Click handler shared by the publish button and the collection_view overlay, both wired by
     * the view injector; it branches on the id of the clicked view.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.collection_view:
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Tapping the overlay hides the soft keyboard and then removes the overlay.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                collectionView.setVisibility(View.GONE);
                break;
            case R.id.comment_ET:
                collectionView.setVisibility(View.VISIBLE);
                break;
            case R.id.comment_pulish:
                // Empty input only shows a prompt. Otherwise the Intent's type picks the endpoint:
                // "1" posts an article comment and "2" posts a product comment, and any other type
                // sends nothing.
                if (TextUtils.isEmpty(commentET.getText().toString())) {
                    Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
                } else {
                    if (getIntent().getStringExtra("type").equals("1")) {
                        SubmitComment();//提交评论
                    } else if (getIntent().getStringExtra("type").equals("2")) {
                        productUp();
                    }

                }
                break;
        }
    }

    /**
     * 只保留字母、数字和汉字
     *
     * @param str 输入的内容
     * @return 过滤后的内容
     * @throws PatternSyntaxException
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]"; //要过滤掉的字符
        // Every character outside ASCII letters, digits and the CJK range U+4E00 to U+9FA5 is
        // removed, and the result is then trimmed: "hi, 你好!" becomes "hi你好".
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    //提交评论
    private void SubmitComment() {
        // Installed on the first post only, through the shared flag, and kept for the life of the
        // activity; it filters later typing, not the text being sent by this call.
        if (!filterWatcherAdded) {
        filterWatcherAdded = true;
        commentET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String editable = commentET.getText().toString();
                String str = stringFilter(editable.toString());
                // setText calls onTextChanged again, but the second pass finds the text already
                // filtered and skips this branch, so this check is what ends the repeat. The
                // cursor is then moved to the end.
                if (!editable.equals(str)) {
                    commentET.setText(str);
                    commentET.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        }
        Map<String, String> map = new HashMap<>();
        // userId is read from shared preferences, and the comment text is sent as typed.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("articleId", getIntent().getStringExtra("id"));
        map.put("commentContent", commentET.getText().toString() + "");
        OkHttpUtils
                .post()
                .url(MyUrl.comment)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(CommentActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The input is cleared as soon as any response arrives, whether or not
                        // resultCode reports success.
                        commentET.setText("");
                        RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                        if (bean.getResultCode() == 0) {
                            // 隐藏键盘
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                            collectionView.setVisibility(View.GONE);
                            // Records that the caller must be told about new comments, then
                            // reloads from page 1 so that the list is replaced with the server's
                            // current first page.
                            isComment = true;
                            page = 1;
                            commentNum = commentNum + 1;
                            Toast.makeText(CommentActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            initData();
                        } else {
                            Toast.makeText(CommentActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //helppinglun
    private void productUp() {
        if (!filterWatcherAdded) {
        filterWatcherAdded = true;
        commentET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String editable = commentET.getText().toString();
                String str = stringFilter(editable.toString());
                if (!editable.equals(str)) {
                    commentET.setText(str);
                    commentET.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("productId", getIntent().getStringExtra("id"));
        map.put("commentContent", commentET.getText().toString() + "");
        OkHttpUtils
                .post()
                .url(MyUrl.helppinglun)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(CommentActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        commentET.setText("");
                        RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                        if (bean.getResultCode() == 0) {
                            Toast.makeText(CommentActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            // 隐藏键盘
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                            collectionView.setVisibility(View.GONE);
                            isComment = true;
                            commentNum = commentNum + 1;
                            page = 1;
                            initData();
                        } else {
                            Toast.makeText(CommentActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        // Runs right after the request is queued, not when it completes, so the view scrolls to
        // the top before the response arrives.
        commentSV.scrollTo(0, 0);
    }

    @Override
    public void backListener() {
        // Result code 1 with the success count under "num" is set only when at least one post
        // succeeded; otherwise the activity finishes without setting a result here.
        if (isComment) {
            Intent i = new Intent().putExtra("num", commentNum);
            setResult(1, i);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first, non-repeated back press is handled here, with the same result logic as
        // backListener; returning true consumes the press so the superclass does not handle it as
        // well.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (isComment) {
                Intent i = new Intent().putExtra("num", commentNum);
                setResult(1, i);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Supplies the layout to BaseActivity; the overrides below turn the title on with the text 评论
     * and turn showMore off.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_comment;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "评论";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
