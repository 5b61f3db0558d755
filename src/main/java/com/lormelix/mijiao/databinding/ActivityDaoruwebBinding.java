/*
 * Declares typed references to the activity_daoruweb views: the included title bar, publish
 * button, status-bar spacer view and custom web view. Static inflate and bind entry points create
 * the concrete binding through the default binding component.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormelix.mijiao.R;
import com.lormelix.mijiao.view.CWebView;

public abstract class ActivityDaoruwebBinding extends ViewDataBinding {
  @NonNull public final TitileBarLayoutBinding includeLl;
  @NonNull public final Button publishButton;
  @NonNull public final View stateVw;
  @NonNull public final CWebView webView;
  /**
   * _localFieldCount tells the base class how many observable slots this binding tracks.
   */
  protected ActivityDaoruwebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitileBarLayoutBinding includeLl, Button publishButton, View stateVw, CWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLl = includeLl;
    this.publishButton = publishButton;
    this.stateVw = stateVw;
    this.webView = webView;
  }
  @NonNull
  public static ActivityDaoruwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflateInternal inflates activity_daoruweb and returns the binding created for that layout
    // id.
    return ViewDataBinding.<ActivityDaoruwebBinding>inflateInternal(inflater, R.layout.activity_daoruweb, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityDaoruwebBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_daoruweb, because the lookup uses that layout id.
    return (ActivityDaoruwebBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_daoruweb);
  }
}
