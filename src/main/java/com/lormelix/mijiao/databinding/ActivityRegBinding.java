/*
 * Holds typed references to the ten views of the activity_reg layout: four EditTexts, three
 * TextViews, a Button, an ImageView and a LinearLayout. inflate creates the view tree from the
 * layout resource and bind wraps one already inflated; both go through the default component.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormelix.mijiao.R;

public abstract class ActivityRegBinding extends ViewDataBinding {
  @NonNull public final ImageView icBack;
  @NonNull public final TextView loginBtn;
  @NonNull public final EditText masterEditText;
  @NonNull public final LinearLayout masterLayout;
  @NonNull public final EditText passwordEt;
  @NonNull public final EditText phoneEt;
  @NonNull public final Button regBtn;
  @NonNull public final EditText smsCodeEt;
  @NonNull public final TextView smsCodeTv;
  @NonNull public final TextView titleView;
  /**
   * Four parameters are EditText and three are TextView, so passing views in the wrong order
   * compiles but swaps fields. The order is alphabetical by field name.
   */
  protected ActivityRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, TextView loginBtn, EditText masterEditText, LinearLayout masterLayout, EditText passwordEt, EditText phoneEt, Button regBtn, EditText smsCodeEt, TextView smsCodeTv, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.loginBtn = loginBtn;
    this.masterEditText = masterEditText;
    this.masterLayout = masterLayout;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.regBtn = regBtn;
    this.smsCodeEt = smsCodeEt;
    this.smsCodeTv = smsCodeTv;
    this.titleView = titleView;
  }
  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root is not added to parent, which then only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityRegBinding>inflateInternal(inflater, R.layout.activity_reg, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityRegBinding bind(@NonNull View view) {
    return (ActivityRegBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reg);
  }
}
