/*
 * Holds typed references to four nav groups and the ViewPager2 of the activity_main layout. Each
 * group contributes three views, a LinearLayout, an ImageView and a TextView, for thirteen fields
 * in all. inflate builds the tree from the layout resource and bind wraps an existing one, both
 * with the default component. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.lormelix.mijiao.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Fields are sorted alphabetically by name, so the groups appear as four, one, three, two rather
   * than in their numbered order.
   */
  @NonNull public final TextView navFourI;
  @NonNull public final ImageView navFourIv;
  @NonNull public final LinearLayout navFourLl;
  @NonNull public final TextView navOneI;
  @NonNull public final ImageView navOneIv;
  @NonNull public final LinearLayout navOneLl;
  @NonNull public final TextView navThreeI;
  @NonNull public final ImageView navThreeIv;
  @NonNull public final LinearLayout navThreeLl;
  @NonNull public final TextView navTwoI;
  @NonNull public final ImageView navTwoIv;
  @NonNull public final LinearLayout navTwoLl;
  @NonNull public final ViewPager2 vp2;
  /**
   * Parameters follow the same alphabetical order as the fields. A subclass must pass each view in
   * exactly this position, because many parameters share a type and a swap would still compile.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navFourI, ImageView navFourIv, LinearLayout navFourLl, TextView navOneI, ImageView navOneIv, LinearLayout navOneLl, TextView navThreeI, ImageView navThreeIv, LinearLayout navThreeLl, TextView navTwoI, ImageView navTwoIv, LinearLayout navTwoLl, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navFourI = navFourI;
    this.navFourIv = navFourIv;
    this.navFourLl = navFourLl;
    this.navOneI = navOneI;
    this.navOneIv = navOneIv;
    this.navOneLl = navOneLl;
    this.navThreeI = navThreeI;
    this.navThreeIv = navThreeIv;
    this.navThreeLl = navThreeLl;
    this.navTwoI = navTwoI;
    this.navTwoIv = navTwoIv;
    this.navTwoLl = navTwoLl;
    this.vp2 = vp2;
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
