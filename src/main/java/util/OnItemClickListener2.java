/*
 * Item tap callback for nested lists, reporting parent and child positions.
 */
package util;

import android.view.View;

public interface OnItemClickListener2 {
	void onItemClick(View view, int parentPosition, int childPosition);
}
