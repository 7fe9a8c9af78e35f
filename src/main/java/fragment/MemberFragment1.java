/*
 * Fetches the member list with memberType 1 from the mineVIP endpoint and shows it in a vertical
 * RecyclerView with divider lines. onCreateView binds the view, starts the asynchronous POST, then
 * builds the adapter over the list field. The response callback clears and refills that list,
 * stamps each row with the groupId fragment argument, passes the recharge flag to the adapter and
 * asks it to redraw. refresh repeats the request, and onDestroyView unbinds the view.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;

import SunStarView.RecycleViewDivider;

import adapter.MemberAdpater;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import bean.ListBean;
import bean.RootBean2;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.BaseUtils;
import util.MyUrl;

public class MemberFragment1 extends Fragment  {
    @InjectView(R.id.member_recycle)
    RecyclerView memberRecycle;
    MemberAdpater adapter;
    /**
     * Passed to the adapter at creation; the response handler clears and refills this same
     * instance instead of replacing it, then notifies the adapter.
     */
    public List<ListBean> list=new ArrayList<ListBean>();

    /**
     * Stays empty until the first successful reply, so the adapter may first be built with "" and
     * later updated through setIsRecharge.
     */
    String IsRecharge="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=View.inflate(getActivity(), R.layout.fragment_member_view,null);
        ButterKnife.inject(this,view);
        // The request starts before the adapter exists; the handler's null check covers a reply
        // that arrives first.
        inviteData();
        adapter=new MemberAdpater(getActivity(),list,IsRecharge,false,0);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(manager.VERTICAL);
        memberRecycle.setLayoutManager(manager);
        memberRecycle.addItemDecoration(new RecycleViewDivider(getActivity(),LinearLayoutManager.HORIZONTAL,1,R.color.linescolor));
        memberRecycle.setAdapter(adapter);
        return view;
    }
    private void inviteData() {
        Map<String,String> map=new HashMap<String, String>();
        // The request differs from MemberFragment2's only in this value.
        map.put("memberType","1");
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.mineVIP)
                .params(map)
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // The callback can run after the fragment is detached, when getActivity() returns
                // null and no toast can be shown.
                if (getActivity()==null) return;
                Toast.makeText(getActivity(),"网络连接失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                BaseUtils.Log("-----------"+response);
                RootBean2 bean=new Gson().fromJson(response,RootBean2.class);
                // A resultCode other than 0 leaves the list and flag unchanged, so the earlier
                // rows stay on screen.
                if(bean.getResultCode()==0){
                    list.clear();
                    list.addAll(bean.getData().getList());
                    for (int i=0;i<list.size();i++){
                        // Every row gets the same groupId, read from the fragment arguments.
                        list.get(i).setQunId(getArguments().getString("groupId"));
                    }
                    IsRecharge=bean.getData().getIsRecharge();
                    if (adapter!=null){
                        adapter.setIsRecharge(IsRecharge);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls memberRecycle through the generated injector until the next onCreateView.
        ButterKnife.reset(this);
    }

    /**
     * Re-sends the same request; the handler replaces the list contents rather than appending to
     * them.
     */
    public void refresh() {
        inviteData();
    }
}
