/*
 * Shows a family tree screen that stacks two fragments, an atlas and a list, in one FrameLayout
 * and shows one at a time. onCreate binds the views, registers with EventBus, reads the group id
 * from the "qunid" extra, and then builds or recovers the fragments, which receive that id as an
 * argument. Clicks either swap the visible fragment and restyle the two tab labels, or open
 * search, group-info and origin screens carrying the same id. An EventMessageBean of type
 * "FamilyTreeActivity" posted on the bus closes the screen, and onDestroy unregisters.
 */
package com.belvoro.dajiabang.family.tree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.callback.EventMessageBean;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.family.group.GroupInfoActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fragment.tree.FaimlyTreeAtlas;
import fragment.tree.FaimlyTreeList;

/**
 * 描述：族谱界面
 */

public class FamilyTreeActivity extends BaseActivity {
    /**
     * These fields are package-private so FamilyTreeActivity$$ViewInjector can assign them
     * directly.
     */
    ImageView mActivityQueryRequirementsAndResourcesBack;
    TextView mActivityQueryEdit;
    LinearLayout mActivityFamilyTreeSearchLl;
    TextView mActivityQuerySeach;
    LinearLayout mActivityFamilyTreeGroup;
    LinearLayout mCativityFamilyTreeBeginning;
    LinearLayout mActivityFamilyTreeButton;
    LinearLayout mActivityFamilyTree;

    /**
     * Set in initView, either recovered by tag or newly created; onViewClicked shows and hides
     * them.
     */
    FaimlyTreeList faimlyTreeList;
    FaimlyTreeAtlas faimlyTreeAtlas;
    TextView tvFamilyTreePic;
    TextView tvFamilyTreeList;
    FrameLayout flayoutFamilyTree;
    /**
     * Read from the launching intent and null when the extra is missing; it is passed on to both
     * fragments and every screen opened from here.
     */
    private String qunid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and click listeners, so the tab labels are ready before
        // onViewClicked can run.
        ButterKnife.inject(this);
        // Registration is needed for refalsh to receive events and is undone in onDestroy.
        EventBus.getDefault().register(this);
        // Must be read before initView, because initView copies it into the fragments' arguments.
        qunid = getIntent().getStringExtra("qunid");
        initView();
    }

    private void initView() {
        // When the activity is recreated, the fragment manager may already hold the fragments
        // under the tags "atlas" and "list"; reusing them avoids adding a second pair into the
        // frame.
        faimlyTreeAtlas = (FaimlyTreeAtlas) getSupportFragmentManager().findFragmentByTag("atlas");
        faimlyTreeList = (FaimlyTreeList) getSupportFragmentManager().findFragmentByTag("list");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (faimlyTreeAtlas != null && faimlyTreeList != null) {
            // Restored fragments are reset to atlas shown and list hidden, but the tab labels are
            // not restyled here.
            transaction.show(faimlyTreeAtlas).hide(faimlyTreeList).commitAllowingStateLoss();
            return;
        }
        faimlyTreeAtlas = new FaimlyTreeAtlas();
        faimlyTreeList = new FaimlyTreeList();
        // One Bundle is shared as the arguments of both fragments.
        Bundle bundle = new Bundle();
        bundle.putString("qunid", qunid);
        faimlyTreeAtlas.setArguments(bundle);
        faimlyTreeList.setArguments(bundle);
        // Atlas starts visible and list starts hidden, matching the reuse branch above.
        transaction.add(R.id.flayout_familyTree, faimlyTreeAtlas, "atlas").show(faimlyTreeAtlas);
        transaction.add(R.id.flayout_familyTree, faimlyTreeList, "list").hide(faimlyTreeList);
        // commitAllowingStateLoss commits even after state has been saved, accepting that the
        // change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_family_tree;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showMore() {
        return false;
    }

    public void onViewClicked(View view) {
        // A transaction is begun on every click, but only the two tab cases commit it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.activity_query_requirements_and_resources_back:
                finish();
                break;
            case R.id.activity_family_tree_search_ll:
                // Both search entries open the same screen; the type extra, "0" here and "1" for
                // the other search view, tells them apart.
                startActivity(new Intent(this, SearchPersonActivity.class).putExtra("qunid", qunid).putExtra("type", "0"));
                break;
            case R.id.activity_query_seach:
                startActivity(new Intent(this, SearchPersonActivity.class).putExtra("qunid", qunid).putExtra("type", "1"));
                break;
            case R.id.activity_family_tree_group:
                // The group screen receives the id under "FlockId" rather than "qunid".
                startActivity(new Intent(mContext, GroupInfoActivity.class).putExtra("FlockId", qunid).putExtra("type", "0"));
                break;
            case R.id.cativity_family_tree_beginning:
                // The isCreat value from this activity's own intent is forwarded unchanged and may
                // be null.
                startActivity(new Intent(this, FamilyOriginActivity.class).putExtra("isCreat", getIntent().getStringExtra("isCreat")).putExtra("qunid", qunid));
                break;
            case R.id.tv_familyTree_pic:
                // Choosing the atlas tab shows it and hides the list, then gives the atlas label
                // white text on theme blue and the list label blue text on the bordered
                // background.
                transaction.show(faimlyTreeAtlas);
                transaction.hide(faimlyTreeList);
                transaction.commitAllowingStateLoss();
                tvFamilyTreePic.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tvFamilyTreePic.setBackgroundResource(R.color.themeBlueColor);
                tvFamilyTreeList.setTextColor(ContextCompat.getColor(mContext, R.color.themeBlueColor));
                tvFamilyTreeList.setBackgroundResource(R.drawable.bg_blue_border);
                break;
            case R.id.tv_familyTree_list:
                // The mirror of the atlas case: the list is shown, and the label colours are
                // swapped the other way.
                transaction.show(faimlyTreeList);
                transaction.hide(faimlyTreeAtlas);
                transaction.commitAllowingStateLoss();
                tvFamilyTreePic.setTextColor(ContextCompat.getColor(mContext, R.color.themeBlueColor));
                tvFamilyTreePic.setBackgroundResource(R.drawable.bg_blue_border);
                tvFamilyTreeList.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tvFamilyTreeList.setBackgroundResource(R.color.themeBlueColor);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from delivering close events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    //收到关闭事件时结束界面
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refalsh(EventMessageBean messageBean) {
        // Comparing from the constant side yields false instead of throwing when the event's type
        // is null.
        if ("FamilyTreeActivity".equals(messageBean.getType())) {
            finish();
        }
    }
}
