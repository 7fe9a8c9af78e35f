/*
 * Binds one SearchPersonActivityAdapter row's avatar, name text and clickable container to the
 * holder's fields, and nulls them in reset. inject runs from the holder's constructor through
 * ButterKnife.inject. A missing id, or a view of another class, fails when the holder is built.
 */
package adapter.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class SearchPersonActivityAdapter$Viewholder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchPersonActivityAdapter.Viewholder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_search_person_pic, "field 'mItemSearchPersonPic'");
    target.mItemSearchPersonPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_search_person_name, "field 'mItemSearchPersonName'");
    target.mItemSearchPersonName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_search_person_item, "field 'mItemSearchPersonItem'");
    target.mItemSearchPersonItem = (LinearLayout) view;
  }

  public static void reset(SearchPersonActivityAdapter.Viewholder target) {
    target.mItemSearchPersonPic = null;
    target.mItemSearchPersonName = null;
    target.mItemSearchPersonItem = null;
  }
}
