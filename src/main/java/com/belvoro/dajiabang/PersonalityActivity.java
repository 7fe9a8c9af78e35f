/*
 * Runs a questionnaire built at run time. getSub fetches the questions for the user. For each
 * question, addQuestion appends a numbered title and a radio group of three answers to the
 * container, keeping list and groups in the same order. upSub walks the groups and stops with a
 * toast at the first unanswered question. Otherwise it posts the answers as JSON; on success it
 * opens MatchActivity and closes this screen, and on failure it shows the server message.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import bean.DataBean;
import bean.RootBean;
import bean.RootBean2;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

/**
 * The values questionnaire (三观测试): each question (getSub) has three answers; the answers are
 * sent (upSub) and the match screen opens.
 */
public class PersonalityActivity extends BaseActivity {

    LinearLayout llayoutQuestions;
    /**
     * Questions in display order; index i here matches index i in groups, which upSub relies on to
     * pair each answer with its qu_Id.
     */
    List<DataBean> list = new ArrayList<>();
    List<RadioGroup> groups = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_personality;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "三观测试";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        llayoutQuestions = (LinearLayout) findViewById(R.id.llayout_personality_questions);
        findViewById(R.id.tv_personality_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upSub();
            }
        });
        getSub();
    }

    /**
     * 题目列表
     */
    private void getSub() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.getSub).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean bean = new Gson().fromJson(response, RootBean.class);
                if (bean.getResultCode() == 0) {
                    list.addAll(bean.getData());
                    // Numbering starts at 1, so the first question's title reads 1、 followed by
                    // its text.
                    for (int i = 0; i < list.size(); i++) {
                        addQuestion(i + 1, list.get(i));
                    }
                }
            }
        });
    }

    private void addQuestion(int number, DataBean question) {
        TextView title = new TextView(mContext);
        title.setText(number + "、" + question.getQuestionName());
        llayoutQuestions.addView(title);
        RadioGroup group = new RadioGroup(mContext);
        String[] answers = {question.getAnswerOne(), question.getAnswerTwo(), question.getAnswerThree()};
        // The buttons' ids 1, 2, 3 are the answers sent.
        for (int i = 0; i < answers.length; i++) {
            RadioButton button = new RadioButton(mContext);
            // The same ids 1 to 3 appear in every group; each group reports only the button
            // checked inside it.
            button.setId(i + 1);
            button.setText(answers[i]);
            group.addView(button);
        }
        llayoutQuestions.addView(group);
        groups.add(group);
    }

    /**
     * 提交答案: a JSON array of {qu_Id, Answer}.
     */
    private void upSub() {
        List<Map<String, String>> answers = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            int checked = groups.get(i).getCheckedRadioButtonId();
            // Example: with questions 1 and 2 answered and 3 not, the toast asks for question 3
            // and nothing is sent.
            if (checked == View.NO_ID) {
                Toast.makeText(mContext, "请回答第" + (i + 1) + "题", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> answer = new HashMap<>();
            answer.put("qu_Id", list.get(i).getQu_Id());
            // Example: picking the second answer sends Answer "2".
            answer.put("Answer", "" + checked);
            answers.add(answer);
        }
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // All answers go as one form field, such as [{"qu_Id":"7","Answer":"2"}]; the key order in
        // each object follows HashMap iteration, not insertion.
        map.put("answers", new Gson().toJson(answers));
        OkHttpUtils.post().url(MyUrl.upSub).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                if (bean.getResultCode() == 0) {
                    startActivity(new Intent(mContext, MatchActivity.class));
                    // Finishing removes the questionnaire from the back stack, so going back from
                    // the match screen skips it.
                    finish();
                } else {
                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
