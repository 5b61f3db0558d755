/*
 * Finds the three views and one include of activity_cjlist once, keeps a two-bit dirty mask, and
 * passes lifecycle and invalidation through to the included title bar binding. mapBindings fills a
 * four-slot array from the static tables, and the constructor maps those slots onto the
 * superclass's parameters. invalidateAll and onFieldChange set bits and report pending work, and
 * executeBindings clears the mask and then runs the include's bindings.
 */
package com.lormelix.mijiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelix.mijiao.BR;
import com.lormelix.mijiao.R;

public class ActivityCjlistBindingImpl extends ActivityCjlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, the titile_bar_layout include 1, state_vw 2 and recy 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"titile_bar_layout"},
            new int[] {1},
            new int[] {R.layout.titile_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_vw, 2);
        sViewsWithIds.put(R.id.recy, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCjlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must match the IncludedLayouts size of 4; a smaller count would leave no room for slot
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCjlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the include.
        super(bindingComponent, root, 1
            , (com.lormelix.mijiao.databinding.TitileBarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Links the include to this binding before invalidateAll, so the include's rebind request
        // is routed through here.
        setContainedBinding(this.includeLl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find the root; setRootTag then
        // stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until this point the dirty mask still holds its all-ones
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending include bit 0x1 is dropped here; the include is
                // invalidated directly instead.
                mDirtyFlags = 0x2L;
        }
        includeLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing the lock, so the include's own synchronization is not nested
        // inside this one.
        if (includeLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner as this binding.
        includeLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the include, so the observed object is cast to its binding type.
                return onChangeIncludeLl((com.lormelix.mijiao.databinding.TitileBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLl(com.lormelix.mijiao.databinding.TitileBarLayoutBinding IncludeLl, int fieldId) {
        // Any field id other than BR._all is treated as no change, returning false and leaving the
        // mask as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(includeLl);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLl
        flag 1 (0x2L): null
    flag mapping end*/
}
