package PopupWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.dajiabang.R;

/**
 * 确认/取消 提示框，两个按钮都回调（按 id 区分），点外部不消失
 */
public class Dialog2 extends PopupWindow {

    public Dialog2(Context mContext, String confirm, String title, String content, final setOnDialogClickListener listener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_dialog, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.pw_dialog_title);
        TextView tvContent = (TextView) view.findViewById(R.id.pw_dialog_content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.pw_dialog_confirm);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvContent.setText(content);
        tvConfirm.setText(confirm);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onClick(view);
            }
        };
        view.findViewById(R.id.pw_dialog_cancel).setOnClickListener(click);
        tvConfirm.setOnClickListener(click);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);//添加动画
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public interface setOnDialogClickListener {
        void onClick(View v);
    }
}
