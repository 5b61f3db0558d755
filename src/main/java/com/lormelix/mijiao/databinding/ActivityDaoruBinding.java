/*
 * Gives typed access to the activity_daoru layout: the included TitileBarLayoutBinding, an input
 * EditText, a search button, a submit button, a state view and a CWebView. The static inflate and
 * bind methods either inflate that layout or attach to an existing tree, returning an instance
 * whose constructor fills these final fields once.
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
import com.lormelix.mijiao.view.CWebView;

public abstract class ActivityDaoruBinding extends ViewDataBinding {
  @NonNull
  public final TitileBarLayoutBinding includeLl;

  @NonNull
  public final EditText inputTextView;

  /**
   * Typed as Button; the subclass fills it from slot 5.
   */
  @NonNull
  public final Button searchView;

  @NonNull
  public final View stateVw;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CWebView webView;

  /**
   * Each argument is stored once; the subclass supplies them in this order regardless of their
   * slot numbers.
   */
  protected ActivityDaoruBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitileBarLayoutBinding includeLl, EditText inputTextView, Button searchView, View stateVw,
      Button submitButton, CWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLl = includeLl;
    this.inputTextView = inputTextView;
    this.searchView = searchView;
    this.stateVw = stateVw;
    this.submitButton = submitButton;
    this.webView = webView;
  }

  @NonNull
  public static ActivityDaoruBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Defaults the component and defers to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDaoruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_daoru under parent, attaching only if attachToParent is true.
    return ViewDataBinding.<ActivityDaoruBinding>inflateInternal(inflater, R.layout.activity_daoru, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDaoruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDaoruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller adds the returned root itself.
    return ViewDataBinding.<ActivityDaoruBinding>inflateInternal(inflater, R.layout.activity_daoru, null, false, component);
  }

  public static ActivityDaoruBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaoruBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_daoru tree and casts the result.
    return (ActivityDaoruBinding)bind(component, view, R.layout.activity_daoru);
  }
}
