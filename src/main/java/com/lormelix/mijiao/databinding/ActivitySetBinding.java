/*
 * Gives typed access to the views of the activity_set layout. inflate builds a new view tree from
 * that layout, and bind wraps a tree that already exists; both go through ViewDataBinding with the
 * default binding component. The concrete subclass maps the tree once and passes each view to the
 * protected constructor, which stores it in a final field.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormelix.mijiao.R;

/**
 * Abstract so callers hold this type, while ActivitySetBindingImpl supplies the index table, the
 * casts and the rebind logic.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull public final LinearLayout cacheLayout;
  @NonNull public final TextView cacheView;
  @NonNull public final LinearLayout findPasswodLayout;
  /**
   * Holds the binding of the included title bar layout rather than a View; ActivitySetBindingImpl
   * registers it as a contained binding so that it rebinds together with this one.
   */
  @NonNull public final TitileBarLayoutBinding includeLl;
  @NonNull public final Button logoutButton;
  @NonNull public final View stateVw;
  @NonNull public final TextView versionTextView;
  @NonNull public final LinearLayout ystklayout;
  /**
   * _localFieldCount tells the base class how many observable slots to track, and
   * ActivitySetBindingImpl passes 1 here; the view arguments are only copied into the fields.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cacheLayout, TextView cacheView, LinearLayout findPasswodLayout, TitileBarLayoutBinding includeLl, Button logoutButton, View stateVw, TextView versionTextView, LinearLayout ystklayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheLayout = cacheLayout;
    this.cacheView = cacheView;
    this.findPasswodLayout = findPasswodLayout;
    this.includeLl = includeLl;
    this.logoutButton = logoutButton;
    this.stateVw = stateVw;
    this.versionTextView = versionTextView;
    this.ystklayout = ystklayout;
  }
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the new root is added to parent; with a null parent, the layout
    // parameters of the XML root are not applied.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySetBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_set and casts the result back to this
    // type.
    return (ActivitySetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set);
  }
}
