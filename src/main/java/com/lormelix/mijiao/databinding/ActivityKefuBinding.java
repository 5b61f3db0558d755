/*
 * Declares typed references to the activity_kefu views: the included title bar, status-bar spacer,
 * and several contact, guide and business sections with their text, add-button and logo views.
 * Static inflate and bind entry points create the concrete binding through the default binding
 * component. Fields are declared alphabetically, not in layout order.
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

public abstract class ActivityKefuBinding extends ViewDataBinding {
  @NonNull public final LinearLayout businessLayout;
  @NonNull public final TextView bussinessAddView;
  @NonNull public final LinearLayout guideLayout;
  @NonNull public final TitileBarLayoutBinding includeLl;
  @NonNull public final LinearLayout masterLayout;
  @NonNull public final TextView qqAddView;
  @NonNull public final TextView qqView;
  @NonNull public final LinearLayout srznLayout;
  @NonNull public final View stateVw;
  @NonNull public final TextView swView;
  @NonNull public final TextView wcAddView;
  @NonNull public final ImageView wcLogoView;
  @NonNull public final TextView wcView;
  /**
   * The constructor takes all thirteen views in field order; the implementation maps each layout
   * slot to the right parameter.
   */
  protected ActivityKefuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout businessLayout, TextView bussinessAddView, LinearLayout guideLayout, TitileBarLayoutBinding includeLl, LinearLayout masterLayout, TextView qqAddView, TextView qqView, LinearLayout srznLayout, View stateVw, TextView swView, TextView wcAddView, ImageView wcLogoView, TextView wcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessLayout = businessLayout;
    this.bussinessAddView = bussinessAddView;
    this.guideLayout = guideLayout;
    this.includeLl = includeLl;
    this.masterLayout = masterLayout;
    this.qqAddView = qqAddView;
    this.qqView = qqView;
    this.srznLayout = srznLayout;
    this.stateVw = stateVw;
    this.swView = swView;
    this.wcAddView = wcAddView;
    this.wcLogoView = wcLogoView;
    this.wcView = wcView;
  }
  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflateInternal inflates activity_kefu and returns the binding created for that layout id.
    return ViewDataBinding.<ActivityKefuBinding>inflateInternal(inflater, R.layout.activity_kefu, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityKefuBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_kefu, because the lookup uses that layout id.
    return (ActivityKefuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_kefu);
  }
}
