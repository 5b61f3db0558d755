/*
 * Exposes the fragment_mydr layout's ProgressBar, RecyclerView and SwipeRefreshLayout as final
 * fields. inflate builds a new tree and bind wraps an existing one, both through ViewDataBinding
 * with the default component. The concrete binding created there passes the mapped views to the
 * protected constructor, which stores them.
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

/**
 * Abstract type; instances come from inflate, bind or a subclass.
 */
public abstract class FragmentMydrBinding extends ViewDataBinding {
  @NonNull public final ProgressBar progressBar;
  @NonNull public final RecyclerView recy;
  @NonNull public final SwipeRefreshLayout swf;

  /**
   * The arguments arrive in alphabetical field order and are stored unchanged; passing the
   * RecyclerView and SwipeRefreshLayout out of order would fail to compile because their types
   * differ.
   */
  protected FragmentMydrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recy, SwipeRefreshLayout swf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recy = recy;
    this.swf = swf;
  }

  @NonNull
  public static FragmentMydrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; a null parent skips the root's XML
    // layout parameters.
    return ViewDataBinding.<FragmentMydrBinding>inflateInternal(inflater, R.layout.fragment_mydr, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMydrBinding bind(@NonNull View view) {
    // Casts the result for a tree inflated from fragment_mydr.
    return (FragmentMydrBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mydr);
  }
}
