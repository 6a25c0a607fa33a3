package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of a layout that is a single ConstraintLayout. */
public abstract class SingleConstraintBindingBase extends ViewDataBinding {
  public SingleConstraintBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
