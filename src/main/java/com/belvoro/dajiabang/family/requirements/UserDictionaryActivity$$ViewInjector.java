/*
 * Binds the two views of UserDictionaryActivity, a WebView and a RelativeLayout, from a source
 * found through a ButterKnife finder, and reset clears them again.
 */
package com.belvoro.dajiabang.family.requirements;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class UserDictionaryActivity$$ViewInjector {
  /**
   * Each lookup is required, so a missing id fails here, and the description string names the
   * field in that failure.
   */
  public static void inject(ButterKnife.Finder finder, final UserDictionaryActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_user_dictionary_web, "field 'mActivityUserDictionaryWeb'");
    target.mActivityUserDictionaryWeb = (WebView) view;
    view = finder.findRequiredView(source, R.id.activity_user_dictionary, "field 'mActivityUserDictionary'");
    target.mActivityUserDictionary = (RelativeLayout) view;
  }

  /**
   * Nulls the same two fields that inject set, so the activity drops its references to the views.
   */
  public static void reset(UserDictionaryActivity target) {
    target.mActivityUserDictionaryWeb = null;
    target.mActivityUserDictionary = null;
  }
}
