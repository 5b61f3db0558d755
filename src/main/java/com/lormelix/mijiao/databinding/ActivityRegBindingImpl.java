/*
 * Locates the registration screen's views and passes them to the abstract binding. mapBindings
 * uses the static id map to fill an eleven-slot array, with the root LinearLayout at 0 and the
 * mapped views at 1 to 10. The private constructor then casts each slot into the superclass's
 * alphabetical parameter list. No field is observed, so the only state is a dirty flag that
 * executeBindings clears.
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

public class ActivityRegBindingImpl extends ActivityRegBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indexes read back in the private constructor; for example, phone_et
        // is slot 3 and becomes phoneEt, and sms_code_et is slot 4.
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.phone_et, 3);
        sViewsWithIds.put(R.id.sms_code_et, 4);
        sViewsWithIds.put(R.id.sms_code_tv, 5);
        sViewsWithIds.put(R.id.password_et, 6);
        sViewsWithIds.put(R.id.masterLayout, 7);
        sViewsWithIds.put(R.id.masterEditText, 8);
        sViewsWithIds.put(R.id.reg_btn, 9);
        sViewsWithIds.put(R.id.login_btn, 10);
    }
    @NonNull private final LinearLayout mboundView0;
    public ActivityRegBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts pair each parameter with its slot, so loginBtn, second
        // alphabetically, reads slot 10.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (EditText) bindings[8]
            , (LinearLayout) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (Button) bindings[9]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() {
        // Marks everything dirty and asks for a rebind, which later calls executeBindings.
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
