/*
 * Declares the typed handles for the activity_tixian layout. These are a title bar binding, a
 * RecyclerView, a Button, a CWebView, a LinearLayout, a plain View and five TextViews. It also
 * provides static factories that inflate the layout or bind an existing view of it. The overloads
 * without a component fall back to DataBindingUtil's default, and all of them use the same layout
 * id. The eleven final fields are set once by a subclass constructor after the base class is
 * built.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lormelix.mijiao.R;
import com.lormelix.mijiao.view.CWebView;

public abstract class ActivityTixianBinding extends ViewDataBinding {
  @NonNull
  public final TitileBarLayoutBinding includeLl;

  @NonNull
  public final RecyclerView jeRecy;

  @NonNull
  public final TextView ktxTv;

  @NonNull
  public final View stateVw;

  @NonNull
  public final Button txBtn;

  @NonNull
  public final TextView txTypeTv;

  @NonNull
  public final CWebView txWeb;

  @NonNull
  public final TextView txjeTv;

  @NonNull
  public final LinearLayout withdrawmoneyLayout;

  @NonNull
  public final TextView ytxTv;

  @NonNull
  public final TextView zsyTv;

  /**
   * Parameters are in alphabetical field order, not layout order; a subclass must pass each view
   * in this order, so an added field shifts every later argument.
   */
  protected ActivityTixianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitileBarLayoutBinding includeLl, RecyclerView jeRecy, TextView ktxTv, View stateVw,
      Button txBtn, TextView txTypeTv, CWebView txWeb, TextView txjeTv,
      LinearLayout withdrawmoneyLayout, TextView ytxTv, TextView zsyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLl = includeLl;
    this.jeRecy = jeRecy;
    this.ktxTv = ktxTv;
    this.stateVw = stateVw;
    this.txBtn = txBtn;
    this.txTypeTv = txTypeTv;
    this.txWeb = txWeb;
    this.txjeTv = txjeTv;
    this.withdrawmoneyLayout = withdrawmoneyLayout;
    this.ytxTv = ytxTv;
    this.zsyTv = zsyTv;
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; with attachToParent false, parent only supplies layout
    // parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflation and view mapping happen inside inflateInternal, keyed by this layout id.
    return ViewDataBinding.<ActivityTixianBinding>inflateInternal(inflater, R.layout.activity_tixian, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and gets no container layout parameters.
    return ViewDataBinding.<ActivityTixianBinding>inflateInternal(inflater, R.layout.activity_tixian, null, false, component);
  }

  public static ActivityTixianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTixianBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new tree.
    return (ActivityTixianBinding)bind(component, view, R.layout.activity_tixian);
  }
}
