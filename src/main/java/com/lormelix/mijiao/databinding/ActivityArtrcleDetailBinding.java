/*
 * Gives typed access to the views of the activity_artrcle_detail layout: a title text, a price
 * text, two share containers, a state view, a JzvdStd video player, a CWebView and the included
 * TitileBarLayoutBinding. The static inflate and bind methods either inflate that layout or attach
 * to an already inflated view tree. They return a subclass instance whose constructor fills these
 * final fields once, and callers then read the fields directly.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.lormelix.mijiao.R;
import com.lormelix.mijiao.view.CWebView;

public abstract class ActivityArtrcleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleTitleView;

  /**
   * Holds the binding of the included title bar rather than a plain view, so the subclass can
   * forward invalidation, lifecycle and pending bindings to it.
   */
  @NonNull
  public final TitileBarLayoutBinding includeLl;

  @NonNull
  public final LinearLayout shaerLl;

  @NonNull
  public final LinearLayout shareImageLayout;

  @NonNull
  public final TextView sharePriceView;

  @NonNull
  public final View stateVw;

  @NonNull
  public final JzvdStd videoplayer;

  @NonNull
  public final CWebView webView;

  /**
   * Receives every view the subclass has already located, plus the count of observed local fields,
   * which goes straight to ViewDataBinding; each reference is stored once and never reassigned.
   */
  protected ActivityArtrcleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleTitleView, TitileBarLayoutBinding includeLl, LinearLayout shaerLl,
      LinearLayout shareImageLayout, TextView sharePriceView, View stateVw, JzvdStd videoplayer,
      CWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTitleView = articleTitleView;
    this.includeLl = includeLl;
    this.shaerLl = shaerLl;
    this.shareImageLayout = shareImageLayout;
    this.sharePriceView = sharePriceView;
    this.stateVw = stateVw;
    this.videoplayer = videoplayer;
    this.webView = webView;
  }

  @NonNull
  public static ActivityArtrcleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, so callers without a custom DataBindingComponent get the
    // same result as the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArtrcleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_artrcle_detail under parent, attaching only when attachToParent
    // is true, and hands the tree to the binding machinery for this layout id.
    return ViewDataBinding.<ActivityArtrcleDetailBinding>inflateInternal(inflater, R.layout.activity_artrcle_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityArtrcleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArtrcleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attach is false, so the returned root stands alone until the caller
    // places it in a hierarchy.
    return ViewDataBinding.<ActivityArtrcleDetailBinding>inflateInternal(inflater, R.layout.activity_artrcle_detail, null, false, component);
  }

  public static ActivityArtrcleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArtrcleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was inflated from activity_artrcle_detail; the layout id selects the
    // binding to build, and the result is cast to this type.
    return (ActivityArtrcleDetailBinding)bind(component, view, R.layout.activity_artrcle_detail);
  }
}
