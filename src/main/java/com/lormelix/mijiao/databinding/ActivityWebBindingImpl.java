/*
 * Binds the activity_web tree to ActivityWebBinding. One pass fills four slots: slot 0 is the root
 * LinearLayout, slot 1 the include, slot 2 state_vw and slot 3 web_view. These are cast into the
 * parent constructor. Afterward, dirty bits set by invalidateAll and onFieldChange are read by
 * hasPendingBindings and cleared by executeBindings, which then runs the include.
 */
package com.lormelix.mijiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.lormelix.mijiao.BR;
import com.lormelix.mijiao.R;
import com.lormelix.mijiao.view.CWebView;

public class ActivityWebBindingImpl extends ActivityWebBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots cover the root, the include and two id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"titile_bar_layout"},
            new int[] {1},
            new int[] {R.layout.titile_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_vw, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    @NonNull private final LinearLayout mboundView0;
    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four must stay one more than the highest slot in the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's order: include from slot 1, state view from slot 2,
        // CWebView from slot 3.
        super(bindingComponent, root, 1
            , (TitileBarLayoutBinding) bindings[1]
            , (View) bindings[2]
            , (CWebView) bindings[3]
            );
        // Without this registration the include would not be rebound through this binding.
        setContainedBinding(this.includeLl);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 and queues the first rebind.
        invalidateAll();
    }
    @Override public void invalidateAll() {
        // Bit 1 marks a full invalidate; bit 0 is for local field 0.
        synchronized(this) { mDirtyFlags = 0x2L; }
        includeLl.invalidateAll();
        requestRebind();
    }
    @Override public boolean hasPendingBindings() {
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        // The include is asked only when this binding's own bits are clear.
        return includeLl.hasPendingBindings();
    }
    @Override public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLl.setLifecycleOwner(lifecycleOwner);
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with BR._all passes, and it sets bit 0.
        if (localFieldId >= 1 || fieldId != BR._all) return false;
        synchronized(this) { mDirtyFlags |= 1L << localFieldId; }
        return true;
    }
    @Override protected void executeBindings() {
        // Clearing first lets a change made while the include runs stay pending.
        synchronized(this) { mDirtyFlags = 0; }
        executeBindingsOn(includeLl);
    }
    /**
     * No variables exist, so every call returns true.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    /**
     * Overwritten with 0x2 in the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
