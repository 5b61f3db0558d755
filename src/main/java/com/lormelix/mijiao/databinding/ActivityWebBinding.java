/*
 * Exposes the activity_web layout's included title bar binding, its state view and its CWebView as
 * final fields. inflate builds a new tree and bind wraps an existing one, both through
 * ViewDataBinding with the default component, and ActivityWebBindingImpl supplies the constructor
 * arguments.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormelix.mijiao.R;
import com.lormelix.mijiao.view.CWebView;

/**
 * Abstract type; instances are created only by inflate, bind or a subclass.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull public final TitileBarLayoutBinding includeLl;
  @NonNull public final View stateVw;
  @NonNull public final CWebView webView;

  /**
   * The arguments are stored unchanged, in alphabetical field order.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitileBarLayoutBinding includeLl, View stateVw, CWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLl = includeLl;
    this.stateVw = stateVw;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent means the root's XML layout parameters are not applied.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    // Casts the result for a tree inflated from activity_web.
    return (ActivityWebBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web);
  }
}
