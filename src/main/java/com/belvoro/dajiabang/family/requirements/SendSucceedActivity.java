/*
 * Confirms that something was published. It reads "id" and "type" from its Intent; type "0" means
 * a demand and any other value a resource. One button opens the matching details screen with the
 * id as "resourceId". The other posts a close message that finishes
 * RequirementsAndResourcesActivity. Either choice also finishes this screen.
 */
package com.belvoro.dajiabang.family.requirements;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.callback.EventMessageBean;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;

import de.greenrobot.event.EventBus;

public class SendSucceedActivity extends BaseActivity {


    TextView mActivitySendSucceedNeed;
    TextView mActivitySendSucceedFirst;
    LinearLayout mActivitySendSucceed;
    private String id;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // Both extras may be null. A null type falls into the resource branch here and in
        // onViewClicked, so the two choices always agree.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        if ("0".equals(type)) {
            // Sets the label to view the demand; the else branch sets it to view the resource.
            mActivitySendSucceedNeed.setText("查看需求");
        } else {
            mActivitySendSucceedNeed.setText("查看资源");
        }

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_send_succeed;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "发布成功";
    }

    @Override
    public boolean showMore() {
        return false;
    }


    /**
     * Each case finishes this screen after acting, so going back does not return to the
     * confirmation.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_send_succeed_need:
                if ("0".equals(type)) {
                    // The id is passed as "resourceId" to both details screens, whichever type it
                    // is.
                    startActivity(new Intent(this, DemandDetailsActivity.class).putExtra("resourceId",id ));
                } else {
                    startActivity(new Intent(this, ResourcesDetailsActivity.class).putExtra("resourceId", id));

                }
                finish();

                break;
            case R.id.activity_send_succeed_first:  //返回首页
                // RequirementsAndResourcesActivity finishes on this message type, but only if it
                // is still registered on the default EventBus.
                EventBus.getDefault().post(new EventMessageBean("closeRequirementsAndResourcesActivity"));
                finish();
                break;
        }
    }
}
