/*
 * Lists the user's articles requested with state "2", ten per page, with pull-to-refresh and
 * load-more, and deletes one on a long press. initData posts the current page; on success it
 * replaces or extends the shared list, and on failure it lowers page again. A tap opens the
 * article detail by its id. The long-press dialog sends a delete request and removes that row once
 * resultCode is 0. initData runs before initView, but its callback arrives later and uses the
 * adapter that initView builds.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;

import SunStarView.RecycleViewDivider;

import adapter.FailedAdapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import bean.DataBean;
import bean.RootBean;
import bean.RootBean2;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.NewAricleDetailsActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

public class FailedFragment extends Fragment {
    View thisView;
    RecyclerView productRV;
    FailedAdapter adapter;
    /**
     * Created with the fragment, so it survives view recreation; page 1 responses clear it.
     */
    List<DataBean> list=new ArrayList<>();

    /**
     * Page number of the most recent request. The refresh listener, the load-more listener and the
     * failure paths in initData all change it.
     */
    int page=1;
    TwinklingRefreshLayout productRF;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        thisView= View.inflate(getActivity(), R.layout.fragment_product,null);
        ButterKnife.inject(this,thisView);
        initData();
        initView();
        return thisView;
    }

    private void initData() {

        Map<String,String> map=new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // The state filter is fixed at "2" and the page size at 10; the key here is "row", not
        // "rows".
        map.put("state","2");
        map.put("row","10");
        map.put("page",page+"");
        OkHttpUtils.post().url(MyUrl.mineArtice).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getActivity(),"网络连接失败",Toast.LENGTH_SHORT).show();
                // For example, if a load-more to page 3 fails, page drops back to 2 and the next
                // load-more asks for 3 again.
                if (page>1){
                    page--;
                }
                if (productRF!=null){
                    productRF.finishRefreshing();
                    productRF.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response) {
                RootBean rootBean =new Gson().fromJson(response,RootBean.class);

                // Page 1 replaces the rows and later pages add to them.
                if (rootBean.getResultCode()==0){
                    if (page==1){
                        list.clear();
                    }
                    list.addAll(rootBean.getData());

                    adapter.notifyDataSetChanged();
                }else if (page>1){
                    page--;
                }

                // Both spinners are finished after every response, whether it was a refresh or a
                // load-more.
                if (productRF!=null){
                    productRF.finishRefreshing();
                    productRF.finishLoadmore();
                }
            }
        });
    }

    private void initView() {

        adapter = new FailedAdapter(getActivity(),list,false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        productRV.setLayoutManager(manager);
        // Adds a divider decoration between the rows.
        productRV.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        productRV.setAdapter(adapter);

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The article's getArId value is passed under the "id" extra.
                startActivity(new Intent(getActivity(), NewAricleDetailsActivity.class)
                        .putExtra("id",list.get(position).getArId()));
            }
        });

        adapter.setOnItemLongClcikListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                // Item 0 ("删除") starts out checked. Picking either item calls onClick at once with
                // its index in which.
                new AlertDialog.Builder(getActivity())
                        .setSingleChoiceItems(new String[]{"删除","取消"},0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, int which) {


                                if (which==0){
                                    Map<String,String> map=new HashMap<>();
                                    map.put("userid",SharedPreferenceUtil.getStringData("userId"));
                                    // position is the one captured at the long press. The same
                                    // index is removed if the delete succeeds.
                                    map.put("Ar_Id",list.get(position).getArId());
                                    // Inside this anonymous listener, this refers to the
                                    // DialogInterface.OnClickListener, so that listener is the
                                    // request's tag rather than the fragment.
                                    OkHttpUtils.post().url(MyUrl.mineArticeDel).params(map).tag(this).build().execute(new StringCallback() {
                                        @Override
                                        public void onError(Request request, Exception e) {
                                            Toast.makeText(getActivity(),"网络连接失败",Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onResponse(String response) {
                                            RootBean2 rootBean2 =new Gson().fromJson(response,RootBean2.class);

                                            // The server's msg is shown for every response,
                                            // whatever its resultCode.
                                            Toast.makeText(getActivity(),rootBean2.getMsg(),Toast.LENGTH_SHORT).show();
                                            if (rootBean2.getResultCode()==0){
                                                // The row goes and the dialog closes only on
                                                // resultCode 0; any other code leaves the dialog
                                                // open.
                                                list.remove(position);
                                                adapter.notifyDataSetChanged();
                                                dialogInterface.dismiss();
                                            }
                                        }
                                    });
                                }else {
                                    dialogInterface.dismiss();
                                }
                            }
                        }).show();

                // Returning true consumes the long press.
                return true;
            }
        });

        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        productRF.setHeaderView(headerView);
        LoadingView bottomView =new LoadingView(getActivity());
        productRF.setBottomView(bottomView);

        productRF.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                // Reset to 1 so the response clears the list rather than appending.
                page=1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                // The page is raised first; the failure paths in initData lower it again.
                page++;
                initData();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls productRV and productRF; the callbacks check productRF before finishing the
        // spinners.
        ButterKnife.reset(this);
    }
}
