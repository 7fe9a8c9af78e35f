/*
 * Binds each question DataBean into a row with its main text and a container of answer views
 * chosen by its type string. Type "1" adds one radio row per answer, "2" adds one multiselect row
 * per answer, and "3" adds a single text input. Any other type leaves the container empty. The
 * title's selected state follows the item's check flag.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class CheckProductAdapter extends SunStartBaseAdapter {


    public CheckProductAdapter(Context context, List<?> list, boolean isLoad) {
        super(context, list, isLoad);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.activity_checksub;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataBean bean = (DataBean) list.get(position);
        LinearLayout text = (LinearLayout) holder.get(R.id.check_subject_text);
        TextView title = (TextView) holder.get(R.id.check_subject_title);
        title.setText(bean.getExamineMain());
        if (bean.isCheck()) {
            title.setSelected(true);
        } else {
            title.setSelected(false);
        }
        // Clears views added by an earlier bind of this holder. Without it, answer rows would pile
        // up on each rebind.
        text.removeAllViews();
        // getType must not be null, or equals throws. Example: type "1" with three entries in
        // getExamineDeatils adds three view_radio rows, each labelled by getExamineAnswer.
        if (bean.getType().equals("1")) {
            for (int i = 0; i < bean.getExamineDeatils().size(); i++) {
                View view = View.inflate(context, R.layout.view_radio, null);
                TextView radio = (TextView) view.findViewById(R.id.radio_text);
                radio.setText(bean.getExamineDeatils().get(i).getExamineAnswer());
                text.addView(view);
            }
        } else if (bean.getType().equals("2")) {
            for (int i = 0; i < bean.getExamineDeatils().size(); i++) {
                View view = View.inflate(context, R.layout.view_multiselect, null);
                TextView multiselect = (TextView) view.findViewById(R.id.multiselect_text);
                multiselect.setText(bean.getExamineDeatils().get(i).getExamineAnswer());
                text.addView(view);
            }
        } else if (bean.getType().equals("3")) {
            View view = View.inflate(context, R.layout.view_answer, null);
            EditText text1 = (EditText) view.findViewById(R.id.answer_text);
            text.addView(view);
        }

    }
}
