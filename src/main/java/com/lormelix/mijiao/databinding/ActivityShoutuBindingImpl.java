/*
 * Connects the inflated screen's views to the fields of ActivityShoutuBinding and keeps its
 * embedded title bar binding in step with it. The constructor walks the view tree once through
 * mapBindings into a 21-slot array. It passes the typed entries to the parent constructor,
 * registers the title bar as its single observed child, then requests a first rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on that
 * child, since executeBindings has no expressions of its own to run. mDirtyFlags, read and written
 * while synchronized on this, is the only state they share.
 */
package com.lormelix.mijiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelix.mijiao.BR;

public class ActivityShoutuBindingImpl extends ActivityShoutuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 is the size of the bindings array: slot 0 is the root, slot 1 the included title
        // bar, and slots 2 to 20 the views with ids listed below. setIncludes(0, ...) says the
        // include sits directly inside the view in slot 0 and that its binding is stored in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"titile_bar_layout"},
            new int[] {1},
            new int[] {com.lormelix.mijiao.R.layout.titile_bar_layout});
        // Each id maps to a fixed slot that the constructor reads by number, so renumbering one
        // here without changing the matching cast hands a view to the wrong field or fails the
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormelix.mijiao.R.id.state_vw, 2);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.mytd_tv, 3);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.myts_tv, 4);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.moneyLayout, 5);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.ljgx_tv, 6);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.jrgx_tv, 7);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.zrgx_tv, 8);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.myf_tv, 9);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.djck_tv, 10);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.djsq_tv, 11);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.zc_web, 12);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.descriptionView, 13);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.posterView, 14);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.copyView, 15);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.gz_web, 16);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.bottom_ll, 17);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.wcShareLayout, 18);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.icon_share_wc, 19);
        sViewsWithIds.put(com.lormelix.mijiao.R.id.wcfriendLayout, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShoutuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is walked only here; the private constructor just unpacks the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityShoutuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single case 0 in
        // onFieldChange. Arguments follow the parent constructor's parameter order, not slot
        // order: slot 17 is passed first and slot 8 last.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.lormelix.mijiao.view.CWebView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (com.lormelix.mijiao.databinding.TitileBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (com.lormelix.mijiao.view.CWebView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Must follow super, because includeLl is assigned there; this registers the title bar as
        // local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.includeLl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has used it, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before the first rebind. The field initializer has
        // already filled all 64 flag bits, and this call narrows them to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the full rebind that
                // follows covers it. The child is invalidated as well so it also rebinds.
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
        // Own flags are checked under the lock and the child outside it, so a dirty title bar by
        // itself still counts as pending work.
        if (includeLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the title bar would keep no owner, or the old one, and its lifecycle-aware
        // bindings would not follow this screen.
        includeLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar registered in the constructor; any other id falls
                // through and reports no change.
                return onChangeIncludeLl((com.lormelix.mijiao.databinding.TitileBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLl(com.lormelix.mijiao.databinding.TitileBarLayoutBinding IncludeLl, int fieldId) {
        // Only the _all field id sets bit 0x1 and returns true, which makes the base class
        // schedule a rebind; any other field id of the child is ignored here.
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
            // Flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLl);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: the argument is ignored and true is returned for every variable id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLl
        flag 1 (0x2L): null
    flag mapping end*/
}
