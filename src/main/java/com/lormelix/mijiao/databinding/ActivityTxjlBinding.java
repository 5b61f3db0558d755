/*
 * Declares the typed view references for the activity_txjl layout: a title bar binding, a
 * RecyclerView, a plain View and a SwipeRefreshLayout. It also provides static factories that
 * inflate this layout or bind an existing view of it. The overloads without a component hand
 * DataBindingUtil's default to the deprecated ones, which call inflateInternal or bind with the
 * same layout id. A subclass constructor assigns the four final fields exactly once.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormelix.mijiao.R;

public abstract class ActivityTxjlBinding extends ViewDataBinding {
  @NonNull
  public final TitileBarLayoutBinding includeLl;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final View stateVw;

  @NonNull
  public final SwipeRefreshLayout swf;

  /**
   * The base class receives _localFieldCount to size its observer table; the fields are then
   * assigned in parameter order.
   */
  protected ActivityTxjlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitileBarLayoutBinding includeLl, RecyclerView recy, View stateVw,
      SwipeRefreshLayout swf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLl = includeLl;
    this.recy = recy;
    this.stateVw = stateVw;
    this.swf = swf;
  }

  @NonNull
  public static ActivityTxjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; attachToParent decides whether the root is added to
    // parent or only given its layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTxjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and mapping views to fields both happen inside inflateInternal for this layout id.
    return ViewDataBinding.<ActivityTxjlBinding>inflateInternal(inflater, R.layout.activity_txjl, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTxjlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTxjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root stays detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityTxjlBinding>inflateInternal(inflater, R.layout.activity_txjl, null, false, component);
  }

  public static ActivityTxjlBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTxjlBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the given view, cast to this type, without inflating anything.
    return (ActivityTxjlBinding)bind(component, view, R.layout.activity_txjl);
  }
}
