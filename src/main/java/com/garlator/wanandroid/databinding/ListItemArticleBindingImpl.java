/*
 * Fills an article list card from an Article: title, chapter path, author or sharing user, date,
 * top and fresh markers, first tag and collect icon. setArticle stores the article, sets bit 0x1
 * and requests a rebind. executeBindings later reads every field in one pass and derives the
 * texts, visibilities and drawable. It writes all eight views together whenever bit 0x1 or 0x2 is
 * set. Branch bits above 0x3 live only in the local copy of the flags, where bit 0x8, set for a
 * null or empty author, decides whether the sharing user is fetched.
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

import com.garlator.wanandroid.R;
import com.garlator.wanandroid.data.bean.Article;
import com.garlator.wanandroid.data.bean.Tag;

import java.util.List;

public class ListItemArticleBindingImpl extends ListItemArticleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the inner ConstraintLayout is found by id, in slot 9; slot 0, the root CardView,
        // and slots 1 to 8, the bound views, are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 9);
    }

    public ListItemArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ListItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Clears the lookup tags left on the bound views and the root card once mapBindings has
        // used them; the root then receives the binding through setRootTag.
        this.collectImage.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.tvAuthor.setTag(null);
        this.tvTitle.setTag(null);
        this.tvNiceDate.setTag(null);
        this.tvType.setTag(null);
        this.tvFresh.setTag(null);
        this.tvTag.setTag(null);
        this.tvChapter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing is enough, because 0x2 alone passes the 0x3 mask
                // and every view is rewritten from the current mArticle.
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
        // Id 1 is the article variable; any other id returns false, and a value of another type
        // fails the cast.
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets a setArticle made during binding
            // set a new bit and schedule another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article article = mArticle;
        String articleAuthor = null;
        Spanned articleTitleFromHtml = null;
        boolean articleAuthorEmpty = false;
        int articleFreshVisibility = 0;
        Drawable collectDrawable = null;
        int articleTypeVisibility = 0;
        String tagName = null;
        int tagsVisibility = 0;
        Spanned articleChapterFromHtml = null;
        String articleNiceDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            List<Tag> articleTags = null;
            String articleTitle = null;
            String articleSuperChapterName = null;
            int articleType = 0;
            String articleChapterName = null;
            boolean articleFresh = false;
            boolean articleCollect = false;

                // With a null article every local keeps its default: null strings and tag list,
                // type 0, fresh and collect false.
                if (article != null) {
                    // read article.tags
                    articleTags = article.getTags();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.superChapterName
                    articleSuperChapterName = article.getSuperChapterName();
                    // read article.author
                    articleAuthor = article.getAuthor();
                    // read article.type
                    articleType = article.getType();
                    // read article.chapterName
                    articleChapterName = article.getChapterName();
                    // read article.fresh
                    articleFresh = article.getFresh();
                    // read article.collect
                    articleCollect = article.getCollect();
                    // read article.niceDate
                    articleNiceDate = article.getNiceDate();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(articleFresh) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(articleCollect) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // A null tag list and an empty one both leave tagsSize at 0 and tagsTag null;
                // getFromList returns null instead of throwing when index 0 is out of range.
                int tagsSize = 0;
                Tag tagsTag = null;
                if (articleTags != null) {
                    // read article.tags.size()
                    tagsSize = articleTags.size();
                    // read article.tags[0]
                    tagsTag = ViewDataBinding.getFromList(articleTags, 0);
                }

                // read Html.fromHtml(article.title)
                articleTitleFromHtml = Html.fromHtml(articleTitle);
                // read article.superChapterName + "·"
                String articleSuperChapterNameDot = articleSuperChapterName + "·";
                // read article.author is null or empty
                articleAuthorEmpty = articleAuthor == null || articleAuthor.length() == 0;
                // read article.type == 1
                boolean articleTypeTop = articleType == 1;
                // read article.fresh ? View.VISIBLE : View.GONE
                articleFreshVisibility = articleFresh ? View.VISIBLE : View.GONE;
                // read AppCompatResources.getDrawable(collectImage.getContext(), article.collect ? ... : ...)
                collectDrawable = AppCompatResources.getDrawable(this.collectImage.getContext(), articleCollect ? 2131165296 : 2131165317);
            // Bit 0x8 records a null or empty author; it is read after this block to decide
            // whether to fetch the sharing user.
            if((dirtyFlags & 0x3L) != 0) {
                if(articleAuthorEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(articleTypeTop) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read article.tags.size() == 0
                boolean tagsEmpty = tagsSize == 0;
                // Example: super chapter "Android" and chapter "Kotlin" give "Android·Kotlin";
                // Java concatenation turns a null part into the text null.
                String articleChapter = articleSuperChapterNameDot + articleChapterName;
                // read article.type == 1 ? View.VISIBLE : View.GONE
                articleTypeVisibility = articleTypeTop ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(tagsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read article.tags[0].name
                tagName = tagsTag != null ? tagsTag.getName() : null;
                // read article.tags.size() == 0 ? View.GONE : View.VISIBLE
                tagsVisibility = tagsEmpty ? View.GONE : View.VISIBLE;
                // The joined chapter path is parsed as HTML like the title, so entities and markup
                // show as styled text.
                articleChapterFromHtml = Html.fromHtml(articleChapter);
        }
        // the share user is only read when the author is empty
        String articleShareUser = (dirtyFlags & 0x8L) != 0 && article != null ? article.getShareUser() : null;
        // Example: author "" with bit 0x8 set takes the sharing user read above, while a non-empty
        // author is kept as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            if (articleAuthorEmpty) {
                articleAuthor = articleShareUser;
            }
        }
        else {
            articleAuthor = null;
        }
        // All eight views are written in one block; a rebind without bit 0x1 or 0x2 touches none
        // of them.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.collectImage, collectDrawable);
            TextViewBindingAdapter.setText(this.tvAuthor, articleAuthor);
            TextViewBindingAdapter.setText(this.tvTitle, articleTitleFromHtml);
            TextViewBindingAdapter.setText(this.tvNiceDate, articleNiceDate);
            // tvType is shown only for type 1 and tvFresh only when fresh is true; otherwise both
            // become GONE and take no layout space.
            this.tvType.setVisibility(articleTypeVisibility);
            this.tvFresh.setVisibility(articleFreshVisibility);
            TextViewBindingAdapter.setText(this.tvTag, tagName);
            // The tag text is set before the visibility, so with no tags tvTag holds null text and
            // is hidden.
            this.tvTag.setVisibility(tagsVisibility);
            TextViewBindingAdapter.setText(this.tvChapter, articleChapterFromHtml);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
        flag 2 (0x4L): article.author is null or empty
        flag 3 (0x8L): article.author is null or empty
        flag 4 (0x10L): article.type == 1
        flag 5 (0x20L): article.type == 1
        flag 6 (0x40L): article.collect
        flag 7 (0x80L): article.collect
        flag 8 (0x100L): article.tags.size() == 0
        flag 9 (0x200L): article.tags.size() == 0
        flag 10 (0x400L): article.fresh
        flag 11 (0x800L): article.fresh
    flag mapping end*/
}
