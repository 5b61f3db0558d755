/*
 * Gives typed access to the root of the dialog_login_layout layout, which exposes no view fields.
 * inflate creates the tree and bind wraps an existing one, both through ViewDataBinding with the
 * default component.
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
 * The only member beyond the static factories is the constructor, so the layout's views are
 * reached through the root.
 */
public abstract class DialogLoginLayoutBinding extends ViewDataBinding {
  protected DialogLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, the root's XML layout parameters are not applied.
    return ViewDataBinding.<DialogLoginLayoutBinding>inflateInternal(inflater, R.layout.dialog_login_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginLayoutBinding bind(@NonNull View view) {
    // Casts the shared result for a tree inflated from dialog_login_layout.
    return (DialogLoginLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_login_layout);
  }
}
