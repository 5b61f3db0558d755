/*
 * Declares typed handles for the eight LinearLayouts of the layout_persion_opera layout, which
 * fragment_one includes as centerLl. A subclass finds the views and passes them to the protected
 * constructor. Callers may also inflate or bind the layout on its own.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormelix.mijiao.R;

public abstract class LayoutPersionOperaBinding extends ViewDataBinding {
  @NonNull public final LinearLayout activityLl;
  @NonNull public final LinearLayout callectLl;
  @NonNull public final LinearLayout customerLl;
  @NonNull public final LinearLayout dayLl;
  @NonNull public final LinearLayout inportLl;
  @NonNull public final LinearLayout inviteLl;
  @NonNull public final LinearLayout mxLl;
  @NonNull public final LinearLayout withdrawLl;

  /**
   * Parameters are stored one-to-one, in the declared order; the implementation passes 0 local
   * fields.
   */
  protected LayoutPersionOperaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityLl, LinearLayout callectLl, LinearLayout customerLl,
      LinearLayout dayLl, LinearLayout inportLl, LinearLayout inviteLl,
      LinearLayout mxLl, LinearLayout withdrawLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLl = activityLl;
    this.callectLl = callectLl;
    this.customerLl = customerLl;
    this.dayLl = dayLl;
    this.inportLl = inportLl;
    this.inviteLl = inviteLl;
    this.mxLl = mxLl;
    this.withdrawLl = withdrawLl;
  }

  @NonNull
  public static LayoutPersionOperaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null.
    return ViewDataBinding.<LayoutPersionOperaBinding>inflateInternal(inflater, R.layout.layout_persion_opera, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPersionOperaBinding bind(@NonNull View view) {
    // view must be the root of a layout_persion_opera layout for the cast to hold.
    return (LayoutPersionOperaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_persion_opera);
  }
}
