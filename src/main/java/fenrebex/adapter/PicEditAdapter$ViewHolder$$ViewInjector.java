/*
 * Binds the three ImageViews of a PicEditAdapter row holder from its inflated item view, and reset
 * clears them again.
 */
package fenrebex.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class PicEditAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fenrebex.adapter.PicEditAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the layout lacks the id, so
    // each cast below only runs on a view that was found.
    view = finder.findRequiredView(source, R.id.itemPic, "field 'itemPic'");
    target.itemPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.defaultPic, "field 'defaultPic'");
    target.defaultPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.deletePic, "field 'deletePic'");
    target.deletePic = (ImageView) view;
  }

  public static void reset(fenrebex.adapter.PicEditAdapter.ViewHolder target) {
    target.itemPic = null;
    target.defaultPic = null;
    target.deletePic = null;
  }
}
