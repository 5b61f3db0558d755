/*
 * Exposes the six views of the activity_login layout as final fields, so callers reach them
 * without looking them up. A caller gets an instance in one of two ways: inflate builds the view
 * tree from the layout resource, and bind wraps a tree that was already inflated. Both use the
 * library's default component. A concrete subclass locates the views and passes them into the
 * protected constructor.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormelix.mijiao.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull public final ImageView closeIv;
  @NonNull public final TextView forgotPwdBtn;
  @NonNull public final Button loginBtn;
  @NonNull public final EditText phoneEt;
  @NonNull public final EditText pwdEt;
  @NonNull public final TextView regBtn;
  /**
   * _localFieldCount tells the base class how many observable objects the subclass will watch.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView forgotPwdBtn, Button loginBtn, EditText phoneEt, EditText pwdEt, TextView regBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.forgotPwdBtn = forgotPwdBtn;
    this.loginBtn = loginBtn;
    this.phoneEt = phoneEt;
    this.pwdEt = pwdEt;
    this.regBtn = regBtn;
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLoginBinding bind(@NonNull View view) {
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
