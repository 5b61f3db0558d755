/*
 * Wraps the root of the fragment_four layout without view fields. inflate builds the tree and bind
 * wraps an existing one, both through ViewDataBinding with the default component.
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

/**
 * Only the constructor and the static factories exist, so views are reached through the root.
 */
public abstract class FragmentFourBinding extends ViewDataBinding {
  protected FragmentFourBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent means the root's XML layout parameters are not applied.
    return ViewDataBinding.<FragmentFourBinding>inflateInternal(inflater, R.layout.fragment_four, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFourBinding bind(@NonNull View view) {
    // Casts the result for a tree inflated from fragment_four.
    return (FragmentFourBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_four);
  }
}
