/*
 * Concrete binding for activity_kefu. It maps the inflated tree into fourteen slots and registers
 * the included title bar as a child binding. Invalidation, pending checks, lifecycle owner and
 * binding execution all pass on to that child. It has no variables of its own, so its dirty flags
 * only mark a full rebind.
 */
package com.lormelix.mijiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.lormelix.mijiao.BR;
import com.lormelix.mijiao.R;

public class ActivityKefuBindingImpl extends ActivityKefuBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root layout, 1 the title bar include, 2 to 13 the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The title bar include lives inside the root (index 0) and fills slot 1.
        sIncludes.setIncludes(0, new String[] {"titile_bar_layout"}, new int[] {1}, new int[] {R.layout.titile_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, e.g. the spacer is 2, the contact texts 3 to 7, and
        // the sections 8 to 13.
        sViewsWithIds.put(R.id.state_vw, 2);
        sViewsWithIds.put(R.id.wcView, 3);
        sViewsWithIds.put(R.id.wcAddView, 4);
        sViewsWithIds.put(R.id.wcLogoView, 5);
        sViewsWithIds.put(R.id.qqView, 6);
        sViewsWithIds.put(R.id.qqAddView, 7);
        sViewsWithIds.put(R.id.businessLayout, 8);
        sViewsWithIds.put(R.id.swView, 9);
        sViewsWithIds.put(R.id.bussinessAddView, 10);
        sViewsWithIds.put(R.id.guideLayout, 11);
        sViewsWithIds.put(R.id.srznLayout, 12);
        sViewsWithIds.put(R.id.masterLayout, 13);
    }
    @NonNull private final LinearLayout mboundView0;
    public ActivityKefuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array at the indices declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityKefuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the alphabetical field order, e.g. slot 8 becomes
        // businessLayout and slot 3 becomes wcView; changing a slot index here must match the
        // table above.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TitileBarLayoutBinding) bindings[1]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[12]
            , (View) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            );
        // Registering the title bar makes it rebind and take a lifecycle owner along with this
        // binding.
        setContainedBinding(this.includeLl);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root view is tagged with this binding so bind can find it later.
        setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() {
        // Bit 1 (value 2) is the single rebind-all flag. The child is invalidated too, then a
        // rebind is scheduled.
        synchronized(this) { mDirtyFlags = 0x2L; }
        includeLl.invalidateAll();
        requestRebind();
    }
    @Override public boolean hasPendingBindings() {
        // Work is pending when this binding's own flags are nonzero or the title bar still has
        // pending work.
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        return includeLl.hasPendingBindings();
    }
    @Override public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLl.setLifecycleOwner(lifecycleOwner);
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with the all-fields id marks dirty, setting bit 1<<0 = 1; anything
        // else is ignored.
        if (localFieldId >= 1 || fieldId != BR._all) return false;
        synchronized(this) { mDirtyFlags |= 1L << localFieldId; }
        return true;
    }
    @Override protected void executeBindings() {
        // Flags are cleared, then only the title bar is rebound, since this layout binds no
        // expressions itself.
        synchronized(this) { mDirtyFlags = 0; }
        executeBindingsOn(includeLl);
    }
    /**
     * Accepts any variable id and ignores the value.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    /**
     * The all-ones start value is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
