/*
 * Edits a group introduction and returns it to the calling screen. The field is prefilled from the
 * "FlockContent" extra when that is non-empty. The confirm view returns the text as the
 * "introduce" extra with RESULT_OK, and empty input is refused with a toast.
 */
package com.belvoro.dajiabang.family.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;

public class GroupIntroduceActivity extends BaseActivity {
    @InjectView(R.id.et_groupIntroduce)
    EditText etGroupIntroduce;
    @InjectView(R.id.tv_groupIntroduce)
    TextView tvGroupIntroduce;
    @InjectView(R.id.activity_group_introduce)
    LinearLayout activityGroupIntroduce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window so the focused field stays visible when the keyboard opens,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ButterKnife.inject(this);

        String FlockContent = getIntent().getStringExtra("FlockContent");
        if (!TextUtils.isEmpty(FlockContent)) {
            etGroupIntroduce.setText(FlockContent);
        }
    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_groupIntroduce:
                String introduce = etGroupIntroduce.getText().toString();
                // TextUtils.isEmpty checks only length, so text made only of spaces is accepted
                // and returned.
                if (TextUtils.isEmpty(introduce)) {
                    Toast.makeText(mContext, "请填写介绍内容", Toast.LENGTH_SHORT).show();
                } else {
                    // The incoming intent is reused as the result, so any extras it carried, such
                    // as FlockContent, go back along with introduce.
                    Intent intent = getIntent();
                    intent.putExtra("introduce", introduce);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_group_introduce;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "群介绍";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
