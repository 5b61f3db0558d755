/*
 * Builds FragmentOneBinding for a LinearLayout root whose inner LinearLayout, in slot 1, holds two
 * included layouts. The public constructor maps the tree into 22 slots. The private constructor
 * casts those slots into the abstract class's fields, registers both nested bindings and triggers
 * a first rebind. Invalidation, pending checks, the lifecycle owner and rebinds are all passed on
 * to both nested bindings, so callers only drive this outer binding. The dirty flags use bits 0
 * and 1 for the two observed local fields and bit 2 for a full invalidation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lormelix.mijiao.BR;
import com.lormelix.mijiao.R;

public class FragmentOneBindingImpl extends FragmentOneBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 matches the slot count passed to mapBindings; only slot 1 carries includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Inside the view in slot 1, layout_persion_opera maps to slot 2 and
        // layout_persion_setting to slot 3, which become the centerLl and bottomLl casts below.
        sIncludes.setIncludes(1,
            new String[] {"layout_persion_opera", "layout_persion_setting"},
            new int[] {2, 3},
            new int[] {R.layout.layout_persion_opera, R.layout.layout_persion_setting});
        // Views found by id take slots 4 to 21; slots 0 and 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_vw, 4);
        sViewsWithIds.put(R.id.swf, 5);
        sViewsWithIds.put(R.id.user_iv, 6);
        sViewsWithIds.put(R.id.noLoginLayout, 7);
        sViewsWithIds.put(R.id.phone_tv, 8);
        sViewsWithIds.put(R.id.invite_tv, 9);
        sViewsWithIds.put(R.id.sf_tv, 10);
        sViewsWithIds.put(R.id.yue_tv, 11);
        sViewsWithIds.put(R.id.notifit_iv, 12);
        sViewsWithIds.put(R.id.set_iv, 13);
        sViewsWithIds.put(R.id.alertView, 14);
        sViewsWithIds.put(R.id.num_sy_tv, 15);
        sViewsWithIds.put(R.id.shouyi_tv, 16);
        sViewsWithIds.put(R.id.num_zsy_tv, 17);
        sViewsWithIds.put(R.id.leiji_tv, 18);
        sViewsWithIds.put(R.id.num_st_tv, 19);
        sViewsWithIds.put(R.id.shoutu_tv, 20);
        sViewsWithIds.put(R.id.recyclerview, 21);
    }
    @NonNull private final LinearLayout mboundView0;
    @NonNull private final LinearLayout mboundView1;
    public FragmentOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Arguments follow the abstract constructor's order, not
        // slot order: alertView is slot 14 but comes first.
        super(bindingComponent, root, 2
            , (TextView) bindings[14]
            , (LayoutPersionSettingBinding) bindings[3]
            , (LayoutPersionOperaBinding) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[21]
            , (ImageView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (View) bindings[4]
            , (SwipeRefreshLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            );
        // Both nested fields are assigned by super() above, so registration must come after it;
        // registering lets this binding reach them on rebind.
        setContainedBinding(this.centerLl);
        setContainedBinding(this.bottomLl);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // The holder of the includes has its tag cleared once mapped, just like the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() {
        // 0x4 is bit 2, the full-invalidate bit, which sits above the two field bits.
        synchronized(this) { mDirtyFlags = 0x4L; }
        // The nested bindings are invalidated as well, so a full rebind also refreshes the
        // included layouts.
        centerLl.invalidateAll();
        bottomLl.invalidateAll();
        requestRebind();
    }
    @Override public boolean hasPendingBindings() {
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        // True if this binding's own flags are set or if either nested binding has work; the ||
        // stops at the first true.
        return centerLl.hasPendingBindings() || bottomLl.hasPendingBindings();
    }
    /**
     * Passes the same owner down, so the included layouts observe under the outer lifecycle.
     */
    @Override public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        centerLl.setLifecycleOwner(lifecycleOwner);
        bottomLl.setLifecycleOwner(lifecycleOwner);
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1 with BR._all mark anything dirty. For example, localFieldId 1
        // sets 0x2 and returns true, while id 2 or a specific fieldId returns false.
        if (localFieldId >= 2 || fieldId != BR._all) return false;
        synchronized(this) { mDirtyFlags |= 1L << localFieldId; }
        return true;
    }
    @Override protected void executeBindings() {
        // Flags are cleared before the nested bindings run, so any change reported during them
        // sets a fresh bit.
        synchronized(this) { mDirtyFlags = 0; }
        // Runs each nested binding's pending work in the same pass, centerLl before bottomLl.
        executeBindingsOn(centerLl);
        executeBindingsOn(bottomLl);
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    /**
     * Stays all ones until invalidateAll in the constructor sets it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
