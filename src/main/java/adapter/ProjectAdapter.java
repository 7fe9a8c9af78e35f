/*
 * Renders each ExamineArrBean question as a title plus an answer area that is rebuilt on every
 * bind. The bean's type chooses the answer views: "0" adds one single-choice option per detail,
 * "1" adds one multi-choice option per detail, and "2" adds one text answer view. Choices exist
 * only as each option view's selected flag, not in the bean. Rebinding a row therefore rebuilds
 * its options with none selected.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.ExamineArrBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class ProjectAdapter extends SunStartBaseAdapter{
    public ProjectAdapter(Context context, List<?> list, boolean Load) {
        super(context, list, Load);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_subject_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExamineArrBean bean = (ExamineArrBean) list.get(position);
        TextView title = (TextView) holder.get(R.id.adapter_subject_title);
        final LinearLayout text = (LinearLayout) holder.get(R.id.adapter_subject_text);
        title.setText(bean.getExamineMain());
        // Rows are recycled, so the old children must be removed first, or options from earlier
        // items would pile up in the container.
        text.removeAllViews();
        // getType must be non-null here. A value other than "0", "1" or "2" leaves the answer area
        // empty.
        if (bean.getType().equals("0")){
            //单选
            for (int i = 0; i<bean.getExamineDeatils().size();i++){
                // With a null root the view is inflated without a parent, so the layout params it
                // gets come from addView.
                View view = View.inflate(context,R.layout.view_radio,null);
                final TextView radio = (TextView) view.findViewById(R.id.radio_text);
                radio.setText(bean.getExamineDeatils().get(i).getExamineAnswer());
                radio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap toggles this option and clears the other options of the question.
                        boolean b = radio.isSelected();
                        // Each child is checked for a radio_text view and null results are
                        // skipped. For example, tapping selected option B clears all options and
                        // then sets B to false, so nothing is selected; tapping unselected A
                        // clears B and selects A.
                        for (int j = 0; j < text.getChildCount(); j++) {
                            View other = text.getChildAt(j).findViewById(R.id.radio_text);
                            if (other != null) {
                                other.setSelected(false);
                            }
                        }
                        // This must come after the loop, because the loop also cleared this
                        // option; the saved b is what makes the tap a toggle.
                        radio.setSelected(!b);
                    }
                });
                text.addView(view);
            }
        }else if (bean.getType().equals("1")){
            //多选
            for (int i = 0; i<bean.getExamineDeatils().size();i++){
                View view = View.inflate(context,R.layout.view_multiselect,null);
                final TextView multiselect = (TextView) view.findViewById(R.id.multiselect_text);
                multiselect.setText(bean.getExamineDeatils().get(i).getExamineAnswer());
                multiselect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Multi-choice options toggle on their own and leave the other options as
                        // they are.
                        boolean b = multiselect.isSelected();
                        multiselect.setSelected(!b);
                    }
                });
                text.addView(view);
            }
        }else if (bean.getType().equals("2")){
            //问答
            View view = View.inflate(context,R.layout.view_answer,null);
            EditText text1 = (EditText) view.findViewById(R.id.answer_text);
            text.addView(view);
        }
    }
}
