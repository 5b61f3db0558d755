/*
 * Holds typed handles for the fragment_two layout: two Buttons and a plain View. A subclass passes
 * the looked-up views to the protected constructor. Callers use inflate or bind to obtain an
 * instance.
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

public abstract class FragmentTwoBinding extends ViewDataBinding {
  @NonNull public final Button initBtn;
  @NonNull public final Button starBtn;
  @NonNull public final View stateVw;

  /**
   * The constructor only stores the views it is given; the implementation passes 0 for
   * _localFieldCount.
   */
  protected FragmentTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button initBtn, Button starBtn, View stateVw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initBtn = initBtn;
    this.starBtn = starBtn;
    this.stateVw = stateVw;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null.
    return ViewDataBinding.<FragmentTwoBinding>inflateInternal(inflater, R.layout.fragment_two, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTwoBinding bind(@NonNull View view) {
    // view must be the root of a fragment_two layout for the cast to succeed.
    return (FragmentTwoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_two);
  }
}
