/*
 * Shows a paged list of income entries for the stored user, with pull-to-refresh reloading page 1
 * and load-more fetching the next page. initView sets the adapter over list and registers the
 * refresh callbacks, and initData posts the current page and merges the reply. On success, page 1
 * replaces the list and later pages are appended. page is the only cursor: load-more raises it
 * before the request, and it steps back when the request fails or the server returns a non-zero
 * code.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;

import SunStarView.RecycleViewDivider;

import adapter.InComeDetailsAdapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import bean.DetailBean;
import bean.RootBean2;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

public class InComeDetailsFragment extends Fragment {
	
	RecyclerView productRV;

	TwinklingRefreshLayout refreshIncome;
	
	
	View thisView;

	InComeDetailsAdapter adapter;
	List<DetailBean> list = new ArrayList<>();

	/**
	 * Page numbers start at 1. Each request asks for 10 rows.
	 */
	int page = 1;

	/**
	 * Saved in onAttach and used to build the refresh header and footer views.
	 */
	Context mContext;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	public InComeDetailsFragment() {
		//必须写空参构造方法
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		thisView = View.inflate(getActivity(), R.layout.income, null);

		ButterKnife.inject(this, thisView);

		// Comes before initData so the adapter exists before any response arrives.
		initView();

		/*************** 获取数据 ***************/
		initData();
		
		return thisView;
	}

	private void initView() {

		/*************** 初始化list ***************/
		adapter = new InComeDetailsAdapter(getActivity(), list, false);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(LinearLayoutManager.VERTICAL);//线性布局，水平或者上下
		productRV.addItemDecoration(new RecycleViewDivider(
				getActivity(), LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));//添加分割线
		productRV.setLayoutManager(manager);
		productRV.setAdapter(adapter);

		/*************** 刷新控件 ***************/
		SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
		refreshIncome.setHeaderView(sinaRefreshView);

		LoadingView loadingView = new LoadingView(mContext);
		refreshIncome.setBottomView(loadingView);

		refreshIncome.setOnRefreshListener(new RefreshListenerAdapter() {

			@Override
			public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
				// Resetting to 1 makes the next successful reply clear the list instead of
				// appending.
				page = 1;
				initData();
			}

			@Override
			public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
				// The page advances before the request and is rolled back on failure.
				page++;
				initData();
			}
		});
	}

	private void initData() {
		Map<String , String> map=new HashMap<String, String>();
		map.put("userid", SharedPreferenceUtil.getStringData("userId"));
		map.put("type", "1");
		// Sent as a decimal string. After two load-mores it is "3".
		map.put("page", "" + page);
		map.put("rows", "10");
		OkHttpUtils
				.post()
				.url(MyUrl.mineInComeDetails)
				.params(map)
				.tag(this)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Request request, Exception e) {
						// The view fields are null after onDestroyView, so the refresh layout is
						// only touched while the view exists.
						if (refreshIncome != null) {
							refreshIncome.finishLoadmore();
							refreshIncome.finishRefreshing();
						}
						// Undoes the load-more increment. A failed page 3 drops back to 2, so the
						// next load-more asks for 3 again. Page 1 has nothing to undo.
						if (page > 1) {
							page--;
						}
						if (getActivity() != null) {
							Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onResponse(String response) {
						if (refreshIncome != null) {
							refreshIncome.finishLoadmore();
							refreshIncome.finishRefreshing();
						}
						Gson gson=new Gson();
						RootBean2 bean=gson.fromJson(response,RootBean2.class);
						if(bean.getResultCode()==0){
							// A refresh after three loaded pages first drops those 30 rows, then
							// adds the new first page.
							if (page == 1) {
								list.clear();
							}
							list.addAll(bean.getData().getDetail());
							adapter.notifyDataSetChanged();
						} else if (page > 1) {
							page--;
						}
					}
				});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls productRV and refreshIncome. Requests still in flight then skip the refresh
		// layout.
		ButterKnife.reset(this);
	}

}
