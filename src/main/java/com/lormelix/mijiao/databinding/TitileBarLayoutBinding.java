/*
 * Abstract binding for titile_bar_layout that exposes its back, name and right TextViews as final
 * fields. The concrete subclass maps the view tree and passes the three views in, and the static
 * inflate and bind look that subclass up through the default component.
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

public abstract class TitileBarLayoutBinding extends ViewDataBinding {
  @NonNull public final TextView titleBackTv;
  @NonNull public final TextView titleNameTv;
  @NonNull public final TextView titleRightTv;

  /**
   * Views arrive in the order back, name, right; TitileBarLayoutBindingImpl passes slots 1, 2 and
   * 3 in that order.
   */
  protected TitileBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleBackTv, TextView titleNameTv, TextView titleRightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBackTv = titleBackTv;
    this.titleNameTv = titleNameTv;
    this.titleRightTv = titleRightTv;
  }

  @NonNull
  public static TitileBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false with a non-null parent returns a root that has not yet been
    // added to parent.
    return ViewDataBinding.<TitileBarLayoutBinding>inflateInternal(inflater, R.layout.titile_bar_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static TitileBarLayoutBinding bind(@NonNull View view) {
    return (TitileBarLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.titile_bar_layout);
  }
}
