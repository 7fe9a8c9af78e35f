/*
 * Binds ClassActivity's back button and category list to their layout views by id, and routes
 * back-button clicks to the activity's OnClick. reset clears both references. Each
 * findRequiredView call is given a description string that names the field, and the method where
 * there is one, being bound.
 */
package fenrebex.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ClassActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ClassActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_allClass_back, "field 'ivAllClassBack' and method 'OnClick'");
    target.ivAllClassBack = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_allClass, "field 'rvAllClass'");
    target.rvAllClass = (RecyclerView) view;
  }

  public static void reset(ClassActivity target) {
    target.ivAllClassBack = null;
    target.rvAllClass = null;
  }
}
