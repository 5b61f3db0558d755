/*
 * Declares typed references to the activity_haibao views: the image banner, included title bar,
 * two save buttons and status-bar spacer. Static inflate and bind entry points create the concrete
 * binding through the default binding component.
 */
package com.lormelix.mijiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormelix.mijiao.R;
import com.youth.banner.Banner;

public abstract class ActivityHaibaoBinding extends ViewDataBinding {
  @NonNull public final Banner banners;
  @NonNull public final TitileBarLayoutBinding includeLl;
  @NonNull public final Button savePyqBtn;
  @NonNull public final Button saveWxBtn;
  @NonNull public final View stateVw;
  /**
   * Parameters come in field order, which differs from slot order; the implementation maps each
   * slot to the right parameter.
   */
  protected ActivityHaibaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banners, TitileBarLayoutBinding includeLl, Button savePyqBtn, Button saveWxBtn, View stateVw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.includeLl = includeLl;
    this.savePyqBtn = savePyqBtn;
    this.saveWxBtn = saveWxBtn;
    this.stateVw = stateVw;
  }
  @NonNull
  public static ActivityHaibaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflateInternal inflates activity_haibao and returns the binding created for that layout id.
    return ViewDataBinding.<ActivityHaibaoBinding>inflateInternal(inflater, R.layout.activity_haibao, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityHaibaoBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_haibao, because the lookup uses that layout id.
    return (ActivityHaibaoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_haibao);
  }
}
