/*
 * Single callback receiving the clicked view from a dialog layout.
 */
package util;

import android.view.View;

/**
 * 处理dialog内View布局的点击事件
 */

public interface OnDialogClickListener {
    void onDialogClick(View view);
}
