/*
 * Shows the screen after a mailing succeeds, with two actions. Back finishes this screen together
 * with the EvaluateResultActivity instance held in that class's static field. Look opens
 * EvaluateListActivity.
 */
package com.belvoro.dajiabang.Evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;

public class MailResultActivity extends BaseActivity {

    TextView tvMailResultBack;
    TextView tvMailResultLook;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The two text fields stay null until this call.
        ButterKnife.inject(this);
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mailResult_back:
                // The static field may not be set, hence the null check before finishing that
                // activity.
                if (EvaluateResultActivity.activity != null){
                    EvaluateResultActivity.activity.finish();
                }
                finish();
                break;
            case R.id.tv_mailResult_look:
                // This screen stays open beneath the list.
                startActivity(new Intent(context,EvaluateListActivity.class));
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_mail_result;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "寄送成功";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
