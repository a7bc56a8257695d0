/*
 * Binds one String, the system name, into the titleText view of a row that also holds a
 * RecyclerView. Setters store the value, set a dirty bit, notify property 8 and request a rebind.
 * executeBindings later takes and clears the bits under the same lock and writes the text only
 * when a relevant bit was set. Bit 0x1 means the name changed and bit 0x2 means a full
 * invalidation.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlator.wanandroid.R;

public class ListItemSystemBindingImpl extends ListItemSystemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only recyclerView is found by id, at slot 2. titleText reaches slot 1 through its layout
        // tag, which is why the constructor later clears that tag.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ListItemSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, titleText and recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ListItemSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clearing the tag after mapping keeps the binding tag from staying on the view for other
        // code to read.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It is kept separate from 0x1 so the name bit
                // can still be ORed in independently.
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
        // 8 is the property id this binding uses for the system name. Any other id returns false,
        // so the caller learns this binding does not hold that variable.
        if (8 == variableId) {
            setSystemName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemName(@Nullable java.lang.String SystemName) {
        this.mSystemName = SystemName;
        synchronized(this) {
            // The bit is ORed in, not assigned, so a pending full invalidation (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared inside one lock. A setter that runs during the pass sets
            // its bit for the next pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String systemName = mSystemName;

        // 0x3 covers both bits. For example, right after construction the flags are 0x2, and 0x2 &
        // 0x3 = 2, so the title is written even while the name is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, systemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): systemName
        flag 1 (0x2L): null
    flag mapping end*/
}
