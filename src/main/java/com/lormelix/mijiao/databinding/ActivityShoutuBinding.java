/*
 * Holds final references to the views with ids in the activity_shoutu layout, plus the binding of
 * its included title bar, so screen code reads fields instead of looking views up. The static
 * inflate builds a new tree from the layout, and bind wraps an existing tree. Both pass the layout
 * id and the default binding component to ViewDataBinding, which creates the concrete binding that
 * calls the protected constructor. That constructor only copies its arguments into the fields.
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
import com.lormelix.mijiao.R;
import com.lormelix.mijiao.view.CWebView;

/**
 * Abstract base whose instances come from inflate or bind; only a subclass can call the
 * constructor.
 */
public abstract class ActivityShoutuBinding extends ViewDataBinding {
  @NonNull public final LinearLayout bottomLl;
  @NonNull public final TextView copyView;
  @NonNull public final TextView descriptionView;
  @NonNull public final TextView djckTv;
  @NonNull public final TextView djsqTv;
  /**
   * One of two CWebView fields, the other being zcWeb; both use the project's own web view type
   * rather than the platform one.
   */
  @NonNull public final CWebView gzWeb;
  @NonNull public final ImageView iconShareWc;
  /**
   * Holds a binding object, not a View; the title bar's own views are reached through this
   * binding's fields.
   */
  @NonNull public final TitileBarLayoutBinding includeLl;
  @NonNull public final TextView jrgxTv;
  @NonNull public final TextView ljgxTv;
  @NonNull public final LinearLayout moneyLayout;
  @NonNull public final TextView myfTv;
  @NonNull public final TextView mytdTv;
  @NonNull public final TextView mytsTv;
  @NonNull public final TextView posterView;
  @NonNull public final View stateVw;
  @NonNull public final LinearLayout wcShareLayout;
  @NonNull public final LinearLayout wcfriendLayout;
  @NonNull public final CWebView zcWeb;
  @NonNull public final TextView zrgxTv;
  /**
   * Parameters follow the alphabetical order of the field names, not their position in the layout.
   * Swapping two TextView arguments still compiles but puts the wrong views in the fields.
   */
  protected ActivityShoutuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLl, TextView copyView, TextView descriptionView, TextView djckTv, TextView djsqTv, CWebView gzWeb, ImageView iconShareWc, TitileBarLayoutBinding includeLl, TextView jrgxTv, TextView ljgxTv, LinearLayout moneyLayout, TextView myfTv, TextView mytdTv, TextView mytsTv, TextView posterView, View stateVw, LinearLayout wcShareLayout, LinearLayout wcfriendLayout, CWebView zcWeb, TextView zrgxTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.copyView = copyView;
    this.descriptionView = descriptionView;
    this.djckTv = djckTv;
    this.djsqTv = djsqTv;
    this.gzWeb = gzWeb;
    this.iconShareWc = iconShareWc;
    this.includeLl = includeLl;
    this.jrgxTv = jrgxTv;
    this.ljgxTv = ljgxTv;
    this.moneyLayout = moneyLayout;
    this.myfTv = myfTv;
    this.mytdTv = mytdTv;
    this.mytsTv = mytsTv;
    this.posterView = posterView;
    this.stateVw = stateVw;
    this.wcShareLayout = wcShareLayout;
    this.wcfriendLayout = wcfriendLayout;
    this.zcWeb = zcWeb;
    this.zrgxTv = zrgxTv;
  }
  @NonNull
  public static ActivityShoutuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the new root is added to parent; a null parent means the XML
    // root's layout parameters are not applied.
    return ViewDataBinding.<ActivityShoutuBinding>inflateInternal(inflater, R.layout.activity_shoutu, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityShoutuBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_shoutu and casts the shared result back to this
    // type.
    return (ActivityShoutuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_shoutu);
  }
}
