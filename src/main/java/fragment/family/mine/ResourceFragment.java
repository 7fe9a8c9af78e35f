/*
 * Shows the user's favorited resources in a pull-to-refresh list, mirroring DemandFragment but
 * with request types "1" and "7" and a different details screen. It reuses CollectDemandAdapter
 * and the same MyCollectBean row type, read through getMyDemandList. Setup order is injection,
 * initView, initClick, then the first myCollect. The shared list is refilled in place on each
 * successful response. A confirmed cancel posts to the collect endpoint and then reloads the whole
 * list. Async callbacks null-check the injected views because they may arrive after onDestroyView.
 */
package fragment.family.mine;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.family.mine.CollectDemandAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import bean.BaseBean;
import bean.family.group.MyCollectBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.family.requirements.ResourcesDetailsActivity;
import com.squareup.okhttp.Request;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;
import util.OnItemLongClickListener;

/**
 * 我的收藏－资源的Fragment
 */

public class ResourceFragment extends Fragment {

    /**
     * These fields are package-visible because the generated injector writes them directly.
     */
    @InjectView(R.id.rv_resource)
    SwipeMenuRecyclerView rvResource;
    @InjectView(R.id.refresh_resource)
    TwinklingRefreshLayout refreshResource;
    @InjectView(R.id.no_date)//空布局
            ImageView mNoDate;

    /**
     * Set in onAttach, before onCreateView needs it, and used for views, the adapter, toasts and
     * the request tag.
     */
    Context mContext;

    CollectDemandAdapter collectDemandAdapter;
    /**
     * The adapter holds this same instance. It is created in initView and afterwards only cleared
     * and refilled, and click positions index into it.
     */
    List<MyCollectBean.DataBean.MyDemandListBean> list;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Android calls onAttach before onCreateView, so initView can use mContext.
        mContext = context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource, container, false);
        // The injected views must exist before initView calls methods on them.
        ButterKnife.inject(this, view);
        initView();
        // This must follow initView, which creates the adapter these listeners are set on.
        initClick();
        // The first query runs after the list and adapter are wired, so its response has somewhere
        // to go.
        myCollect();
        return view;
    }

    private void initView() {
        // Load-more is turned off because the query has no paging parameters and returns every
        // favorite at once.
        refreshResource.setEnableLoadmore(false);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        refreshResource.setHeaderView(sinaRefreshView);

        rvResource.setLayoutManager(new LinearLayoutManager(mContext));
        list=new ArrayList<>();
        collectDemandAdapter = new CollectDemandAdapter(mContext, list);
        rvResource.setAdapter(collectDemandAdapter);
    }

    private void initClick() {
        refreshResource.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull re-runs the full query. Both of its callbacks stop the refresh animation.
                myCollect();
            }
        });

        collectDemandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens the resource details screen with the row's id converted to a string, for
                // example 7 becomes "7".
                startActivity(new Intent(getActivity(), ResourcesDetailsActivity.class).putExtra("resourceId", "" + list.get(position).getResourceId()));
            }
        });
        collectDemandAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, final int position) {
                // The cancel request is sent only from the dialog's confirm callback. position is
                // final so the callback can capture it.
                new Dialog(getActivity(), "确定", "温馨提示", "是否确认取消收藏？", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        collect(position);
                    }
                });
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls only the injected views. The list and adapter survive until the next
        // onCreateView.
        ButterKnife.reset(this);
    }


    /**
     * 收藏--查询我的收藏
     */
    private void myCollect() {
        HashMap<String, String> params = new HashMap<>();
        //0求助  1 资源
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // Type "1" requests resource favorites for the userId read from shared preferences.
        params.put("type", "1");
        OkHttpUtils
                .post()
                .url(MyUrl.myCollect)
                .params(params)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        // On failure the old rows stay, and only the refresh animation is stopped
                        // if the view still exists.
                        if (refreshResource != null) {
                            refreshResource.finishRefreshing();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("我的收藏-资源"+response);
                        if (refreshResource != null) {
                            refreshResource.finishRefreshing();
                        }

                        // Only resultCode 0 changes the list. Any other code keeps the previous
                        // rows.
                        MyCollectBean myCollectBean = new Gson().fromJson(response, MyCollectBean.class);
                        if (myCollectBean.getResultCode() == 0) {
                            // Refilling in place keeps the adapter's reference valid. For example,
                            // 0 rows returned gives size 0, which shows the empty-state image.
                            list.clear();
                            list.addAll(myCollectBean.getData().getMyDemandList());
                            // 列表为空时显示空布局
                            if (mNoDate != null && list.size() == 0) {
                                mNoDate.setVisibility(View.VISIBLE);
                            } else if (mNoDate != null) {
                                mNoDate.setVisibility(View.GONE);
                            }
                            // Runs after the list is updated so the RecyclerView rebinds every row
                            // from the new data.
                            collectDemandAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 取消 收藏--求助和资源
     *
     */
    private void collect(final int i) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The id comes from the row at adapter position i as it was when the user clicked.
        params.put("Id", "" + list.get(i).getResourceId());  //求助和资源   id
        // Type "7" cancels a resource favorite, where DemandFragment sends "6".
        params.put("type", "7"); //0 求助   1=资源    6 求助  取消    7 资源  取消
        OkHttpUtils
                .post()
                .url(MyUrl.collect)
                .params(params)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("收藏,取消收藏"+response);
                        BaseBean bean=new Gson().fromJson(response,BaseBean.class);
                        // The server's message is toasted whether or not the cancel succeeded.
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            if (rvResource != null) {
                                // Closes any open swipe menu before the reload rebuilds the rows.
                                rvResource.smoothCloseMenu();//先关闭侧拉状态
                            }
                            // A full reload replaces the rows instead of a local removal, so the
                            // list matches the server's state afterwards.
                            myCollect();
                        }
                    }
                });
    }

    /*******资源-侧拉***********/

    //菜单
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Builds a single right-side item per row, sized from the px_130 and px_186 dimensions
            // with truncation to int.
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeBlueColor))
                    .setText("取消")
                    .setTextTypeface(Typeface.DEFAULT)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.write))
                    .setWidth((int) getResources().getDimension(R.dimen.px_130))
                    .setHeight((int) getResources().getDimension(R.dimen.px_186));
            // Nothing is added to swipeLeftMenu, so the menu exists only on the right side.
            swipeRightMenu.addMenuItem(deleteItem);

        }
    };
    //菜单点击事件
    private OnSwipeMenuItemClickListener onSwipeMenuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // Any click on the one-item menu asks for confirmation and then cancels the favorite
            // at adapterPosition.
            new Dialog(mContext, "确定", "提示", "确认取消收藏？", new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    collect(adapterPosition);
                }
            });
        }
    };


}
