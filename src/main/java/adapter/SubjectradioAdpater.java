/*
 * Shows the options of one single-choice question in a list view and keeps at most one of them
 * chosen. boleanlist holds one flag per option and is sized from the list at construction. A click
 * sets only the clicked flag, stores that option's EA_id in str and redraws the list. getView then
 * paints each row's selected state from its flag.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bean.ExamineDeatilsBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

public class SubjectradioAdpater extends BaseListAdapter<ExamineDeatilsBean> {


    private int choosePosition = -1;
    public boolean []boleanlist;
    public String str;
    public SubjectradioAdpater(Context mContext, List<ExamineDeatilsBean> mTList) {
        super(mContext, mTList);
        boleanlist = new boolean[mTList.size()];
    }

    @Override
    public View getView(final int position, View convertview, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A reused row view keeps its holder in the tag, so the view lookup happens only when the
        // row is first inflated.
        if (convertview == null) {
            convertview = View.inflate(mContext, R.layout.view_radio, null);
            viewHolder = new ViewHolder(convertview);
            convertview.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertview.getTag();
        }

        viewHolder.radioText.setText(mTList.get(position).getExamineAnswer());
        if (!boleanlist[position]) {
            viewHolder.radioText.setSelected(false);
        }

        // The state is set on both branches because a recycled view may still show another
        // option's selection.
        if (boleanlist[position]) {
            viewHolder.radioText.setSelected(true);
        } else {
            viewHolder.radioText.setSelected(false);
        }
        viewHolder.radioText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, with four options, clicking position 2 leaves the flags false,
                // false, true, false and str holding option 2's EA_id.
                for (int j = 0; j < mTList.size(); j++) {
                    if (j == position) {
                        str = mTList.get(position).getEA_id();
                        boleanlist[j] = true;
                        choosePosition = j;
                    } else {
                        boleanlist[j] = false;

                    }

                }
                notifyDataSetChanged();
            }
        });

        return convertview;
    }

    static class ViewHolder {
        @InjectView(R.id.radio_text)
        TextView radioText;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
