/*
 * Hub for "my releases": three labels show how many items the stored user has posted, bought and
 * sold, and each opens its detail list. A title-bar "发布" action opens CreateReleaseActivity.
 * Counts are fetched from GetMyPushCount on create, and again whenever the string "refreshRelease"
 * is posted on EventBus. The activity stays registered on EventBus from onCreate until onDestroy.
 */
package fenrebex.activity.shop;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bean.PushCountBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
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
 * 我的发布
 */
public class ReleaseActivity extends BaseActivity {

    TextView tvReleaseMine;
    TextView tvReleaseBuy;
    TextView tvReleaseSell;

    @Override
    public int setBaseView() {
        return R.layout.activity_release;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "我的发布";
    }

    @Override
    public boolean showMore() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first fetch and unregistered in onDestroy, so refresh events reach
        // only a live screen.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this);
        // Label for the title-bar action enabled by showMore returning true; tapping it runs
        // moretextListener.
        setMoreText("发布");
        GetMyPushCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String event on the main thread; only "refreshRelease" triggers a refetch,
     * and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String CallBackText) {
        if ("refreshRelease".equals(CallBackText)) {
            GetMyPushCount();
        }
    }

    @Override
    public void moretextListener() {
        startActivity(new Intent(mContext, CreateReleaseActivity.class));
    }

    public void OnClick(View view) {
        // The ids match the three listeners set by the injector; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_release_mine:
                startActivity(new Intent(mContext, MineReleaseActivity.class));
                break;
            case R.id.tv_release_buy:
                startActivity(new Intent(mContext, MineBuyActivity.class));
                break;
            case R.id.tv_release_sell:
                startActivity(new Intent(mContext, MineSellActivity.class));
                break;
        }
    }

    /**
     * 我的发布（数据统计）
     */
    private void GetMyPushCount() {
        HashMap<String, String> params = new HashMap<>();
        // The userId comes from shared preferences, so the counts are always those of the stored
        // user, not one passed in an intent.
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("我的发布（数据统计）" + params);
        OkHttpUtils.post().url(MyUrl.GetMyPushCount).params(params).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("我的发布（数据统计）" + response);
                PushCountBean bean = new Gson().fromJson(response, PushCountBean.class);
                // A non-zero resultCode leaves the labels as they were; a pushCount of 3 gives
                // "我发布的(3)".
                if (bean.getResultCode() == 0) {
                    tvReleaseMine.setText("我发布的(" + bean.getData().getPushCount() + ")");
                    tvReleaseBuy.setText("我买到的(" + bean.getData().getBuyCount() + ")");
                    tvReleaseSell.setText("我卖出的(" + bean.getData().getSaleCount() + ")");
                }
            }
        });
    }
}
