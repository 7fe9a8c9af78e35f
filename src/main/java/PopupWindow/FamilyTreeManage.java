/*
 * Builds and immediately shows a full-screen popup, anchored at the bottom, with actions for a
 * family-tree member. The caller's role, whether the member is the user, and the member type
 * decide which entries are shown and how they are labelled. Each entry sends a fixed code (0 to 4)
 * to the listener and then dismisses the popup. Cancel, or any touch that no entry handles, closes
 * the popup without a callback.
 */
package PopupWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.dajiabang.R;

/**
 * 家族群 - 管理菜单
 */
public class FamilyTreeManage extends PopupWindow{
    /**
     * IsFlockOwner values other than 0 and 1, such as 2, leave every entry with the layout's
     * default text and visibility.
     */
    public FamilyTreeManage(final Context mContext, int IsFlockOwner, boolean isSelf,String type, final setOnFamilyTreeManageListener listener){
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_family_tree_manage,null);
        TextView pw_tv_familyTreeManage_add = (TextView) view.findViewById(R.id.pw_tv_familyTreeManage_add);
        TextView pw_tv_familyTreeManage_edit = (TextView) view.findViewById(R.id.pw_tv_familyTreeManage_edit);
        TextView pw_tv_familyTreeManage_invitation = (TextView) view.findViewById(R.id.pw_tv_familyTreeManage_invitation);
        TextView pw_tv_familyTreeManage_del = (TextView) view.findViewById(R.id.pw_tv_familyTreeManage_del);
        TextView pw_tv_familyTreeManage_details = (TextView) view.findViewById(R.id.pw_tv_familyTreeManage_details);
        //IsFlockOwner :0 普通用户  1 群主  2.创建者
        if(IsFlockOwner==0){
            // A regular user looking at their own entry gets edit, with invitation and delete
            // hidden.
            if(isSelf){
                //本人
                pw_tv_familyTreeManage_edit.setText("编辑");
                pw_tv_familyTreeManage_invitation.setVisibility(View.GONE);
                pw_tv_familyTreeManage_del.setVisibility(View.GONE);
            }else{
                //亲人
                pw_tv_familyTreeManage_edit.setText("编辑亲人");
                // The literal comes first in the comparison, so a null type just takes the else
                // branch. Type "2" leaves only edit and delete visible.
                if("2".equals(type)){
                    pw_tv_familyTreeManage_add.setVisibility(View.GONE);
                    pw_tv_familyTreeManage_details.setVisibility(View.GONE);
                    pw_tv_familyTreeManage_invitation.setVisibility(View.GONE);
                }else {
                    pw_tv_familyTreeManage_invitation.setVisibility(View.VISIBLE);
                }
                pw_tv_familyTreeManage_del.setVisibility(View.VISIBLE);
            }
        }else if(IsFlockOwner==1){
            pw_tv_familyTreeManage_invitation.setVisibility(View.GONE);
            // For the group owner, the delete entry is relabelled to leave the group but still
            // reports code 4.
            pw_tv_familyTreeManage_del.setText("退出群");
        }
        // The listener is called before dismiss, so it runs while the popup is still showing.
        // Entries set to GONE cannot be clicked.
        view.findViewById(R.id.pw_tv_familyTreeManage_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCallBack(0);
                dismiss();
            }
        });
        view.findViewById(R.id.pw_tv_familyTreeManage_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCallBack(1);
                dismiss();
            }
        });
        view.findViewById(R.id.pw_tv_familyTreeManage_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCallBack(2);
                dismiss();
            }
        });

        view.findViewById(R.id.pw_tv_familyTreeManage_invitation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCallBack(3);
                dismiss();
            }
        });
        view.findViewById(R.id.pw_tv_familyTreeManage_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCallBack(4);
                dismiss();
            }
        });
        // Cancel only closes the popup and never calls the listener.
        view.findViewById(R.id.pw_tv_familyTreeManage_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(view);
        //设置软键盘
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key and soft-input events, including the back key that
        // closes it.
        this.setFocusable(true);
        // 0x50000000 is ARGB black with alpha 0x50 (80 of 255, about 31%), which dims the screen
        // behind the menu.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);//添加动画
        //设置PopupWindow显示的位置
        this.showAtLocation(view, Gravity.BOTTOM, 0,0);
        //没有下面这个点击外部窗口不会消失
        view.setOnTouchListener(new View.OnTouchListener(){
            // The popup fills the screen, so a touch on the dimmed area reaches this root view.
            // Returning true consumes the touch after closing the popup.
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

    }

    /**
     * The listener's int codes are the ones the entry click handlers above send.
     */
    public interface setOnFamilyTreeManageListener{
        //typ :  0.添加亲人  1.编辑亲人 2.亲人详情 3.邀请 4.删除亲人
        void onCallBack(int type);
    }
}
