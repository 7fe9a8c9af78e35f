/*
 * Binds MyCollectionActivity's view fields to the views found in its layout, wires its clicks, and
 * clears the fields again on reset. inject looks up each id through the finder, casts the view to
 * the field's type and stores it on the target. The seven collection_text views and delect also
 * get a listener that forwards the click to the target's single onClick, which tells them apart by
 * view id. reset sets all nineteen fields that inject filled back to null, so the activity must
 * not touch them after reset.
 */
package com.belvoro.dajiabang;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import view.NoScrollViewPager;

public class MyCollectionActivity$$ViewInjector {
  /**
   * target is final because the anonymous listeners capture it; each listener passes the clicked
   * view to target.onClick, so a new tab needs its id both here and in onClick's switch.
   */
  public static void inject(ButterKnife.Finder finder, final MyCollectionActivity target, Object source) {
      View view;
    // findRequiredView does not hand back null for a missing id; the description names the field
    // and method for the error it raises, so a layout without collection_text1 fails here instead
    // of later.
    view = finder.findRequiredView(source, R.id.collection_text1, "field 'collectionText1' and method 'onClick'");
    // The cast requires a TextView or subclass under this id in the layout; any other widget type
    // throws ClassCastException during inject.
    target.collectionText1 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collection_imge1, "field 'collectionImge1'");
    // The indicator views are stored as plain View with no cast; the activity only toggles their
    // visibility, so any widget type works under these ids.
    target.collectionImge1 = view;
    view = finder.findRequiredView(source, R.id.collection_text2, "field 'collectionText2' and method 'onClick'");
    target.collectionText2 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collection_imge2, "field 'collectionImge2'");
    target.collectionImge2 = view;
    view = finder.findRequiredView(source, R.id.collection_text3, "field 'collectionText3' and method 'onClick'");
    target.collectionText3 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delect, "field 'delect' and method 'onClick'");
    target.delect = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collection_imge3, "field 'collectionImge3'");
    target.collectionImge3 = view;
    view = finder.findRequiredView(source, R.id.help_view, "field 'helpView'");
    target.helpView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.help_VP, "field 'colltionviewpaper'");
    // help_VP fills the colltionviewpaper field, the NoScrollViewPager driven by the seven text
    // tabs and edit mode; the cast needs that custom class in the layout.
    target.colltionviewpaper = (NoScrollViewPager) view;
    view = finder.findRequiredView(source, R.id.collection_text4, "field 'collectionText4' and method 'onClick'");
    target.collectionText4 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collection_imge4, "field 'collectionImge4'");
    target.collectionImge4 = view;
    view = finder.findRequiredView(source, R.id.collection_text5, "field 'collectionText5' and method 'onClick'");
    target.collectionText5 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collection_imge5, "field 'collectionImge5'");
    target.collectionImge5 = view;
    view = finder.findRequiredView(source, R.id.collection_text6, "field 'collectionText6' and method 'onClick'");
    target.collectionText6 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collection_imge6, "field 'collectionImge6'");
    target.collectionImge6 = view;
    view = finder.findRequiredView(source, R.id.collection_text7, "field 'collectionText7' and method 'onClick'");
    target.collectionText7 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collection_imge7, "field 'collectionImge7'");
    target.collectionImge7 = view;
    view = finder.findRequiredView(source, R.id.tab_collection, "field 'tabCollection'");
    target.tabCollection = (TabLayout) view;
    // vpCollection is a second, plain ViewPager, separate from colltionviewpaper and paired with
    // the TabLayout bound just above.
    view = finder.findRequiredView(source, R.id.vp_collection, "field 'vpCollection'");
    target.vpCollection = (ViewPager) view;
  }

  /**
   * Must mirror inject field for field: a field added there but not here keeps its view referenced
   * after reset.
   */
  public static void reset(MyCollectionActivity target) {
    target.collectionText1 = null;
    target.collectionImge1 = null;
    target.collectionText2 = null;
    target.collectionImge2 = null;
    target.collectionText3 = null;
    target.delect = null;
    target.collectionImge3 = null;
    target.helpView = null;
    target.colltionviewpaper = null;
    target.collectionText4 = null;
    target.collectionImge4 = null;
    target.collectionText5 = null;
    target.collectionImge5 = null;
    target.collectionText6 = null;
    target.collectionImge6 = null;
    target.collectionText7 = null;
    target.collectionImge7 = null;
    target.tabCollection = null;
    target.vpCollection = null;
  }
}
