/*
 * Loads the user's contribution records when the view is created and shows them in a vertical
 * list, or a text view when none come back. onCreateView binds the views, then initData posts the
 * request, then initView builds the adapter over the shared list field. The response arrives
 * through the callback later, so by then the adapter exists and the records are added to the list
 * it already holds.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;

import adapter.ContributionAdapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import bean.DataBean;
import bean.RootBean;

import butterknife.ButterKnife;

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

public class ContributionFragment extends Fragment {
    View thisView;
    RecyclerView contributionRV;
    /**
     * Created with the fragment, not with the view, so it outlives onDestroyView; the response
     * only ever adds to it.
     */
    List<DataBean> list=new ArrayList<>();
    ContributionAdapter adapter;
    TextView contributionTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent; the fragment manager attaches the returned view.
        thisView= View.inflate(getActivity(), R.layout.fragment_contribution,null);
        ButterKnife.inject(this,thisView);
        initData();
        initView();
        return thisView;
    }

    private void initView() {

        adapter = new ContributionAdapter(getActivity(),list,false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        contributionRV.setLayoutManager(manager);
        contributionRV.setAdapter(adapter);
    }

    private void initData() {

        Map<String,String> map=new HashMap<>();
        // The parameter key here is "userid" in lower case, while the stored preference key is
        // "userId".
        map.put("userid",SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.gongxian).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // The Toast needs an activity, which is gone if the fragment has been detached.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(),"网络连接失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean rootBean =new Gson().fromJson(response,RootBean.class);

                // getView() is null once the view is destroyed, and by then ButterKnife.reset has
                // nulled contributionTv.
                if (getView() == null) {
                    return;
                }
                if (rootBean.getResultCode()==0){
                    // Records are appended without clearing, and the list is only filled when
                    // resultCode is 0.
                    list.addAll(rootBean.getData());
                    adapter.notifyDataSetChanged();

                    // The text view is shown only when the list is still empty after the response.
                    if (list.size()==0){
                        contributionTv.setVisibility(View.VISIBLE);
                    }else {
                        contributionTv.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
