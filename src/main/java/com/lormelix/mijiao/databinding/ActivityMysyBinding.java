/*
 * Holds typed references for the activity_mysy layout: an included title bar binding, two
 * TextViews, a plain View, a RecyclerView and a SwipeRefreshLayout. inflate builds the view tree
 * from the layout resource and bind wraps a tree that already exists; both use the default
 * component.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lormelix.mijiao.R;

public abstract class ActivityMysyBinding extends ViewDataBinding {
  /**
   * The title bar is held as its own binding, so its views are reached one level down through this
   * field.
   */
  @NonNull public final TitileBarLayoutBinding includeLl;
  @NonNull public final TextView recruitView;
  @NonNull public final RecyclerView recy;
  @NonNull public final TextView shareView;
  @NonNull public final View stateVw;
  @NonNull public final SwipeRefreshLayout swf;
  /**
   * A subclass must pass the views in this parameter order, which is alphabetical by field name.
   */
  protected ActivityMysyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitileBarLayoutBinding includeLl, TextView recruitView, RecyclerView recy, TextView shareView, View stateVw, SwipeRefreshLayout swf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLl = includeLl;
    this.recruitView = recruitView;
    this.recy = recy;
    this.shareView = shareView;
    this.stateVw = stateVw;
    this.swf = swf;
  }
  @NonNull
  public static ActivityMysyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ActivityMysyBinding>inflateInternal(inflater, R.layout.activity_mysy, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMysyBinding bind(@NonNull View view) {
    return (ActivityMysyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mysy);
  }
}
