/*
 * Abstract binding for an article row that carries a picture, with eight views: two images
 * (collect and envelope), the container, and text views for author, chapter, description, date and
 * title. A bindable Article sits beside them. Compared with the plain article row it drops the
 * fresh, tag and type texts and adds the envelope image and description.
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

public abstract class ListItemArticleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView envelopeImage;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNiceDate;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public Article mArticle;

  /**
   * Views are passed positionally in this order, which is not the field declaration order.
   */
  public ListItemArticleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView collectImage, ImageView envelopeImage,
      TextView tvAuthor, TextView tvDesc, TextView tvNiceDate, TextView tvTitle,
      TextView tvChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.collectImage = collectImage;
    this.envelopeImage = envelopeImage;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvNiceDate = tvNiceDate;
    this.tvTitle = tvTitle;
    this.tvChapter = tvChapter;
  }

  public abstract void setArticle(@Nullable Article article);
}
