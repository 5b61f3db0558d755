/*
 * Declares the typed view references for the activity_stjl layout: a title bar binding, a
 * RecyclerView, a plain View and a SwipeRefreshLayout. It also offers static factories that either
 * inflate that layout or bind a view already inflated from it. Every inflate overload ends in
 * inflateInternal with the same layout id, and the ones without a component supply
 * DataBindingUtil's default. A subclass constructor fills the final fields once, after the base
 * ViewDataBinding is built.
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

public abstract class ActivityStjlBinding extends ViewDataBinding {
  @NonNull
  public final TitileBarLayoutBinding includeLl;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final View stateVw;

  @NonNull
  public final SwipeRefreshLayout swf;

  /**
   * _localFieldCount goes to the base class, which sizes its observer table from it; the concrete
   * subclass passes 1 for the title bar.
   */
  protected ActivityStjlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitileBarLayoutBinding includeLl, RecyclerView recy, View stateVw,
      SwipeRefreshLayout swf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLl = includeLl;
    this.recy = recy;
    this.stateVw = stateVw;
    this.swf = swf;
  }

  @NonNull
  public static ActivityStjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent, while false only uses parent to build
    // the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityStjlBinding>inflateInternal(inflater, R.layout.activity_stjl, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityStjlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityStjlBinding>inflateInternal(inflater, R.layout.activity_stjl, null, false, component);
  }

  public static ActivityStjlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStjlBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree of this layout instead of inflating a new one; the returned
    // binding is cast to this type.
    return (ActivityStjlBinding)bind(component, view, R.layout.activity_stjl);
  }
}
