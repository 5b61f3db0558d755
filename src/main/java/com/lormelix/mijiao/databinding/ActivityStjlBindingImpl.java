/*
 * Fills ActivityStjlBinding's fields from an inflated view tree and passes binding work on to the
 * embedded title bar, its single observed child. mapBindings sorts the tree into five slots once.
 * The private constructor casts them into the parent's fields, registers the child, and requests a
 * first rebind. Dirty state lives in mDirtyFlags under this object's lock, and each of
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also acts on the child.
 */
package com.lormelix.mijiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelix.mijiao.BR;

public class ActivityStjlBindingImpl extends ActivityStjlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is the title bar binding, which is included
        // directly under slot 0, and 2 to 4 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"titile_bar_layout"},
            new int[] {1},
            new int[] {com.lormelix.mijiao.R.layout.titile_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormelix.mijiao.R.id.state_vw, 2);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.swf, 3);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.recy, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStjlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must equal the IncludedLayouts size above; a smaller count would leave slots 3 and
        // 4 outside the array the constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStjlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in parameter order 1, 4, 2, 3, so the recycler comes from slot 4 and the
        // refresh layout from slot 3.
        super(bindingComponent, root, 1
            , (com.lormelix.mijiao.databinding.TitileBarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Comes after super because includeLl is only assigned there; it ties the child to local
        // field 0.
        setContainedBinding(this.includeLl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initial flags are replaced with 0x2 here, and a rebind is scheduled so the
        // child binds before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing every bit with 0x2 keeps hasPendingBindings true until executeBindings
                // clears it.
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
        // A clean parent can still report pending work if the title bar has unbound changes.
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
                // Case 0 is the only observed field; the cast holds because setContainedBinding
                // registered a TitileBarLayoutBinding there.
                return onChangeIncludeLl((com.lormelix.mijiao.databinding.TitileBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLl(com.lormelix.mijiao.databinding.TitileBarLayoutBinding IncludeLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 records a whole-child change; returning true lets the base class
                    // schedule the rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs keeps a change made during that run for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLl);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLl
        flag 1 (0x2L): null
    flag mapping end*/
}
