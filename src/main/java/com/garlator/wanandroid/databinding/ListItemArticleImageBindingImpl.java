/*
 * Fills an article card that carries a cover image: title, description, chapter path and author as
 * styled text, plus the date, collect icon and envelope picture. setArticle stores the article,
 * sets bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock.
 * When bit 0x1 or 0x2 is set it derives every value in one pass and writes all seven views
 * together. Bit 0x20 in the local flag copy marks an empty author and decides whether the sharing
 * user is fetched.
 */
package com.garlator.wanandroid.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlator.lib_base.ext.ImageViewExt;
import com.garlator.wanandroid.R;
import com.garlator.wanandroid.data.bean.Article;

public class ListItemArticleImageBindingImpl extends ListItemArticleImageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the inner ConstraintLayout, slot 8, is looked up by id; the root CardView in slot 0
        // and the bound views in slots 1 to 7 come from their layout tags.
        sViewsWithIds.put(R.id.constraintLayout, 8);
    }

    public ListItemArticleImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ListItemArticleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.collectImage.setTag(null);
        this.envelopeImage.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.tvAuthor.setTag(null);
        this.tvDesc.setTag(null);
        this.tvNiceDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvChapter.setTag(null);
        setRootTag(root);
        // Requests the first bind with bit 0x2, so the views are written from whatever mArticle
        // holds when that bind runs.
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
        // Id 1 is the article; other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views update only when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a setArticle made during binding
        // from being lost; it sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article article = mArticle;
        String articleAuthor = null;
        Spanned articleTitleFromHtml = null;
        Spanned articleDescFromHtml = null;
        boolean articleAuthorEmpty = false;
        Drawable collectDrawable = null;
        Spanned articleChapterFromHtml = null;
        String articleEnvelopePic = null;
        String articleNiceDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String articleTitle = null;
            String articleDesc = null;
            String articleSuperChapterName = null;
            boolean articleCollect = false;
            String articleChapterName = null;

                // A null article leaves every local at its default: null strings and collect
                // false.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.desc
                    articleDesc = article.getDesc();
                    // read article.superChapterName
                    articleSuperChapterName = article.getSuperChapterName();
                    // read article.author
                    articleAuthor = article.getAuthor();
                    // read article.chapterName
                    articleChapterName = article.getChapterName();
                    // read article.envelopePic
                    articleEnvelopePic = article.getEnvelopePic();
                    // read article.collect
                    articleCollect = article.getCollect();
                    // read article.niceDate
                    articleNiceDate = article.getNiceDate();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(articleCollect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read Html.fromHtml(article.title)
                articleTitleFromHtml = Html.fromHtml(articleTitle);
                // read Html.fromHtml(article.desc)
                articleDescFromHtml = Html.fromHtml(articleDesc);
                // read article.superChapterName + "·"
                String articleSuperChapterNameDot = articleSuperChapterName + "·";
                // read article.author is empty
                articleAuthorEmpty = "".equals(articleAuthor);
                // read AppCompatResources.getDrawable(collectImage.getContext(), article.collect ? ... : ...)
                collectDrawable = AppCompatResources.getDrawable(this.collectImage.getContext(), articleCollect ? 2131165296 : 2131165317);
            // Bit 0x20 marks an empty author; only the exact string "" counts, so a null author
            // keeps bit 0x10 and is used as it is.
            if((dirtyFlags & 0x3L) != 0) {
                if(articleAuthorEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: super chapter "Android" and chapter "Jetpack" give "Android·Jetpack"
                // before HTML parsing; a null part becomes the text null.
                articleChapterFromHtml = Html.fromHtml(articleSuperChapterNameDot + articleChapterName);
        }
        // the share user is only read when the author is empty
        String articleShareUser = (dirtyFlags & 0x20L) != 0 && article != null ? article.getShareUser() : null;
        // Example: author "" sets 0x20, so the sharing user is fetched and parsed as HTML for
        // tvAuthor; a non-empty author is parsed directly. With neither bit 0x1 nor 0x2 set, the
        // value stays null and is not written.
        Spanned articleAuthorFromHtml = (dirtyFlags & 0x3L) != 0 ? Html.fromHtml(articleAuthorEmpty ? articleShareUser : articleAuthor) : null;
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.collectImage, collectDrawable);
            // Passes the cover URL straight to ImageViewExt.loadWithDefaults; it is null when the
            // article is null.
            ImageViewExt.loadWithDefaults(this.envelopeImage, articleEnvelopePic, false);
            // Author, description, title and chapter are set as Spanned so markup from the article
            // shows as styled text, while the date stays plain.
            TextViewBindingAdapter.setText(this.tvAuthor, articleAuthorFromHtml);
            TextViewBindingAdapter.setText(this.tvDesc, articleDescFromHtml);
            TextViewBindingAdapter.setText(this.tvNiceDate, articleNiceDate);
            TextViewBindingAdapter.setText(this.tvTitle, articleTitleFromHtml);
            TextViewBindingAdapter.setText(this.tvChapter, articleChapterFromHtml);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
        flag 2 (0x4L): article.collect
        flag 3 (0x8L): article.collect
        flag 4 (0x10L): article.author is empty
        flag 5 (0x20L): article.author is empty
    flag mapping end*/
}
