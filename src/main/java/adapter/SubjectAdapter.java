/*
 * Renders a questionnaire in which each row is one ExamineArrBean question, and lets the caller
 * read the answers back afterwards. Type "1" questions show their options in an inner list driven
 * by a SubjectradioAdpater. Type "2" questions fill a LinearLayout with toggleable option views,
 * and type "3" questions show a single text field. bean, text, answer and subjectradioAdpater are
 * overwritten on every bind, so getRadio, getMultiselect and getAnswers read whichever row of each
 * kind was bound last, not a row chosen by position.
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
import bean.ExamineDeatilsBean;

import com.belvoro.dajiabang.R;

import java.util.ArrayList;
import java.util.List;

import view.InnerListview;

public class SubjectAdapter extends SunStartBaseAdapter {
    ExamineArrBean bean;
    private SubjectradioAdpater subjectradioAdpater;
    EditText answer;
    private List<TextView> textViews = new ArrayList<>();
    LinearLayout text;

    public SubjectAdapter(Context context, List<?> list, boolean Load) {
        super(context, list, Load);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_subject_item;
    }

    private List<SubjectradioAdpater> adpaters = new ArrayList<>();

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bean = (ExamineArrBean) list.get(position);
        TextView title = (TextView) holder.get(R.id.adapter_subject_title);
        this.text = (LinearLayout) holder.get(R.id.adapter_subject_text);
        InnerListview recyclerView1 = (InnerListview) holder.get(R.id.adapter_subject_recycler);
        title.setText(bean.getExamineMain());
        if (bean.getType().equals("1")) {

            recyclerView1.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
            // A new radio adapter is built on every bind, so its selection starts empty each time
            // the row is rebound.
            List<ExamineDeatilsBean> list1 = new ArrayList<>();
            for (int i = 0; i < bean.getExamineDeatils().size(); i++) {
                list1.add(bean.getExamineDeatils().get(i));
            }
            subjectradioAdpater = new SubjectradioAdpater(context, list1);
            recyclerView1.setAdapter(subjectradioAdpater);
            subjectradioAdpater.notifyDataSetChanged();
        }
        //多选
        else if (bean.getType().equals("2")){
            text.setVisibility(View.VISIBLE);
            recyclerView1.setVisibility(View.GONE);

            // Clearing first keeps a rebound row from stacking a second set of options onto the
            // first.
            text.removeAllViews();
            for (int i = 0; i < bean.getExamineDeatils().size() ; i++) {
                View view = View.inflate(context, R.layout.view_multiselect, null);
                final TextView multiselect = (TextView) view.findViewById(R.id.multiselect_text);
                textViews.add(multiselect);
                multiselect.setText(bean.getExamineDeatils().get(i).getExamineAnswer());
                multiselect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The choice is kept only in the view's selected flag; getMultiselect
                        // reads it back from the views.
                        multiselect.setSelected(!multiselect.isSelected());
                    }
                });
                text.addView(view);
            }
        }
        //问答
        else if (bean.getType().equals("3")){
            text.setVisibility(View.VISIBLE);
            recyclerView1.setVisibility(View.GONE);
            text.removeAllViews();
            View view = View.inflate(context, R.layout.view_answer, null);
            // Only the field of the last bound type-3 row is kept, and getAnswers reads this one.
            answer = (EditText) view.findViewById(R.id.answer_text);
            text.addView(view);
        }
    }

    String id = "";

    public String getRadio() {

        // str is set only when an option is clicked, so this returns null until the user picks
        // one.
        return subjectradioAdpater.str;
    }

    /**
     * Returns the id of the last answer selected in the last bound type-2 row, read when called.
     */
    public String getMultiselect() {
        // Child j corresponds to option j because the views were added in examineDeatils order. A
        // later selected option overwrites an earlier one: with options 0 and 2 of three selected,
        // id becomes option 2's EA_id. If nothing is selected, id keeps its previous value, which
        // is "" at first.
        if (text != null && text.getChildCount() != 0) {
            for (int j = 0; j < text.getChildCount(); j++) {
                View answer = text.getChildAt(j).findViewById(R.id.multiselect_text);
                if (answer != null && answer.isSelected()) {
                    id = bean.getExamineDeatils().get(j).getEA_id();
                }
            }
        }
        return id;
    }

    public String getAnswers() {
        return answer.getText().toString();
    }
}
