/*
 * Holds typed references for the activity_mydr layout: a TabLayout, a ViewPager2, a plain View and
 * the binding of an included title bar layout. inflate builds the tree from the layout resource
 * and bind wraps an existing one, both with the default component.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lormelix.mijiao.R;

public abstract class ActivityMydrBinding extends ViewDataBinding {
  /**
   * This field is a nested binding rather than a view, so the title bar's own views are reached
   * through it, one level down from this class.
   */
  @NonNull public final TitileBarLayoutBinding includeLl;
  @NonNull public final View stateVw;
  @NonNull public final TabLayout tab;
  @NonNull public final ViewPager2 vp2;
  protected ActivityMydrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitileBarLayoutBinding includeLl, View stateVw, TabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLl = includeLl;
    this.stateVw = stateVw;
    this.tab = tab;
    this.vp2 = vp2;
  }
  @NonNull
  public static ActivityMydrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ActivityMydrBinding>inflateInternal(inflater, R.layout.activity_mydr, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMydrBinding bind(@NonNull View view) {
    return (ActivityMydrBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mydr);
  }
}
