/*
 * View with only the XML-inflation constructor and no drawing code of its own, so layouts supply
 * its appearance.
 */
package com.android.baselib.ui.widget.conner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Red dot that marks unread messages; its look comes from its background. */
public class TipView extends View {
  public TipView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
