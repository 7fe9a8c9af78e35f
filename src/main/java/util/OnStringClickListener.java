/*
 * Callback passing the string tag of the chosen dialog option.
 */
package util;

/**
 * dialog中的选项后的点击事件
 */

public interface OnStringClickListener {
    void onStringClick(String tag);
}
