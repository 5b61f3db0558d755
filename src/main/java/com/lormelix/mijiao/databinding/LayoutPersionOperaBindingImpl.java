/*
 * Fills LayoutPersionOperaBinding from a LinearLayout root with eight id-mapped LinearLayouts. The
 * public constructor maps nine slots. The private constructor casts them into the fields and
 * queues a first rebind. When nested in fragment_one, the outer binding calls invalidateAll,
 * hasPendingBindings and the rebind on this instance. Nothing is observed, so a rebind just clears
 * the flag.
 */
package com.lormelix.mijiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lormelix.mijiao.R;

public class LayoutPersionOperaBindingImpl extends LayoutPersionOperaBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 must match the casts in the private constructor: dayLl is 1 and inportLl is
        // 8.
        sViewsWithIds.put(R.id.dayLl, 1);
        sViewsWithIds.put(R.id.withdrawLl, 2);
        sViewsWithIds.put(R.id.customerLl, 3);
        sViewsWithIds.put(R.id.inviteLl, 4);
        sViewsWithIds.put(R.id.activityLl, 5);
        sViewsWithIds.put(R.id.callectLl, 6);
        sViewsWithIds.put(R.id.mxLl, 7);
        sViewsWithIds.put(R.id.inportLl, 8);
    }
    @NonNull private final LinearLayout mboundView0;
    public LayoutPersionOperaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root plus the eight listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPersionOperaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's alphabetical order, not slot order:
        // activityLl is slot 5 but comes first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag read during mapping before setRootTag links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the all-ones start value to 0x1 and queues the first rebind.
        invalidateAll();
    }
    @Override public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }
    @Override public boolean hasPendingBindings() {
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        // Has no nested bindings, so only the own flag counts; the outer fragment_one binding
        // reads this result.
        return false;
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {
        // No expressions to run; the rebind only resets the flags.
        synchronized(this) { mDirtyFlags = 0; }
    }
    /**
     * Reports every variable id as set and ignores the value.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
