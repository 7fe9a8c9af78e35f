/*
 * Shows a list of CommonBean items in a RecyclerView as soon as it is constructed, placed top
 * pixels below the top of the screen. A tap on a row passes its position to the caller's
 * OnIntClickListener and then closes the list. Touches on the dim area close it without a
 * callback. Unlike the other popups here, no animation style is set.
 */
package PopupWindow;

import adapter.DialogListTopAdapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import bean.CommonBean;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnIntClickListener;
import util.OnItemClickListener;

/**
 * 顶部下拉的项目列表弹框，距顶部 top 像素显示，点击某项回调其位置
 */
public class DialogListTop extends PopupWindow {

    public DialogListTop(Context mContext, int top, List<CommonBean> list, final OnIntClickListener listener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_dialog_list_top, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.pw_rv_dialogListTop);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DialogListTopAdapter adapter = new DialogListTopAdapter(mContext, list);
        recyclerView.setAdapter(adapter);
        // The adapter's row position is forwarded unchanged, and the caller maps it back into its
        // own list; for example, position 2 means the third CommonBean.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                listener.onIntClick(position);
                dismiss();
            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        // Gravity.TOP with y = top pushes the window that many pixels down, so top = 150 leaves
        // the first 150 px uncovered.
        this.showAtLocation(view, Gravity.TOP, 0, top);
        //没有下面这个点击外部窗口不会消失
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }
}
