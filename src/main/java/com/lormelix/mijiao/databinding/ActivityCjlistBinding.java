/*
 * Gives typed access to the activity_cjlist layout: the included TitileBarLayoutBinding, a
 * RecyclerView named recy and a state view. The static inflate and bind methods inflate that
 * layout or attach to an existing tree, and return an instance whose constructor fills these final
 * fields once.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelix.mijiao.R;

public abstract class ActivityCjlistBinding extends ViewDataBinding {
  @NonNull
  public final TitileBarLayoutBinding includeLl;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final View stateVw;

  /**
   * Assigns the three references the subclass has already found; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityCjlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitileBarLayoutBinding includeLl, RecyclerView recy, View stateVw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLl = includeLl;
    this.recy = recy;
    this.stateVw = stateVw;
  }

  @NonNull
  public static ActivityCjlistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Falls back to the default component, then delegates to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCjlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_cjlist, attached to parent only when attachToParent is true.
    return ViewDataBinding.<ActivityCjlistBinding>inflateInternal(inflater, R.layout.activity_cjlist, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCjlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCjlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller is responsible for placing the returned root.
    return ViewDataBinding.<ActivityCjlistBinding>inflateInternal(inflater, R.layout.activity_cjlist, null, false, component);
  }

  public static ActivityCjlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCjlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view tree already inflated from activity_cjlist and casts it.
    return (ActivityCjlistBinding)bind(component, view, R.layout.activity_cjlist);
  }
}
