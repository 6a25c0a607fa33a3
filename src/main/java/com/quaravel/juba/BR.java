/*
 * Every named variable shares the id 1, so an id alone cannot tell two variables apart, while _all
 * at 0 stands for every variable.
 */
package com.quaravel.juba;

/** Binding variable ids; the binding classes all use id 1 for their one variable. */
public class BR {
  public static final int _all = 0;
  public static final int commodityInfo = 1;
  public static final int item = 1;
  public static final int loadState = 1;
  public static final int tabInfo = 1;
  public static final int video = 1;
  public static final int videoInfo = 1;
  public static final int welfareInfo = 1;
}
