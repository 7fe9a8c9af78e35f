/*
 * Lists a group's family entries, each holding its own daiList of members, and opens a member's
 * details page on tap. onCreateView binds the RecyclerView, registers for EventBus, sets up the
 * adapter over a shared list, and requests the list from the server. Any posted
 * FamilyTreeListEvent repeats that request. The response replaces the list contents in place and
 * notifies the adapter, and the click listener reads the same list, so taps index into the data
 * currently shown.
 */
package fragment.tree;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.tree.FamilyTreeListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bean.callback.FamilyTreeListEvent;
import bean.tree.MFamilyListBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.family.tree.PersonalDataDetailsActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener2;

public class FaimlyTreeList extends Fragment {
    RecyclerView rvFamilyTreeList;
    Context mContext;

    /**
     * Shared by reference with the adapter. It is cleared and refilled rather than replaced, so
     * the adapter keeps seeing the current contents.
     */
    List<MFamilyListBean.DataBean.FamilyListBean> list;
    FamilyTreeListAdapter familyTreeListAdapter;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_family_tree_list, container, false);
        // Must run before initView, which dereferences the bound RecyclerView.
        ButterKnife.inject(this, view);

        EventBus.getDefault().register(this);

        initView();
        familyList();
        return view;
    }

    /**
     * Delivered on the main thread because the response path updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(FamilyTreeListEvent callBack){
        familyList();
    }

    private void initView() {
        list = new ArrayList<>();
        familyTreeListAdapter = new FamilyTreeListAdapter(mContext, list);
        rvFamilyTreeList.setLayoutManager(new LinearLayoutManager(mContext));
        rvFamilyTreeList.setAdapter(familyTreeListAdapter);

        familyTreeListAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position, int position1) {
                startActivity(new Intent(mContext, PersonalDataDetailsActivity.class).
                        putExtra("qunid", getArguments().getString("qunid")).
                        putExtra("Types", "1").
                        putExtra("memberid", list.get(position).getDaiList().get(position1).getMemberId() + ""));
            }
        });
    }


    /**
     * Posts the stored user id and the group id. On result code 0 the list is replaced and
     * redrawn; other codes leave it as it was, and a network error calls UtilBox.TER.
     */
    private void familyList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("qunid", getArguments().getString("qunid"));
        UtilBox.Log("家谱列表入参" + map);
        OkHttpUtils.post().url(MyUrl.familyList).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("家谱列表" + response);
                MFamilyListBean mFamilyListBean = new Gson().fromJson(response, MFamilyListBean.class);
                if (mFamilyListBean.getResultCode() == 0) {
                    list.clear();
                    list.addAll(mFamilyListBean.getData().getFamilyList());
                    familyTreeListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Unregistering matches the registration in onCreateView, so refresh events stop reaching
        // the fragment after its views are reset.
        EventBus.getDefault().unregister(this);
    }
}
