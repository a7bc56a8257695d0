/*
 * Fills a collected-article row using dirty bits. setCollectArticle or invalidateAll marks
 * mDirtyFlags and asks the base class to schedule a rebind. executeBindings later takes and clears
 * the flags under the object's lock and, if either low bit was set, writes the article's author,
 * date, chapter and title into the four text views. A null or empty author is replaced by a fixed
 * label, and title and chapter go through Html.fromHtml so markup in them is rendered rather than
 * shown raw.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemCollectArticleBindingImpl extends ListItemCollectArticleBinding {

    /**
     * Maps layout view ids to the array slots of views that mapBindings must find by id rather
     * than by binding tag; here those are slots 5 and 6, which become the layout and image
     * arguments.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230842, 5);
        sViewsWithIds.put(2131230965, 6);
    }

    public ListItemCollectArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects seven views from the inflated tree into one array: slots 0 to 4 by binding tag,
        // and 5 and 6 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the CardView root, 1 author, 2 date, 3 title and 4 chapter. The base constructor
     * takes them in a different order, so each cast must match its parameter.
     */
    private ListItemCollectArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // The tags on the card and on each bound text view only served to locate them, so they are
        // cleared.
        this.authorText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.chapterText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces an initial pass even before any article is set; with no article, the author shows
        // the fixed label and the other texts receive null.
        invalidateAll();
    }

    /**
     * Assigns 0x2, the flag with no variable behind it, rather than OR-ing it in; any bit in 0x3
     * makes executeBindings refresh every view, so this is enough for a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings zeroes the flags.
     */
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
        // Variable id 2 is routed to setCollectArticle, and any other id returns false so the
        // caller knows this layout lacks that variable; a value of another type fails the cast.
        if (2 == variableId) {
            setCollectArticle((com.garlator.wanandroid.data.bean.CollectArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is raised, so any pass triggered by
     * notifyPropertyChanged or requestRebind reads the new article.
     */
    @Override
    public void setCollectArticle(@Nullable com.garlator.wanandroid.data.bean.CollectArticle CollectArticle) {
        this.mCollectArticle = CollectArticle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count passed up is 0), so changes inside
     * an article never trigger a rebind; a new article must be set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags together, so a setter racing with this pass sets fresh
        // bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlator.wanandroid.data.bean.CollectArticle collectArticle = mCollectArticle;
        java.lang.String collectArticleAuthor = null;
        boolean collectArticleAuthorEmpty = false;
        java.lang.String collectArticleNiceDate = null;
        java.lang.String collectArticleChapterName = null;
        java.lang.String collectArticleAuthorBoolJavaLangStringAuthorEmpty = null;
        java.lang.String collectArticleTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null article leaves all four strings null, so the author then takes the empty
                // branch below.
                if (collectArticle != null) {
                    // read collectArticle.author
                    collectArticleAuthor = collectArticle.getAuthor();
                    // read collectArticle.niceDate
                    collectArticleNiceDate = collectArticle.getNiceDate();
                    // read collectArticle.getChapterName()
                    collectArticleChapterName = collectArticle.getChapterName();
                    // read collectArticle.getTitle()
                    collectArticleTitle = collectArticle.getTitle();
                }


                // read collectArticle.author.empty
                collectArticleAuthorEmpty = collectArticleAuthor == null || collectArticleAuthor.length() == 0;
            // Bits 0x8 and 0x4 record which author branch applied; they are set on the local copy
            // only.
            if((dirtyFlags & 0x3L) != 0) {
                if(collectArticleAuthorEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // anonymous-user label when the author is empty, else collectArticle.author
                collectArticleAuthorBoolJavaLangStringAuthorEmpty = ((collectArticleAuthorEmpty) ? ("\u533f\u540d\u7528\u6237") : (collectArticleAuthor));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an author of "" or null shows the fixed label, while an author of "abc"
            // shows "abc".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, collectArticleAuthorBoolJavaLangStringAuthorEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, android.text.Html.fromHtml(collectArticleTitle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, collectArticleNiceDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterText, android.text.Html.fromHtml(collectArticleChapterName));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectArticle
        flag 1 (0x2L): null
        flag 2 (0x4L): collectArticle.author is not empty
        flag 3 (0x8L): collectArticle.author is empty
    flag mapping end*/
}
