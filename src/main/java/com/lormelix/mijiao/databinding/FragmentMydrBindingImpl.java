/*
 * Connects a FrameLayout root holding a SwipeRefreshLayout, a RecyclerView and a ProgressBar to
 * the fields of FragmentMydrBinding. The public constructor maps the view tree into a four-slot
 * array. The private constructor casts each slot to its field and schedules a first rebind.
 * Nothing is observed here, so a rebind only clears the dirty flag.
 */
package com.lormelix.mijiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lormelix.mijiao.R;

public class FragmentMydrBindingImpl extends FragmentMydrBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indices read in the private constructor:
        // swf is 1, recy is 2, progressBar is 3, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.swf, 1);
        sViewsWithIds.put(R.id.recy, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    @NonNull private final FrameLayout mboundView0;
    public FragmentMydrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 4 entries, the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMydrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag read during mapping, and setRootTag then ties root to this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run after super(), so this replaces the all-ones start
        // value with 0x1 and queues a rebind.
        invalidateAll();
    }
    @Override public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }
    @Override public boolean hasPendingBindings() {
        // Only the single own bit can be pending, since there are no nested bindings to ask.
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        return false;
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind just resets the flags.
        synchronized(this) { mDirtyFlags = 0; }
    }
    /**
     * Reports every variable id as accepted without storing the value.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
