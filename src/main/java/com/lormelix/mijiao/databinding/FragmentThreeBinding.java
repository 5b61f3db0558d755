/*
 * Declares typed handles for the fragment_three layout: a nested binding for an included title
 * bar, a menu ImageView, a plain View, a TabLayout and a ViewPager2. A subclass finds these and
 * hands them to the protected constructor. Callers use inflate for a new tree or bind for an
 * existing root.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lormelix.mijiao.R;

public abstract class FragmentThreeBinding extends ViewDataBinding {
  /**
   * This is a nested binding, so the title bar's own views are reached through it.
   */
  @NonNull public final TitileBarLayoutBinding includeLl;
  @NonNull public final ImageView menuIv;
  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull public final View stateVw;
  @NonNull public final TabLayout tab;
  @NonNull public final ViewPager2 vp2;

  /**
   * The implementation passes 1 for _localFieldCount, one slot for includeLl.
   */
  protected FragmentThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitileBarLayoutBinding includeLl, ImageView menuIv, View stateVw,
      TabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLl = includeLl;
    this.menuIv = menuIv;
    this.stateVw = stateVw;
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null.
    return ViewDataBinding.<FragmentThreeBinding>inflateInternal(inflater, R.layout.fragment_three, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThreeBinding bind(@NonNull View view) {
    // view must be the root of a fragment_three layout for the cast to hold.
    return (FragmentThreeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_three);
  }
}
