/*
 * Shows a centred agreement whose text is HTML as soon as it is constructed, with cancel and
 * confirm buttons. Confirm closes the popup and then passes the confirm view to the caller's
 * util.OnDialogClickListener. Cancel only closes it. There is no root touch listener, so tapping
 * the background does not close it.
 */
package PopupWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.dajiabang.R;

import util.OnDialogClickListener;

/**
 * 沙发旅行协议，同意后回调
 */
public class DialogTrave extends PopupWindow {

    public DialogTrave(Context mContext, String agreement, final OnDialogClickListener listener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The agreement is parsed by Html.fromHtml into styled text, so tags such as <b> or <br>
        // render instead of showing literally.
        View view = inflater.inflate(R.layout.popup_dialog_trave, null);
        ((TextView) view.findViewById(R.id.pw_tv_dialogTrave_content)).setText(Html.fromHtml(agreement));
        view.findViewById(R.id.pw_tv_dialogTrave_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.pw_tv_dialogTrave_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onDialogClick(view);
            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);//添加动画
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
