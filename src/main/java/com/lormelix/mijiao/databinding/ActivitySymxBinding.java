/*
 * Holds direct references to the activity_symx layout's title bar binding, a plain View, a
 * TabLayout and a ViewPager2. It also offers static helpers that inflate that layout or bind a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * to the deprecated ones. Those in turn reach inflateInternal or bind with the same layout id, so
 * that id appears in three calls.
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

public abstract class ActivitySymxBinding extends ViewDataBinding {
  @NonNull
  public final TitileBarLayoutBinding includeLl;

  @NonNull
  public final View stateVw;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Only a subclass calls this, passing the views it mapped in exactly this parameter order; the
   * fields are final and set once.
   */
  protected ActivitySymxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitileBarLayoutBinding includeLl, View stateVw, TabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLl = includeLl;
    this.stateVw = stateVw;
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivitySymxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component; parent may be null only when
    // attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySymxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and field mapping both happen inside inflateInternal, which returns the typed
    // binding.
    return ViewDataBinding.<ActivitySymxBinding>inflateInternal(inflater, R.layout.activity_symx, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySymxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySymxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is left detached and gets no container layout parameters.
    return ViewDataBinding.<ActivitySymxBinding>inflateInternal(inflater, R.layout.activity_symx, null, false, component);
  }

  public static ActivitySymxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySymxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one; the result is cast to this type.
    return (ActivitySymxBinding)bind(component, view, R.layout.activity_symx);
  }
}
