/*
 * Declares typed handles for the fragment_one layout: twenty fields, mostly TextViews and
 * ImageViews, plus two nested bindings for included sections, a RecyclerView and a
 * SwipeRefreshLayout. A concrete subclass finds the views and passes them to the protected
 * constructor, which only stores them. Callers get an instance from inflate, which inflates
 * R.layout.fragment_one, or from bind, which wraps a view already inflated from that layout. Both
 * use the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lormelix.mijiao.R;

public abstract class FragmentOneBinding extends ViewDataBinding {
  @NonNull public final TextView alertView;
  /**
   * This is a binding for an included layout, not a plain view, so its own views are reached
   * through it; the same holds for centerLl.
   */
  @NonNull public final LayoutPersionSettingBinding bottomLl;
  @NonNull public final LayoutPersionOperaBinding centerLl;
  @NonNull public final TextView inviteTv;
  @NonNull public final TextView leijiTv;
  @NonNull public final LinearLayout noLoginLayout;
  @NonNull public final ImageView notifitIv;
  @NonNull public final TextView numStTv;
  @NonNull public final TextView numSyTv;
  @NonNull public final TextView numZsyTv;
  @NonNull public final TextView phoneTv;
  @NonNull public final RecyclerView recyclerview;
  @NonNull public final ImageView setIv;
  @NonNull public final TextView sfTv;
  @NonNull public final TextView shoutuTv;
  @NonNull public final TextView shouyiTv;
  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull public final View stateVw;
  @NonNull public final SwipeRefreshLayout swf;
  @NonNull public final ImageView userIv;
  @NonNull public final TextView yueTv;

  /**
   * _localFieldCount sets how many observed slots the base class keeps; the implementation in
   * FragmentOneBindingImpl passes 2, one for each nested binding.
   */
  protected FragmentOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertView, LayoutPersionSettingBinding bottomLl, LayoutPersionOperaBinding centerLl,
      TextView inviteTv, TextView leijiTv, LinearLayout noLoginLayout,
      ImageView notifitIv, TextView numStTv, TextView numSyTv,
      TextView numZsyTv, TextView phoneTv, RecyclerView recyclerview,
      ImageView setIv, TextView sfTv, TextView shoutuTv,
      TextView shouyiTv, View stateVw, SwipeRefreshLayout swf,
      ImageView userIv, TextView yueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.bottomLl = bottomLl;
    this.centerLl = centerLl;
    this.inviteTv = inviteTv;
    this.leijiTv = leijiTv;
    this.noLoginLayout = noLoginLayout;
    this.notifitIv = notifitIv;
    this.numStTv = numStTv;
    this.numSyTv = numSyTv;
    this.numZsyTv = numZsyTv;
    this.phoneTv = phoneTv;
    this.recyclerview = recyclerview;
    this.setIv = setIv;
    this.sfTv = sfTv;
    this.shoutuTv = shoutuTv;
    this.shouyiTv = shouyiTv;
    this.stateVw = stateVw;
    this.swf = swf;
    this.userIv = userIv;
    this.yueTv = yueTv;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, and the new root is added to it by
    // LayoutInflater.
    return ViewDataBinding.<FragmentOneBinding>inflateInternal(inflater, R.layout.fragment_one, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOneBinding bind(@NonNull View view) {
    // The cast succeeds only if view is the root of a fragment_one layout.
    return (FragmentOneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_one);
  }
}
