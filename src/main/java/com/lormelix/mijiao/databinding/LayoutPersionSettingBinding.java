/*
 * Declares typed handles for the eight TextViews of the layout_persion_setting layout, which
 * fragment_one includes as bottomLl. An implementation subclass passes the looked-up views to the
 * protected constructor, which only stores them. Callers can also inflate the layout on its own or
 * bind an existing root.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormelix.mijiao.R;

public abstract class LayoutPersionSettingBinding extends ViewDataBinding {
  @NonNull public final TextView describeFcView;
  /**
   * The field name is spelled describeYkVIew, with a capital I, and code must use it exactly.
   */
  @NonNull public final TextView describeYkVIew;
  @NonNull public final TextView describeZsView;
  @NonNull public final TextView ewjlTv;
  @NonNull public final TextView msstTv;
  @NonNull public final TextView ptmoneyView;
  @NonNull public final TextView queryMxTv;
  @NonNull public final TextView shareWzTv;

  /**
   * Each TextView is stored in the field of the same name, in declared order.
   */
  protected LayoutPersionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView describeFcView, TextView describeYkVIew, TextView describeZsView,
      TextView ewjlTv, TextView msstTv, TextView ptmoneyView,
      TextView queryMxTv, TextView shareWzTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describeFcView = describeFcView;
    this.describeYkVIew = describeYkVIew;
    this.describeZsView = describeZsView;
    this.ewjlTv = ewjlTv;
    this.msstTv = msstTv;
    this.ptmoneyView = ptmoneyView;
    this.queryMxTv = queryMxTv;
    this.shareWzTv = shareWzTv;
  }

  @NonNull
  public static LayoutPersionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent; when attachToParent is true, parent must be non-null.
    return ViewDataBinding.<LayoutPersionSettingBinding>inflateInternal(inflater, R.layout.layout_persion_setting, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPersionSettingBinding bind(@NonNull View view) {
    // view must be the root of a layout_persion_setting layout for the cast to succeed.
    return (LayoutPersionSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_persion_setting);
  }
}
