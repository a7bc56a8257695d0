/*
 * Fills a shared-article row from an Article. setArticle stores it, sets dirty bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the bits under lock, then writes the
 * date as given and the title through Html.fromHtml. The constructor's invalidateAll sets bit 0x2
 * so the views are filled once before any article arrives.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemShareArticleBindingImpl extends ListItemShareArticleBinding {

    /**
     * The layout and image are found by id, into slots 3 and 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230842, 3);
        sViewsWithIds.put(2131230966, 4);
    }

    public ListItemShareArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers five views: slots 0 to 2 by binding tag, and 3 and 4 through the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the CardView root, 1 title, 2 date, 3 layout and 4 image.
     */
    private ListItemShareArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that served only to locate the views.
        this.dateText.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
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
        // Variable id 1 routes to setArticle; any other id is refused with false.
        if (1 == variableId) {
            setArticle((com.garlator.wanandroid.data.bean.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.garlator.wanandroid.data.bean.Article Article) {
        this.mArticle = Article;
        // Raised after the field is stored, so the pending pass reads the new article.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Article internals are not observed; call setArticle again after changing one.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps concurrent setters from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlator.wanandroid.data.bean.Article article = mArticle;
        java.lang.String articleNiceDate = null;
        java.lang.String articleTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null article leaves both the date and the title null.
                if (article != null) {
                    // read article.niceDate
                    articleNiceDate = article.getNiceDate();
                    // read article.getTitle()
                    articleTitle = article.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, articleNiceDate);
            // Html.fromHtml renders tags and entities in the title; for example, "a &amp; b"
            // appears as "a & b".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, android.text.Html.fromHtml(articleTitle));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
