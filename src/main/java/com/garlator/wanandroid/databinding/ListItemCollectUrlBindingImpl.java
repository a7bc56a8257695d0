/*
 * Fills a collected-link row from a CollectUrl. setCollectUrl stores the object, sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits under lock, then writes the
 * link as plain text and the name through Html.fromHtml. invalidateAll, called once from the
 * constructor, sets bit 0x2 so the first pass fills the views even before a CollectUrl is given.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemCollectUrlBindingImpl extends ListItemCollectUrlBinding {

    /**
     * Two views are located by id instead of by binding tag and land in array slots 3 and 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230842, 3);
        sViewsWithIds.put(2131230965, 4);
    }

    public ListItemCollectUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers five views: slots 0 to 2 by tag, and 3 and 4 through the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the CardView root, 1 the name text, 2 the link text, 3 the layout and 4 the image.
     */
    private ListItemCollectUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // These tags only served to locate the views, so they are cleared.
        this.linkText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Guarantees an initial binding pass.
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
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setCollectUrl((com.garlator.wanandroid.data.bean.CollectUrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written first and the flag raised second, so any scheduled pass reads the new
     * object.
     */
    @Override
    public void setCollectUrl(@Nullable com.garlator.wanandroid.data.bean.CollectUrl CollectUrl) {
        this.mCollectUrl = CollectUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Nothing inside a CollectUrl is observed, so only calling setCollectUrl again refreshes the
     * row.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps a concurrent setCollectUrl from being
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlator.wanandroid.data.bean.CollectUrl collectUrl = mCollectUrl;
        java.lang.String collectUrlLink = null;
        java.lang.String collectUrlName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null CollectUrl, both strings stay null and are passed on as null.
                if (collectUrl != null) {
                    // read collectUrl.link
                    collectUrlLink = collectUrl.getLink();
                    // read collectUrl.getName()
                    collectUrlName = collectUrl.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, collectUrlLink);
            // The name may carry HTML tags or entities, which Html.fromHtml renders; the link is
            // shown verbatim.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, android.text.Html.fromHtml(collectUrlName));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
