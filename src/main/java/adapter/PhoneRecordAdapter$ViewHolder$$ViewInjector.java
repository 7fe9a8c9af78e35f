/*
 * Fills the four view fields of PhoneRecordAdapter.ViewHolder from a row view, and nulls them
 * again. ButterKnife.inject in that holder's constructor arrives at inject here.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class PhoneRecordAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PhoneRecordAdapter.ViewHolder target, Object source) {
        View view;
        // findRequiredView fails, naming the field in its message, when the id is missing from
        // source. Each result is cast to the field's type, so an id that belongs to another widget
        // type throws ClassCastException.
        view = finder.findRequiredView(source, R.id.item_iv_phoneRecord_state, "field 'itemIvPhoneRecordState'");
        target.itemIvPhoneRecordState = (ImageView) view;
        view = finder.findRequiredView(source, R.id.item_tv_phoneResult_phone, "field 'itemTvPhoneResultPhone'");
        target.itemTvPhoneResultPhone = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_tv_phoneResult_time, "field 'itemTvPhoneResultTime'");
        target.itemTvPhoneResultTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_llayout_phoneRecord, "field 'itemLlayoutPhoneRecord'");
        target.itemLlayoutPhoneRecord = (LinearLayout) view;
    }
    /**
     * Nulls the same four fields so the holder no longer references the row's views.
     */
    public static void reset(PhoneRecordAdapter.ViewHolder target) {
        target.itemIvPhoneRecordState = null;
        target.itemTvPhoneResultPhone = null;
        target.itemTvPhoneResultTime = null;
        target.itemLlayoutPhoneRecord = null;
    }
}
