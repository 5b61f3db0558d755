/*
 * Holds typed references to the three TextViews of the activity_seal_title layout. inflate builds
 * the view tree from the layout resource and bind wraps one already inflated, both using the
 * default component. A subclass finds the views and fills the fields through the protected
 * constructor.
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

public abstract class ActivitySealTitleBinding extends ViewDataBinding {
  @NonNull public final TextView cancleView;
  @NonNull public final TextView positiveView;
  @NonNull public final TextView titleView;
  /**
   * All three parameters are TextView, so only their position decides which view lands in which
   * field.
   */
  protected ActivitySealTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancleView, TextView positiveView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancleView = cancleView;
    this.positiveView = positiveView;
    this.titleView = titleView;
  }
  @NonNull
  public static ActivitySealTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ActivitySealTitleBinding>inflateInternal(inflater, R.layout.activity_seal_title, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySealTitleBinding bind(@NonNull View view) {
    return (ActivitySealTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_seal_title);
  }
}
