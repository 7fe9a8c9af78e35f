/*
 * Surname picker: it loads surnames from the xingList endpoint into a RecyclerView, optionally
 * filtered by a keyword typed in the search box. The activity and its adapter share one list; each
 * successful reply replaces that list's contents in place and notifies the adapter. Tapping an
 * item's details icon opens FamilyNameDetailsActivity, while tapping the row returns the surname
 * title and id to the caller with RESULT_OK and closes.
 */
package com.belvoro.dajiabang.family.group;

import JalsaVo.UtilBox;

import adapter.family.group.FamilyNameAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.family.group.XingBean;

import butterknife.ButterKnife;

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
import util.UtilBox1;

public class FamilyNameActivity extends BaseActivity {


    EditText etFamilyNameSearch;
    RecyclerView rvFamilyName;
    LinearLayout activityFamilyName;

    FamilyNameAdapter familyNameAdapter;
    /**
     * This is the same instance given to the adapter, so it must be changed in place and never
     * reassigned.
     */
    List<XingBean.DataBean.XingListBean> list;

    /**
     * Starts empty, so the first load sends an empty keyword.
     */
    private String keyword="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // Order matters: initView creates the adapter that initClick attaches to, and the list
        // that xingList's reply fills.
        initView();
        initClick();
        xingList();
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_family_name;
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
        return "姓氏起源";
    }

    private void initView() {
        list = new ArrayList<>();
        familyNameAdapter = new FamilyNameAdapter(mContext, list);
        rvFamilyName.setLayoutManager(new LinearLayoutManager(this));
        rvFamilyName.setAdapter(familyNameAdapter);

    }

    private void initClick() {
        familyNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_iv_familyName_details:
                        // The id is sent as a string extra "nameId".
                        startActivity(new Intent(mContext, FamilyNameDetailsActivity.class).putExtra("nameId", list.get(position).getNameId() + ""));
                        break;
                    case R.id.item_llayout_familyName:
                        // The launching intent is reused as the result; its keys are the ones
                        // CreateGroupActivity reads in its request-code-2 branch.
                        Intent intent = getIntent();
                        intent.putExtra("FamilyName", list.get(position).getNameTitle());
                        intent.putExtra("FlockFamilyNameId", list.get(position).getNameId() + "");
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
        //搜索
        etFamilyNameSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or an Enter key event; the event can
                // be null for editor actions, hence the check. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    UtilBox1.hintKeyboard(FamilyNameActivity.this);
                    // The keyword is read only on submit, not on each keystroke, and it stays in
                    // place for later reloads.
                    keyword=etFamilyNameSearch.getText().toString();
                    xingList();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 姓氏起源
     */
    private void xingList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyword + "");
        OkHttpUtils
                .post()
                .url(MyUrl.xingList)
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
                        UtilBox.Log("姓氏起源列表" + response);
                        XingBean bean = new Gson().fromJson(response, XingBean.class);
                        // Only a zero resultCode replaces the list; on failure the old rows
                        // remain, and an empty reply clears them.
                        if (bean.getResultCode() == 0) {
                            list.clear();
                            list.addAll(bean.getData().getXingList());
                            familyNameAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

}
