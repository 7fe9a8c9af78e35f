/*
 * Shows a centred view with a name and an image loaded from img as soon as it is constructed.
 * There are no buttons, so the only way the code closes it is a touch anywhere, which the root
 * touch listener handles on its first event.
 */
package PopupWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.dajiabang.R;
import com.bumptech.glide.Glide;

/**
 * 机构认证 - 显示企业名称和营业执照图片，点击任意处关闭
 */
public class ShowApprove extends PopupWindow {

    public ShowApprove(Context mContext, String name, String img) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_show_approve, null);
        ((TextView) view.findViewById(R.id.pw_tv_showApprove_name)).setText(name);
        // Glide loads img in the background and sets the ImageView when it is done, so the popup
        // can appear before the image.
        Glide.with(mContext).load(img).into((ImageView) view.findViewById(R.id.pw_iv_showApprove_img));
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);//添加动画
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        // The children here are not clickable by default, so every touch reaches this listener.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }
}
