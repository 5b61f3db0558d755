// Stand-in for the androidx data binding runtime (not served by any registry).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
    private static final Map<View, WeakReference<ViewDataBinding>> sRoots = new WeakHashMap<>();
    private final View mRoot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ViewDataBinding mContainingBinding;
    private int mContainedFieldId;
    private int mNextFieldId;
    private boolean mPendingRebind;
    private boolean mExecuting;
    private LifecycleOwner mLifecycleOwner;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        // Runs the bindings at once even when the root is detached. The library instead waits
        // until the root is attached to a window.
        executePendingBindings();
    };
    private final LifecycleEventObserver mStartObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };

    /**
     * Ignores the component and the field count. The library keeps the component and sizes its
     * array of field listeners by localFieldCount.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * A default that reports every variable as unknown. In the library this method is abstract, so
     * each generated binding must implement it.
     */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mStartObserver);
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().addObserver(mStartObserver);
    }

    protected void setRootTag(View root) {
        synchronized (sRoots) {
            sRoots.put(root, new WeakReference<>(this));
        }
    }

    static ViewDataBinding getBinding(View root) {
        synchronized (sRoots) {
            WeakReference<ViewDataBinding> binding = sRoots.get(root);
            return binding == null ? null : binding.get();
        }
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding == null) return;
        binding.mContainingBinding = this;
        binding.mContainedFieldId = mNextFieldId++;
    }

    protected void requestRebind() {
        ViewDataBinding container = mContainingBinding;
        if (container != null) {
            container.onFieldChange(mContainedFieldId, this, 0);
            container.requestRebind();
            return;
        }
        if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // Always posts to a main-looper Handler. The library uses a Choreographer frame callback
        // on API 16 and newer, and the Handler only below that.
        mHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) mContainingBinding.executePendingBindings();
        else executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object tag = view.getTag();
        String t = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot && t.startsWith("layout/")) index = Integer.parseInt(t.substring(t.lastIndexOf('_') + 1));
        else if (t.startsWith("binding_")) index = Integer.parseInt(t.substring(8));
        else if (viewsWithIds != null && view.getId() != View.NO_ID) index = viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] names = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (names != null && child.getTag() instanceof String && ((String) child.getTag()).startsWith("layout/")) {
                String childTag = (String) child.getTag();
                String name = childTag.substring(7, childTag.lastIndexOf('_'));
                int k = 0;
                while (k < names.length && !(names[k].equals(name) && bindings[includes.indexes[index][k]] == null)) k++;
                if (k < names.length) {
                    bindings[includes.indexes[index][k]] = DataBindingUtil.bind(component, child, includes.layoutIds[index][k]);
                    continue;
                }
            }
            mapBindings(component, child, bindings, includes, viewsWithIds, false);
        }
    }
}
