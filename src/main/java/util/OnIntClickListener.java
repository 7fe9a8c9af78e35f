/*
 * Callback delivering the chosen dialog option as an integer.
 */
package util;

/**
 * dialog中的选型点击后触发事件
 */

public interface OnIntClickListener {
    void onIntClick(int i);
}
