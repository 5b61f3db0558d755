/*
 * Exposes the views of the activity_user layout as final fields, together with the binding of its
 * included title bar. inflate creates a fresh tree from the layout and bind wraps one that exists;
 * both hand the layout id and the default binding component to ViewDataBinding.
 * ActivityUserBindingImpl maps the tree and calls the protected constructor, which stores each
 * argument.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormelix.mijiao.R;

/**
 * Abstract type held by callers; ActivityUserBindingImpl provides the slot table and the rebind
 * handling.
 */
public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull public final TextView addressView;
  @NonNull public final ImageView headerImageView;
  /**
   * This is a nested binding, not a View, and the subclass registers it as a contained binding.
   */
  @NonNull public final TitileBarLayoutBinding includeLl;
  @NonNull public final TextView phoneView;
  @NonNull public final TextView sexView;
  @NonNull public final View stateVw;
  @NonNull public final TextView techerView;
  @NonNull public final TextView userIdView;
  @NonNull public final TextView wcBindView;

  /**
   * Arguments come in alphabetical field order. ActivityUserBindingImpl passes 1 as
   * _localFieldCount, which gives one observable slot.
   */
  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressView, ImageView headerImageView, TitileBarLayoutBinding includeLl,
      TextView phoneView, TextView sexView, View stateVw,
      TextView techerView, TextView userIdView, TextView wcBindView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.headerImageView = headerImageView;
    this.includeLl = includeLl;
    this.phoneView = phoneView;
    this.sexView = sexView;
    this.stateVw = stateVw;
    this.techerView = techerView;
    this.userIdView = userIdView;
    this.wcBindView = wcBindView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; a null parent skips the XML root's layout
    // parameters.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserBinding bind(@NonNull View view) {
    // Works only on a tree inflated from activity_user and casts the result to this type.
    return (ActivityUserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user);
  }
}
