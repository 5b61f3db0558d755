/*
 * Locates the main screen's views and hands them to the abstract binding. The static map assigns
 * each id a slot, and mapBindings fills a fourteen-slot array with the root LinearLayout at 0 and
 * the mapped views at 1 to 13. The private constructor then casts the slots into the superclass in
 * its alphabetical parameter order. Nothing is observed and executeBindings writes no view values;
 * the dirty flag only tracks whether a rebind was requested.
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
import androidx.viewpager2.widget.ViewPager2;
import com.lormelix.mijiao.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp2, 1);
        // Slots run in group order, three per group (LinearLayout, ImageView, TextView), so group
        // n occupies slots 3n-1 to 3n+1; for group two that is slots 5, 6 and 7.
        sViewsWithIds.put(R.id.nav_one_ll, 2);
        sViewsWithIds.put(R.id.nav_one_iv, 3);
        sViewsWithIds.put(R.id.nav_one_i, 4);
        sViewsWithIds.put(R.id.nav_two_ll, 5);
        sViewsWithIds.put(R.id.nav_two_iv, 6);
        sViewsWithIds.put(R.id.nav_two_i, 7);
        sViewsWithIds.put(R.id.nav_three_ll, 8);
        sViewsWithIds.put(R.id.nav_three_iv, 9);
        sViewsWithIds.put(R.id.nav_three_i, 10);
        sViewsWithIds.put(R.id.nav_four_ll, 11);
        sViewsWithIds.put(R.id.nav_four_iv, 12);
        sViewsWithIds.put(R.id.nav_four_i, 13);
    }
    @NonNull private final LinearLayout mboundView0;
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts below look out of order because the parameters are alphabetical: the first
        // one, navFourI, reads slot 13, where nav_four_i was mapped.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (ViewPager2) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }
    @Override public boolean hasPendingBindings() {
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        return false;
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    /**
     * All bits start set; the constructor's invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
