/*
 * Finds the login screen's views in an inflated tree and passes them to the abstract binding.
 * mapBindings walks the tree using the static id map, putting the root LinearLayout in slot 0 and
 * the mapped views in slots 1 to 6. The private constructor then casts each slot to the type the
 * superclass expects. The dirty flag only records that a rebind was asked for, and executeBindings
 * clears it without touching any view.
 */
package com.lormelix.mijiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lormelix.mijiao.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is the bindings index read back in the private constructor; for
        // example, close_iv goes to slot 1 and becomes closeIv.
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.phone_et, 2);
        sViewsWithIds.put(R.id.pwd_et, 3);
        sViewsWithIds.put(R.id.login_btn, 4);
        sViewsWithIds.put(R.id.reg_btn, 5);
        sViewsWithIds.put(R.id.forgot_pwd_btn, 6);
    }
    @NonNull private final LinearLayout mboundView0;
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slot 0 for the root plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (Button) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() {
        // 0x1 is the only flag bit; hasPendingBindings reports true until executeBindings sets the
        // field back to 0.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
