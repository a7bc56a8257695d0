/*
 * Shows one string in an IP row. setIp stores it, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under lock and writes the string unchanged into the
 * text view. invalidateAll, called from the constructor, sets bit 0x2 so the first pass runs even
 * when no string is set.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemIpBindingImpl extends ListItemIpBinding {

    /**
     * The icon and divider are found by id, into slots 2 and 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230966, 2);
        sViewsWithIds.put(2131231292, 3);
    }

    public ListItemIpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the ConstraintLayout root, 1 the IP text, 2 the icon and 3 the divider.
     */
    private ListItemIpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Only the text view was found by tag, so only it and the root have their tags cleared.
        this.ipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 6 routes to setIp; a non-String value fails the cast, and any other id
        // returns false.
        if (6 == variableId) {
            setIp((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIp(@Nullable java.lang.String Ip) {
        this.mIp = Ip;
        // The flag is raised after the field is stored, so the pending pass reads the new string.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the dirty bits in one step under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ip = mIp;

        if ((dirtyFlags & 0x3L) != 0) {

            // No transformation is applied: the stored string, including null, goes straight to
            // the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipText, ip);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ip
        flag 1 (0x2L): null
    flag mapping end*/
}
