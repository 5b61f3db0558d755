/*
 * Builds ActivityTixianBinding from an inflated view tree and keeps the included title bar binding
 * synchronized with it. mapBindings fills twelve slots once. The private constructor casts them
 * into the parent's eleven fields, registers the title bar as observed field 0, and requests the
 * first rebind. Later calls to invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also reach the title bar, and mDirtyFlags, guarded by this object's lock, is the
 * only state they share.
 */
package com.lormelix.mijiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelix.mijiao.BR;

public class ActivityTixianBindingImpl extends ActivityTixianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root LinearLayout, 1 the title bar binding included directly
        // under slot 0, and 2 to 11 the ten views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"titile_bar_layout"},
            new int[] {1},
            new int[] {com.lormelix.mijiao.R.layout.titile_bar_layout});
        // Slot numbers follow the views' order in the tree, not field order; for example ktx_tv is
        // slot 3 and tx_web slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormelix.mijiao.R.id.state_vw, 2);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.ktx_tv, 3);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.ytx_tv, 4);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.zsy_tv, 5);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.tx_type_tv, 6);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.withdrawmoneyLayout, 7);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.txje_tv, 8);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.je_recy, 9);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.tx_btn, 10);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.tx_web, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTixianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must match the IncludedLayouts size; index 11 is the highest the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTixianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of sequence: the
        // recycler from 9, ktxTv from 3, stateVw from 2, and zsyTv last from 5.
        super(bindingComponent, root, 1
            , (com.lormelix.mijiao.databinding.TitileBarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.lormelix.mijiao.view.CWebView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only valid after super assigns includeLl; it makes the title bar local field 0, which
        // onFieldChange handles.
        setContainedBinding(this.includeLl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapping has read it; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // All fields are set by now; the call swaps the all-ones initial flags for 0x2 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, so a pending 0x1 is dropped because the full rebind that
                // follows covers it.
                mDirtyFlags = 0x2L;
        }
        includeLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag or an unbound change in the title bar both count as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, keeping its lifecycle-aware bindings tied to this
        // screen.
        includeLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only observed object is local field 0, the title bar; any other id falls
                // through to false.
                return onChangeIncludeLl((com.lormelix.mijiao.databinding.TitileBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLl(com.lormelix.mijiao.databinding.TitileBarLayoutBinding IncludeLl, int fieldId) {
        // A whole-binding change sets bit 0x1 and returns true so a rebind is scheduled; other
        // field ids change nothing.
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
            // Reset before binding the child, so a flag set during executeBindingsOn survives for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLl);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and the value is dropped.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLl
        flag 1 (0x2L): null
    flag mapping end*/
}
