/*
 * Shows a list of categories fetched from the server and returns the one the user taps to the
 * caller. onCreate binds the views and builds an empty list that it shares with the adapter in
 * initView. It then posts the caller's "type" extra to MyUrl.GoodClass, and a successful reply is
 * appended to that same list before the adapter is told to redraw. Tapping a row sets RESULT_OK
 * with that row's name and id on the launching intent and closes the screen. The back button
 * closes it without setting a result.
 */
package fenrebex.activity.shop;

import JalsaVo.StatusBarCompat;
import JalsaVo.UtilBox;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import bean.ClassActivityBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import fenrebex.adapter.shop.ClassAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

//全部分类界面
public class ClassActivity extends FragmentActivity {

    Context mContext;

    @InjectView(R.id.iv_allClass_back) //返回
            ImageView ivAllClassBack;
    @InjectView(R.id.rv_allClass) //分类列表
            RecyclerView rvAllClass;

    ClassAdapter adapter;
    /**
     * Handed to the adapter by reference and only assigned in initView, so adding rows here is
     * what the adapter shows.
     */
    List<ClassActivityBean.DataBean.ListBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The same fade pair is applied again in finish, so opening and closing look alike.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));
        setContentView(R.layout.activity_all_class);
        mContext = this;
        // Must follow setContentView so the two views exist before initView uses rvAllClass.
        ButterKnife.inject(ClassActivity.this);

        initView();

        // Runs after initView because its callback appends to list and notifies adapter, and both
        // are created there.
        GoodClass(); //获取物品分类

    }

    @OnClick({
            R.id.iv_allClass_back
    })
    public void OnClick(View v) {
        if (v.getId() == R.id.iv_allClass_back) {
            finish();
        }
    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new ClassAdapter(ClassActivity.this,list);
        rvAllClass.setLayoutManager(new LinearLayoutManager(ClassActivity.this));
        rvAllClass.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes list, which holds the server rows in order, so tapping row 2
                // returns list.get(2)'s class name and id as the extras "name" and "id".
                setResult(RESULT_OK, getIntent()
                        .putExtra("name",list.get(position).getClassName())
                        .putExtra("id",list.get(position).getId()));
                finish();
            }
        });
    }

    // 获取物品分类
    private void GoodClass() {
        HashMap<String, String> map = new HashMap<>();
        // If the launching intent has no "type" extra, getStringExtra gives null and that null is
        // what the map holds.
        map.put("type", getIntent().getStringExtra("type"));
        UtilBox.Log("获取分类"+map);
        OkHttpUtils.post().url(MyUrl.GoodClass)
                .params(map)
                .tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("获取分类"+response);
                ClassActivityBean bean = new Gson().fromJson(response,ClassActivityBean.class);
                // Result code 0 means success. Any other code shows the server's msg and leaves
                // the list untouched.
                if (bean.getResultCode() == 0){
                    // This appends rather than replaces, so a second call of GoodClass would add
                    // its rows after the existing ones.
                    list.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(ClassActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void finish() {
        // The transition is overridden after super.finish so that it applies to the closing
        // animation.
        super.finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

}
