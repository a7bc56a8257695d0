/*
 * Locates the title, tab and pager views of a LinearLayout root by id and hands them to the base
 * constructor. Nothing is bound to data, so the flag field only records whether a rebind is
 * pending. invalidateAll marks 0x1 and schedules a pass, hasPendingBindings reads the field, and
 * executeBindings resets it to zero.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlator.wanandroid.R;

public class ActivityCollectBindingImpl extends ActivityCollectBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This is the id-to-slot table for mapBindings. Slots start at 1 because slot 0 holds the
        // root, which is why 4 is passed as the slot count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public ActivityCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * bindings[2] is the TabLayout, [1] the TitleLayout and [3] the ViewPager2, matching the id
     * table. The root in slot 0 has its tag cleared before the binding is attached to it.
     */
    private ActivityCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.garlator.lib_base.widgets.TitleLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so a pass consists of zeroing the flags, which makes
     * hasPendingBindings false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
