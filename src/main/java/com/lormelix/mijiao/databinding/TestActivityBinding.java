/*
 * Abstract binding for test_activity with no view fields. inflate and bind both go through the
 * default DataBindingComponent, and TestActivityBindingImpl extends it.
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

public abstract class TestActivityBinding extends ViewDataBinding {
  protected TestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; attachToParent decides whether the new root is added to it.
    return ViewDataBinding.<TestActivityBinding>inflateInternal(inflater, R.layout.test_activity, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static TestActivityBinding bind(@NonNull View view) {
    // view should be the root of a test_activity layout, because the generic result is cast to
    // this type.
    return (TestActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.test_activity);
  }
}
