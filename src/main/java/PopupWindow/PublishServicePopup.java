/*
 * Builds a full-screen publish menu with three entries and a cancel button, but does not show it;
 * the caller must call showAtLocation after construction. The three entries share one handler that
 * closes the menu and passes the tapped view to the listener, which tells them apart by id. Cancel
 * and touches on the dim area only close the menu.
 */
package PopupWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belvoro.dajiabang.R;

/**
 * 发布菜单（发布需求、发布服务、发布车辆），点击项按 id 回调；由调用者 showAtLocation 显示
 */
public class PublishServicePopup extends PopupWindow {

    public PublishServicePopup(Context mContext, final setOnPublishServiceClickListener listener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_publish_service, null);
        // One handler serves all three entries; the listener sees
        // R.id.pw__publish_requirements_tv, R.id.pw_publishing_service_tv or
        // R.id.pw_publish_car_service_tv as the view id.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onClick(view);
            }
        };
        view.findViewById(R.id.pw__publish_requirements_tv).setOnClickListener(click);
        view.findViewById(R.id.pw_publishing_service_tv).setOnClickListener(click);
        view.findViewById(R.id.pw_publish_car_service_tv).setOnClickListener(click);
        view.findViewById(R.id.pw_publish_cancel_tv).setOnClickListener(new View.OnClickListener() {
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
        // The animation takes effect when the caller shows the menu.
        this.setAnimationStyle(R.style.pupopWindowAnimation);//添加动画
        //没有下面这个点击外部窗口不会消失
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    public interface setOnPublishServiceClickListener {
        void onClick(View v);
    }
}
