/*
 * Callback for a long press on an item at a position.
 */
package util;

import android.view.View;

public interface OnItemLongClickListener {
	void onItemLongClick(View view, int position);
}
