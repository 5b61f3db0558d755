/*
 * Holds typed references for the activity_sclist layout: an included title bar binding, a
 * ProgressBar, a RecyclerView, a plain View and a SwipeRefreshLayout. inflate builds the tree from
 * the layout resource and bind wraps an existing one; both use the default component.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lormelix.mijiao.R;

public abstract class ActivitySclistBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the title bar; its views are not fields here and are reached
   * through this object.
   */
  @NonNull public final TitileBarLayoutBinding includeLl;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final RecyclerView recy;
  @NonNull public final View stateVw;
  @NonNull public final SwipeRefreshLayout swf;
  /**
   * The subclass passes the views in this alphabetical order, together with the number of fields
   * it observes.
   */
  protected ActivitySclistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitileBarLayoutBinding includeLl, ProgressBar progressBar, RecyclerView recy, View stateVw, SwipeRefreshLayout swf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLl = includeLl;
    this.progressBar = progressBar;
    this.recy = recy;
    this.stateVw = stateVw;
    this.swf = swf;
  }
  @NonNull
  public static ActivitySclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ActivitySclistBinding>inflateInternal(inflater, R.layout.activity_sclist, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySclistBinding bind(@NonNull View view) {
    return (ActivitySclistBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sclist);
  }
}
