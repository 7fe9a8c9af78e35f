/*
 * Offers two ways to publish a resource and starts the matching publish screen, passing along the
 * "FlockId" extra this screen was started with. It listens on the default EventBus from onCreate
 * to onDestroy, and any ReleaseResourceEvent posted in that window closes it.
 */
package com.belvoro.dajiabang.family.requirements;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import bean.Evaluate.ReleaseResourceEvent;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class ReleaseResourcesActivity extends BaseActivity {


    /**
     * Set by the generated injector. onViewClicked only reads the clicked view's id, so these
     * fields are not read in this class.
     */
    RelativeLayout mActivityReleaseResourcesItem1;
    RelativeLayout mActivityReleaseResourcesItem2;
    LinearLayout mActivityReleaseResources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything touches the fields, since it also attaches the click listeners
        // that call onViewClicked.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs on the main thread so finish() is called from the UI thread. The event's contents are
     * ignored, and any ReleaseResourceEvent closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(ReleaseResourceEvent callBack){
        finish();
    }
    @Override
    public int setBaseView() {
        return R.layout.activity_release_resources;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "发布资源";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * Both cases copy FlockId unchanged. When RequirementsAndResourcesActivity starts this screen
     * it adds no extras, so getStringExtra returns null and the next screen receives a null
     * FlockId.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_release_resources_item1:
                //发布俱乐部
                startActivity(new Intent(this,ReleaseResourcesClubActivity.class).putExtra("FlockId",getIntent().getStringExtra("FlockId")));
                break;
            case R.id.activity_release_resources_item2:
                //发布我的资源

                startActivity(new Intent(this,ReleaseResourcesOriginActivity.class).putExtra("FlockId",getIntent().getStringExtra("FlockId")));
                break;
        }
    }
}
