/*
 * Gives typed access to the activity_bind layout: the included TitileBarLayoutBinding, an EditText
 * for input, a state view and a submit button. The static inflate and bind methods inflate that
 * layout or attach to an existing tree, and return an instance whose constructor sets these final
 * fields once.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelix.mijiao.R;

public abstract class ActivityBindBinding extends ViewDataBinding {
  @NonNull
  public final TitileBarLayoutBinding includeLl;

  @NonNull
  public final EditText inputTextView;

  @NonNull
  public final View stateVw;

  @NonNull
  public final Button submitButton;

  /**
   * Stores the four references after the subclass has located them; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitileBarLayoutBinding includeLl, EditText inputTextView, View stateVw, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLl = includeLl;
    this.inputTextView = inputTextView;
    this.stateVw = stateVw;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component, then follows the same path as the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_bind, attaching to parent only when attachToParent is true.
    return ViewDataBinding.<ActivityBindBinding>inflateInternal(inflater, R.layout.activity_bind, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root comes back unattached and the caller must
    // place it.
    return ViewDataBinding.<ActivityBindBinding>inflateInternal(inflater, R.layout.activity_bind, null, false, component);
  }

  public static ActivityBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view tree already inflated from activity_bind and casts it to this
    // type.
    return (ActivityBindBinding)bind(component, view, R.layout.activity_bind);
  }
}
