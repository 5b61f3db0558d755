/*
 * Binds the LayoutPersionSetting layout. A static table maps eight view ids to slots 1 through 8,
 * and mapBindings fills a nine-slot array from the inflated tree, with the root in slot 0. The
 * private constructor hands the eight TextViews to the superclass and keeps the root LinearLayout.
 * No variables or expressions are bound, so the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package com.lormelix.mijiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lormelix.mijiao.R;

public class LayoutPersionSettingBindingImpl extends LayoutPersionSettingBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number here is an index into the array mapBindings returns; index 0 is reserved for
        // the root, so ids start at 1.
        sViewsWithIds.put(R.id.query_mx_tv, 1);
        sViewsWithIds.put(R.id.share_wz_tv, 2);
        sViewsWithIds.put(R.id.msst_tv, 3);
        sViewsWithIds.put(R.id.ewjl_tv, 4);
        sViewsWithIds.put(R.id.describeZsView, 5);
        sViewsWithIds.put(R.id.describeYkVIew, 6);
        sViewsWithIds.put(R.id.describeFcView, 7);
        sViewsWithIds.put(R.id.ptmoneyView, 8);
    }
    @NonNull private final LinearLayout mboundView0;
    public LayoutPersionSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight ids in sViewsWithIds, so it has to grow
        // with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPersionSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order. Slot
        // 7, describeFcView, goes first, so swapping two arguments would wire a field to the wrong
        // TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, where a later binding lookup for that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }
    @Override public boolean hasPendingBindings() {
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        return false;
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    /**
     * Starts with all bits set. The initializer runs after the super constructor and before the
     * constructor body, so invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
