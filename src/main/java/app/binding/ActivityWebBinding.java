/*
 * Holds typed references to the progress bar, back and web containers, top line and top view,
 * title text and web view of the activity_web layout, built on the data binding base class. Each
 * public factory resolves to inflateInternal or bind with R.layout.activity_web. Callers that omit
 * a component get DataBindingUtil's default. The abstract class relies on the base class to pick
 * the concrete binding for that layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.VivoWebView;
import com.quaravel.juba.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RelativeLayout webLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvWebTitle;

  /**
   * The web view is the project's own VivoWebView type, so callers get its extra methods without a
   * cast.
   */
  @NonNull
  public final VivoWebView webView;

  /**
   * Parameters are renamed on storage: pbProgress to progressBar, rlBack to backLayout, rlWeb to
   * webLayout, topLin to topLine and wbView to webView. Two of them are plain View and two are
   * RelativeLayout, so swapping same-typed arguments would still compile but wire the wrong views.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbProgress, RelativeLayout rlBack, RelativeLayout rlWeb, View topLin,
      View topView, TextView tvWebTitle, VivoWebView wbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = pbProgress;
    this.backLayout = rlBack;
    this.webLayout = rlWeb;
    this.topLine = topLin;
    this.topView = topView;
    this.tvWebTitle = tvWebTitle;
    this.webView = wbView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root unattached and without container layout
    // params.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_web; the base class looks the binding up by
    // that layout id.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
