/*
 * Shows a search screen that hands the chosen query back to the activity that started it, with the
 * user's past searches shown as tappable tags. onCreate injects the views, sets the hint from the
 * "type" extra, then calls searchHistory("0") to fetch the history from the server. The keyboard
 * search action, the search button and a history tag all put a "search" extra on the launching
 * intent, call setResult(RESULT_OK) and finish. The clear icon asks for confirmation in a dialog
 * and calls searchHistory("1"). When that call succeeds, it runs the query again, so the tags are
 * rebuilt from whatever the server still returns.
 */
package bean.family.group;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import java.util.Map;

import util.MyUrl;
import util.UtilBox1;

import view.FlowLayout;

public class GroupSearchActivity extends BaseActivity {

    @InjectView(R.id.iv_groupSearch_back)
    ImageView ivGroupSearchBack;
    @InjectView(R.id.et_groupSearch_search)
    EditText etGroupSearchSearch;
    @InjectView(R.id.tv_groupSearch_search)
    TextView tvGroupSearchSearch;
    @InjectView(R.id.llayout_groupSearch_top)
    LinearLayout llayoutGroupSearchTop;
    @InjectView(R.id.iv_groupSearch_del)
    ImageView ivGroupSearchDel;
    @InjectView(R.id.flayout_groupSearch)
    FlowLayout flayoutGroupSearch;
    @InjectView(R.id.activity_group_search)
    LinearLayout activityGroupSearch;
    /**
     * Holds the launching intent's "type" extra; "0" selects the needs hint, and anything else,
     * null included, selects the resources hint.
     */
    String type = "";
    /**
     * Backs the history tags; initView creates it before onCreate sends the first request, and
     * each successful type "0" response clears and refills it.
     */
    List<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the hint is set, because etGroupSearchSearch stays null until
        // ButterKnife.inject fills it.
        ButterKnife.inject(this);
        type = getIntent().getStringExtra("type");
        if ("0".equals(type)) {
            etGroupSearchSearch.setHint("搜索你要找的需求");
        } else {
            etGroupSearchSearch.setHint("搜索你要找的资源");
        }
        initView();
        initClick();
        //搜索记录
        searchHistory("0");
    }

    private void initView() {
        list = new ArrayList<>();

    }

    private void initClick() {
        etGroupSearchSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Accepts the keyboard's search action or an Enter key event; event is null for
                // plain editor actions, so it is checked before its key code is read, and
                // returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    UtilBox1.hintKeyboard(GroupSearchActivity.this);
                    String content = etGroupSearchSearch.getText().toString();
                    // Reuses the launching intent as the result data, so the returned intent still
                    // carries the original extras, such as "type", next to "search".
                    Intent intent = getIntent();
                    // Both branches store a String, so an empty box returns "" and the "search"
                    // extra is always present for the caller.
                    if (!TextUtils.isEmpty(content)) {
                        intent.putExtra("search", content);
                    } else {
                        intent.putExtra("search", "");
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Receives clicks from the three views wired by the injector; the search button branch follows
     * the same steps as the editor action path.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_groupSearch_back:
                finish();
                break;
            case R.id.tv_groupSearch_search:
                UtilBox1.hintKeyboard(this);
                String content = etGroupSearchSearch.getText().toString();
                Intent intent = getIntent();
                if (!TextUtils.isEmpty(content)) {
                    intent.putExtra("search", content);
                } else {
                    intent.putExtra("search", "");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_groupSearch_del:
                // The dialog's callback only sends the clear request, and the tags change once the
                // server answers.
                new Dialog(mContext, "确定", "提示", "是否确定清空搜索历史?",
                        new PopupWindow.Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                //删除搜索记录
                                searchHistory("1");
                            }
                        });

                break;
        }
    }

    //需求0，资源1，  type  0,查询  1,删除
    private void searchHistory(final String type) {
        // Sends the stored userId, the intent's "type" extra as searchType, and this method's
        // parameter as the action; the parameter hides the field of the same name, so the
        // type.equals check in the callback tests the action, not the search category.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("searchType", getIntent().getStringExtra("type"));
        map.put("type", type);
        OkHttpUtils
                .post()
                .url(MyUrl.searchHistory)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A network failure only calls UtilBox.TER, and the tags stay as they
                        // were.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String s) {
                        UtilBox.Log("搜索历史记录,清除历史记录" + s);
                        // Malformed JSON makes fromJson throw before the result code is read.
                        SearchHistoryBean historyBean = new Gson().fromJson(s,
                                SearchHistoryBean.class);
                        if (historyBean.getResultCode() == 0) {
                            if (type.equals("0")) {
                                // Clears both the list and the layout before refilling, so a
                                // repeated query replaces the tags instead of appending to them;
                                // empty Data leaves the layout empty.
                                list.clear();
                                flayoutGroupSearch.removeAllViews();
                                String search = historyBean.getData();
                                if (!TextUtils.isEmpty(search)) {
                                    // Data is a single comma-separated string: for "a,b,c" the
                                    // loop adds three entries, and split drops trailing empty
                                    // pieces, so "a,b," yields two.
                                    String[] searchKey = search.split(",");
                                    for (int i = 0; i < searchKey.length; i++) {
                                        list.add(searchKey[i]);
                                    }
                                    flayoutGroupSearch.setFlowLayout(list, new FlowLayout.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(String content) {
                                            // A tapped tag goes back unchanged as the search text,
                                            // by the same result path as the search button.
                                            Intent intent = getIntent();
                                            intent.putExtra("search", content);
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    });
                                }
                            } else {
                                //清除成功 重新查询
                                searchHistory("0");
                            }
                        }
                    }
                });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_group_search;
    }

    @Override
    public boolean showTitle() {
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
