/*
 * Locates the activity_bind views once, forwards lifecycle and invalidation to the included title
 * bar binding, and keeps a two-bit dirty mask guarded by its own lock. mapBindings fills a
 * five-slot array from the include and id tables, and the constructor passes those slots on in the
 * superclass's parameter order. invalidateAll and onFieldChange set bits, hasPendingBindings reads
 * them along with the include's state, and executeBindings clears them and runs the include's
 * pending bindings.
 */
package com.lormelix.mijiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelix.mijiao.BR;
import com.lormelix.mijiao.R;

public class ActivityBindBindingImpl extends ActivityBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the titile_bar_layout include, and 2 to 4 are the three
        // ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"titile_bar_layout"},
            new int[] {1},
            new int[] {R.layout.titile_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_vw, 2);
        sViewsWithIds.put(R.id.inputTextView, 3);
        sViewsWithIds.put(R.id.submitButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array that mapBindings fills, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: inputTextView is slot 3 but the second view
        // argument, and stateVw is slot 2 but the third.
        super(bindingComponent, root, 1
            , (com.lormelix.mijiao.databinding.TitileBarLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        // Linked before invalidateAll runs, so the include's rebind request made during
        // invalidation goes through this binding.
        setContainedBinding(this.includeLl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so binding the same view again can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 covers the layout as a whole; bit 0 is set only by onChangeIncludeLl.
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
        // Pending work in the include counts as pending here, even when this mask is 0.
        if (includeLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 was reserved by the count of 1 passed to the superclass.
                return onChangeIncludeLl((com.lormelix.mijiao.databinding.TitileBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLl(com.lormelix.mijiao.databinding.TitileBarLayoutBinding IncludeLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps a pending bit 1 from invalidateAll; for example 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed under the lock before the include runs, so changes that come in meanwhile set
            // new bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLl);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLl
        flag 1 (0x2L): null
    flag mapping end*/
}
