/*
 * Abstract binding for layout_wallet_header2 with no view fields. Both inflate and bind resolve
 * the concrete binding through the default DataBindingComponent; LayoutWalletHeader2BindingImpl
 * extends this class.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormelix.mijiao.R;

public abstract class LayoutWalletHeader2Binding extends ViewDataBinding {
  protected LayoutWalletHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWalletHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; parent may be null when
    // nothing is attached.
    return ViewDataBinding.<LayoutWalletHeader2Binding>inflateInternal(inflater, R.layout.layout_wallet_header2, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutWalletHeader2Binding bind(@NonNull View view) {
    // Casts the generic bind result for layout_wallet_header2, so view is expected to be that
    // layout's root.
    return (LayoutWalletHeader2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_wallet_header2);
  }
}
