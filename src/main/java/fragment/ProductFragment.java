/*
 * Lists type "1" entries from the help list in pages of 10, and opens a survey for a tapped entry
 * once the server accepts the click. onCreateView loads page 1 with an empty class filter. Outside
 * callers reload through refresh, which goes back to page 1, or through sethander, which also
 * installs a Handler and picks the page. Every load shares page and the list the adapter renders:
 * page 1 replaces the list and later pages append. The Handler, when set, gets empty message 0 as
 * each load finishes, and the view can be registered as position 0 of a CustomViewPager.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.ProductAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import bean.DataBean;
import bean.RootBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.LoginActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.SurveyActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

import view.CustomViewPager;

public class ProductFragment extends Fragment {
    RecyclerView productRV;
    TwinklingRefreshLayout productRF;

    List<DataBean> list = new ArrayList<>();
    /**
     * Null until sethander is called, so loads that finish before then notify nobody.
     */
    private Handler hander;
    ProductAdapter adapter;
    /**
     * Set only through the one-argument constructor. The no-argument one leaves it null and skips
     * pager registration.
     */
    CustomViewPager vp;

    public ProductFragment() {
    }

    public ProductFragment(CustomViewPager vp) {
        this.vp = vp;
    }

    /**
     * Stays empty here. Only the initial load uses it; later loads take their class from the
     * caller.
     */
    String classId = "";
    View thisView;
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        thisView = View.inflate(getActivity(), R.layout.fragment_product, null);
        ButterKnife.inject(this, thisView);
        if (vp != null) {
            vp.setObjectForPosition(thisView, 0);
        }
        // initData runs before initView, but its callback touches the adapter only once the
        // request completes, after initView has created it.
        initData(classId);
        initView();
        return thisView;
    }

    private void initView() {
        // Gets the same list instance the loads fill, so notifyDataSetChanged is enough to show
        // new rows.
        adapter = new ProductAdapter(getActivity(), list, false, "1");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        productRV.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        productRV.setLayoutManager(manager);
        productRV.setAdapter(adapter);

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Logged-out users are sent to the login screen instead, and no request is made.
                if (SharedPreferenceUtil.getBooleanData("login")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("Ex_Id", list.get(position).getId());
                    map.put("type", "1");
                    map.put("userId", SharedPreferenceUtil.getStringData("userId"));
                    OkHttpUtils.post().url(MyUrl.updetails).params(map).build().execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            // The fragment may be detached by the time the request finishes.
                            // Without an activity, neither the toast nor startActivity can run.
                            if (getActivity() == null) {
                                return;
                            }
                            Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response) {
                            if (getActivity() == null) {
                                return;
                            }
                            RootBean bean = new Gson().fromJson(response, RootBean.class);
                            // Result code 0 opens the survey with the entry id and type "1"; any
                            // other code shows the server's message.
                            if (bean.getResultCode() == 0) {
                                startActivity(new Intent(getActivity(), SurveyActivity.class).putExtra("Ex_Id", list.get(position).getId()).putExtra("type", "1"));
                            } else {
                                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
    }

    /**
     * Posts the class argument, an empty search, type "1", 10 rows and the current page.
     */
    private void initData(String classId) {
        Map<String, String> map = new HashMap<>();
        map.put("classify", classId);
        map.put("searchContent", "");
        map.put("type", "1");
        map.put("row", "10");
        map.put("page", page + "");
        OkHttpUtils.post().url(MyUrl.helpList).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // Runs before the detach check, so the dialog is dismissed even when the fragment
                // is gone; the Handler, by contrast, is skipped in that case.
                UtilBox.dismissDialog();
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                if (hander != null) {
                    hander.sendEmptyMessage(0);
                }
            }

            @Override
            public void onResponse(String response) {
                // Signalled first and regardless of the result code, so the Handler hears of every
                // response, even ones that fail to parse.
                if (hander != null) {
                    hander.sendEmptyMessage(0);
                }
                // Page 1 replaces the list contents; later pages keep them and append.
                if (page == 1) {
                    list.clear();
                }
                RootBean bean = new Gson().fromJson(response, RootBean.class);
                UtilBox.dismissDialog();
                if (bean.getResultCode() == 0) {
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Restarts from page 1 with the given class; the Handler, if set, is kept.
     */
    public void refresh(String classId) {
        page = 1;
        initData(classId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Stores the Handler and page, then loads at once: sethander(h, 3, "") asks for page 3 and
     * appends to the current list.
     */
    public void sethander(Handler hander, int page, String classId) {
        this.hander = hander;
        this.page = page;
        initData(classId);
    }
}
