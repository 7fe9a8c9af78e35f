/*
 * Fetches the member list with memberType 2 from the same mineVIP endpoint as MemberFragment1 and
 * shows it through MemberAdapter2 in a vertical RecyclerView with divider lines. onCreateView
 * binds the view, starts the asynchronous POST and then builds the adapter over the list field. On
 * a successful reply the callback refills the list in place, stamps every row with the groupId
 * argument, and hands the new recharge flag to the adapter before it redraws. refresh repeats the
 * request; onDestroyView unbinds the view.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.MemberAdapter2;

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

import util.MyUrl;

public class MemberFragment2 extends Fragment {
    @InjectView(R.id.member_recycle)
    RecyclerView memberRecycle;
    MemberAdapter2 adapter;
    /**
     * Shared with the adapter from construction; replies clear and refill this instance rather
     * than assigning a new list.
     */
    public List<ListBean> list=new ArrayList<ListBean>();

    /**
     * Empty until a successful reply, so the adapter may start with "" and receive the real value
     * through setIsRecharge.
     */
    String IsRecharge="";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=View.inflate(getActivity(), R.layout.fragment_member_view,null);
        ButterKnife.inject(this,view);
        // Called before the adapter is assigned, which is why the response handler checks adapter
        // for null.
        inviteDate();
        adapter=new MemberAdapter2(getActivity(),list,IsRecharge,false,1);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(manager.VERTICAL);
        memberRecycle.setLayoutManager(manager);
        memberRecycle.addItemDecoration(new RecycleViewDivider(getActivity(),LinearLayoutManager.HORIZONTAL,1,R.color.linescolor));
        memberRecycle.setAdapter(adapter);
        return view;
    }
    private void inviteDate() {
        Map<String,String> map=new HashMap<String, String>();
        // The only request parameter that differs from MemberFragment1, which sends 1.
        map.put("memberType", "2");
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.mineVIP)
                .params(map)
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // Skips the toast when the fragment is no longer attached and getActivity()
                // returns null.
                if (getActivity()!=null) {
                    Toast.makeText(getActivity(),"网络连接失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("------------"+response);
                RootBean2 bean=new Gson().fromJson(response,RootBean2.class);
                // Non-zero resultCode ignores the reply and keeps the rows already shown.
                if(bean.getResultCode()==0){
                    list.clear();
                    // Storing the flag before filling the list has no effect on the result, since
                    // the adapter is only told after both are set.
                    IsRecharge=bean.getData().getIsRecharge();
                    list.addAll(bean.getData().getList());
                    for (int i=0;i<list.size();i++){
                        // Each row receives the same groupId taken from the fragment arguments.
                        list.get(i).setQunId(getArguments().getString("groupId"));
                    }
                    // Null only if the reply beats adapter creation; the refilled list and flag
                    // are then read when the adapter is constructed.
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
        // Sets memberRecycle back to null via the generated injector.
        ButterKnife.reset(this);
    }

    /**
     * Repeats the request; a successful reply replaces the current rows.
     */
    public void refresh() {
        inviteDate();
    }
}
