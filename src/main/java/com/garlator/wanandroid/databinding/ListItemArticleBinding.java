/*
 * Abstract binding for an article row with nine views: a collect image, the container, and seven
 * text views covering author, chapter, fresh marker, date, tag, title and type. The views and a
 * bindable Article are held in public fields. Subclasses pass the views in constructor order and
 * implement setArticle.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garlator.wanandroid.data.bean.Article;

public abstract class ListItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvFresh;

  @NonNull
  public final TextView tvNiceDate;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @Bindable
  public Article mArticle;

  /**
   * The parameter order differs from the field order, so callers must pass the views positionally
   * exactly as listed here.
   */
  public ListItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView collectImage, TextView tvAuthor,
      TextView tvTitle, TextView tvNiceDate, TextView tvType, TextView tvFresh, TextView tvTag,
      TextView tvChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.collectImage = collectImage;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
    this.tvNiceDate = tvNiceDate;
    this.tvType = tvType;
    this.tvFresh = tvFresh;
    this.tvTag = tvTag;
    this.tvChapter = tvChapter;
  }

  /**
   * Abstract, so each concrete binding decides how the article reaches the views.
   */
  public abstract void setArticle(@Nullable Article article);
}
