/*
 * Holds one welfare task: two public titles and private counters that are readable through
 * getters, with no setters in this class. goTask switches MainActivity to its first tab and closes
 * the calling screen.
 */
package com.quaravel.juba.entity;

import android.app.Activity;
import android.content.Context;

import com.quaravel.juba.MainActivity;

/** One welfare task; task_status 1 means its reward can be claimed. */
public class JWelfareInfo {
  public String title_en = "";
  public String title_tw = "";
  private int id;
  private int task_status;
  private int task_identify;
  private int times;
  private int speed;
  private int unit_num;
  private int read_time;

  public int getId() {
    return id;
  }

  public int getTask_status() {
    return task_status;
  }

  public int getTask_identify() {
    return task_identify;
  }

  public int getTimes() {
    return times;
  }

  public int getSpeed() {
    return speed;
  }

  public int getUnit_num() {
    return unit_num;
  }

  public int getRead_time() {
    return read_time;
  }

  /** Tasks are done by watching: back to the home feed. */
  public void goTask(Context context) {
    // requireInstance may return null; in that case only the tab switch is skipped, and the caller
    // still closes.
    MainActivity main = MainActivity.requireInstance();
    if (main != null) {
      main.selectTab(0);
    }
    // A context that is not an Activity, such as the application, is left open.
    if (context instanceof Activity) {
      ((Activity) context).finish();
    }
  }
}
