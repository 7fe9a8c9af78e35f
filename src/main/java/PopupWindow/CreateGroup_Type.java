/*
 * Shows a bottom sheet for choosing between two group categories as soon as it is constructed,
 * with the current choice highlighted. A tap on either choice passes "1" or "2" to the callback
 * and then closes the sheet. Cancel and any touch outside the buttons only close it. The window
 * uses the same full-screen dim setup as the other popups here, but with bottom gravity.
 */
package PopupWindow;

import android.content.Context;
import android.graphics.Color;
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
 * 创建群 - 群分类选择（1.行业类群组  2.家族或族记）
 */
public class CreateGroup_Type extends PopupWindow {

    public CreateGroup_Type(Context mContext, int groupType, final CreateGroupTypeCallBack callBack) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_create_group_type, null);
        TextView tvIndustry = (TextView) view.findViewById(R.id.pw_tv_createGroupType_industry);
        // Only 2 selects the family row; every other value, such as 0 or 1, highlights the
        // industry row.
        TextView tvFamily = (TextView) view.findViewById(R.id.pw_tv_createGroupType_family);
        //当前选中的分类高亮
        if (groupType == 2) {
            tvFamily.setTextColor(Color.parseColor("#fda80f"));
        } else {
            tvIndustry.setTextColor(Color.parseColor("#fda80f"));
        }
        tvIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, the reverse of the confirm order in the other
                // prompts, and the type is passed as a string rather than an int.
                callBack.callBack("1");
                dismiss();
            }
        });
        tvFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.callBack("2");
                dismiss();
            }
        });
        view.findViewById(R.id.pw_tv_createGroupType_cancel).setOnClickListener(new View.OnClickListener() {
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
            // Any touch not taken by the three buttons closes the sheet without a callback.
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * Never called on cancel or on a background touch.
     */
    public interface CreateGroupTypeCallBack {
        //"1" 行业类群组  "2" 家族或族记
        void callBack(String type);
    }
}
