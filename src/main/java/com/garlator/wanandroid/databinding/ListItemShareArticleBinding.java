/*
 * Holds typed references to the title, date and container views of a shared-article row, plus the
 * Article it shows. A subclass implements setArticle to store it and fill the views.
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

public abstract class ListItemShareArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout layout;

  @Bindable
  public Article mArticle;

  /**
   * Views are assigned by position, so the subclass must follow this argument order.
   */
  public ListItemShareArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, TextView dateText, ImageView likeImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  public abstract void setArticle(@Nullable Article article);
}
