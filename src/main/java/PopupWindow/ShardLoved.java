package PopupWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.dajiabang.R;

/**
 * 邀请亲人的分享面板（微信、朋友圈、QQ、QQ空间、微博），点击项按 id 回调
 */
public class ShardLoved extends PopupWindow {

    public ShardLoved(Context mContext, final OnDialogClickListener listener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_shard, null);
        ((TextView) view.findViewById(R.id.pw_tv_shard_title)).setText("邀请亲人");
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onDialogClick(view);
            }
        };
        view.findViewById(R.id.pw_llayout_shard_wx).setOnClickListener(click);
        view.findViewById(R.id.pw_llayout_shard_circle).setOnClickListener(click);
        view.findViewById(R.id.pw_llayout_shard_qq).setOnClickListener(click);
        view.findViewById(R.id.pw_llayout_shard_qqkj).setOnClickListener(click);
        view.findViewById(R.id.pw_llayout_shard_wb).setOnClickListener(click);
        view.findViewById(R.id.pw_tv_shard_cancel).setOnClickListener(new View.OnClickListener() {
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
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //没有下面这个点击外部窗口不会消失
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    public interface OnDialogClickListener {
        void onDialogClick(View v);
    }
}
