/*
 * Builds the search-results binding from a layout that includes the swipe-refresh list layout, and
 * treats the inner binding as a child. Invalidation, pending checks, the lifecycle owner and bind
 * passes are all forwarded to that child. The outer binding has no variables, so its own single
 * bit only marks a pending pass.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlator.wanandroid.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses three slots, matching the count passed to mapBindings. The include inside the root
        // (index 0) is bound as include_swiperefresh_recyclerview into slot 1, so that slot holds
        // a child binding rather than a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_swiperefresh_recyclerview"},
            new int[] {1},
            new int[] {com.garlator.wanandroid.R.layout.include_swiperefresh_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar is found by id into slot 2.
        sViewsWithIds.put(R.id.titleLayout, 2);
    }

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garlator.wanandroid.databinding.IncludeSwiperefreshRecyclerviewBinding) bindings[1]
            , (com.garlator.lib_base.widgets.TitleLayout) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches the included binding as a child so it follows this binding's rebind cycle.
        setContainedBinding(this.swipeRefreshRecycler);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child too makes a full refresh of this screen also cover the list
        // layout.
        swipeRefreshRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either this binding or its child still has work to do.
        if (swipeRefreshRecycler.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included layout gets the same owner as this binding.
        swipeRefreshRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bind pass inside this one, after this binding's own flag is cleared.
        executeBindingsOn(swipeRefreshRecycler);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
