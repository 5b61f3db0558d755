/*
 * Locates the activity_artrcle_detail views once, forwards lifecycle and invalidation to the
 * included title bar binding, and tracks pending work in a two-bit dirty mask. The constructor
 * asks mapBindings to walk the root and fill a nine-slot array from the static include and id
 * tables, then passes the slots to the superclass in its parameter order. After that,
 * invalidateAll and onFieldChange set bits and request or report a rebind, and executeBindings
 * clears the mask and runs the included binding's pending work.
 */
package com.lormelix.mijiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelix.mijiao.BR;
import com.lormelix.mijiao.R;

public class ActivityArtrcleDetailBindingImpl extends ActivityArtrcleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the titile_bar_layout include takes slot 1 inside it, and the seven
        // ids below take slots 2 through 8, for nine slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"titile_bar_layout"},
            new int[] {1},
            new int[] {R.layout.titile_bar_layout});
        // Maps each view id to its slot in the bindings array; for example R.id.articleTitleView
        // lands in slot 3, which the constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_vw, 2);
        sViewsWithIds.put(R.id.articleTitleView, 3);
        sViewsWithIds.put(R.id.videoplayer, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.shaer_ll, 6);
        sViewsWithIds.put(R.id.sharePriceView, 7);
        sViewsWithIds.put(R.id.shareImageLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityArtrcleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array that mapBindings fills, so it must reach slot 8, the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityArtrcleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, matching the single case
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.lormelix.mijiao.databinding.TitileBarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (cn.jzvd.JzvdStd) bindings[4]
            , (com.lormelix.mijiao.view.CWebView) bindings[5]
            );
        // Links the included binding to this one, so the include's rebind requests, including the
        // one made from invalidateAll below, are routed through this binding.
        setContainedBinding(this.includeLl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once mapBindings has used it; setRootTag then stores this
        // binding on root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field above is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 1, the whole-layout flag, instead of OR-ing, so an earlier
                // include bit 0x1 is dropped; the included binding is invalidated directly on the
                // next line.
                mDirtyFlags = 0x2L;
        }
        includeLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, but the included binding is asked after the lock
            // is released, so the two locks are never held together here.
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
        // Forwarded so the included title bar observes the same lifecycle owner as this binding.
        includeLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; any other id falls through and is reported as
            // no change.
            case 0 :
                return onChangeIncludeLl((com.lormelix.mijiao.databinding.TitileBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLl(com.lormelix.mijiao.databinding.TitileBarLayoutBinding IncludeLl, int fieldId) {
        // Only a change reported for BR._all marks bit 0; for example a mask of 0 becomes 0x1 and
        // hasPendingBindings then returns true. Any other field id returns false and leaves the
        // mask alone.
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
            // Clearing before running the include means a change arriving during execution sets a
            // fresh bit instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLl);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, returning true in every case.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLl
        flag 1 (0x2L): null
    flag mapping end*/
}
