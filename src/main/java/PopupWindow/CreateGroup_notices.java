/*
 * Shows a centred notice with a title, a time and a body as soon as it is constructed. The details
 * tap goes straight to the caller's listener without closing the popup, so the caller decides
 * whether to dismiss it. Only the close button dismisses it here. No root touch listener is set,
 * so taps on the dim background do not close it.
 */
package PopupWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.dajiabang.R;

/**
 * 最新公告弹窗（标题、时间、内容），“查看详情”交给调用者处理
 */
public class CreateGroup_notices extends PopupWindow {

    public CreateGroup_notices(Context mContext, String title, String time, String content, View.OnClickListener detailsListener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_create_group_notices, null);
        ((TextView) view.findViewById(R.id.pw_tv_notices_title)).setText(title);
        ((TextView) view.findViewById(R.id.pw_tv_notices_time)).setText(time);
        ((TextView) view.findViewById(R.id.pw_tv_notices_content)).setText(content);
        // The caller's listener is installed as is; if it is null, the details view gets no click
        // handler.
        view.findViewById(R.id.pw_tv_notices_details).setOnClickListener(detailsListener);
        view.findViewById(R.id.pw_tv_notices_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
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
