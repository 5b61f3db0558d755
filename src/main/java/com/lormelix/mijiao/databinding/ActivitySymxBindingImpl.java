/*
 * Maps an inflated view tree onto ActivitySymxBinding's fields and keeps the nested title bar
 * binding in step with it. Unlike a flat layout, the title bar here sits inside a
 * ConstraintLayout, one level below the root. The constructor stores both container views only to
 * clear their tags. Afterwards every invalidate, pending check, lifecycle change and binding pass
 * is also applied to the title bar, and the shared dirty state stays in mDirtyFlags under this
 * object's lock.
 */
package com.lormelix.mijiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelix.mijiao.BR;

public class ActivitySymxBindingImpl extends ActivitySymxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 a ConstraintLayout, and 2 the title bar
        // binding. setIncludes(1, ...) puts the include inside slot 1, so its binding lands in
        // slot 2 rather than slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"titile_bar_layout"},
            new int[] {2},
            new int[] {com.lormelix.mijiao.R.layout.titile_bar_layout});
        // The views with ids start at slot 3, after the two containers and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormelix.mijiao.R.id.state_vw, 3);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.tab, 4);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.vp2, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySymxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 matches the IncludedLayouts size; the largest index read below is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySymxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With one observed field the title bar is local field 0; the views follow the parent's
        // parameter order, which here matches slot order 2 to 5.
        super(bindingComponent, root, 1
            , (com.lormelix.mijiao.databinding.TitileBarLayoutBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Has to follow super, which assigns includeLl; without it the title bar's changes never
        // reach onFieldChange.
        setContainedBinding(this.includeLl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Neither container has a field in ActivitySymxBinding; both are kept here only so their
        // tags can be cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Last step, after all fields and tags are set, so the first scheduled rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits become exactly 0x2 whatever was pending, then the child is invalidated and
                // a rebind is requested.
                mDirtyFlags = 0x2L;
        }
        includeLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either a nonzero flag here or anything unbound in the title bar.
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
        // The title bar receives the same owner, so both bindings observe under one lifecycle.
        includeLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; other ids report false.
                return onChangeIncludeLl((com.lormelix.mijiao.databinding.TitileBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLl(com.lormelix.mijiao.databinding.TitileBarLayoutBinding IncludeLl, int fieldId) {
        // A whole-binding change of the child sets 0x1 and returns true, so a rebind follows;
        // narrower field ids return false.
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
            // Clearing comes first so a change that lands while the child binds is not wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLl);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the variable and returns true for any id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLl
        flag 1 (0x2L): null
    flag mapping end*/
}
