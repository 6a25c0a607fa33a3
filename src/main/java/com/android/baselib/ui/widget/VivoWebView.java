/*
 * WebView subclass with only the XML-inflation constructor, so it is created from layouts.
 */
package com.android.baselib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view of the web screen. */
public class VivoWebView extends WebView {
  public VivoWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
