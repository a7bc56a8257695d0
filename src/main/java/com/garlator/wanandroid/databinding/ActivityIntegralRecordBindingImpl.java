/*
 * Binds a LinearLayout root made only of two included layouts, a toolbar and a swipe-refresh list,
 * and holds no data expressions of its own. Its job is coordination: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to both child
 * bindings. Refreshing or attaching the parent therefore refreshes or attaches the children as
 * well.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIntegralRecordBindingImpl extends ActivityIntegralRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three slots: the root in 0, the toolbar binding in 1 and the list binding in 2, which is
        // why mapBindings is told 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar", "include_swiperefresh_recyclerview"},
            new int[] {1, 2},
            new int[] {com.garlator.wanandroid.R.layout.include_toolbar, com.garlator.wanandroid.R.layout.include_swiperefresh_recyclerview});
    }

    public ActivityIntegralRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private ActivityIntegralRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots; bindings[2] and bindings[1] are cast to the list and
        // toolbar child bindings.
        super(bindingComponent, root, 0
            , (com.garlator.wanandroid.databinding.IncludeSwiperefreshRecyclerviewBinding) bindings[2]
            , (com.garlator.wanandroid.databinding.IncludeToolbarBinding) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Makes each child send its rebind requests through this binding, so both are run from
        // this binding's pass.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includeList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. The children are invalidated as well, so they redraw on the
                // same pass.
                mDirtyFlags = 0x1L;
        }
        includeToolbar.invalidateAll();
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending work here even when this binding's own flags are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children share the owner, so their lifecycle-bound observation matches the parent's.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears this binding's own flags, then executes the children in toolbar-then-list order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
