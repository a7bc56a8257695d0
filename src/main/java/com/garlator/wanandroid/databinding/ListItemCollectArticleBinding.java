/*
 * Holds typed references to the text views and container of a collected-article list row, plus the
 * CollectArticle the row shows. The base class stores the binding state, and a concrete subclass
 * implements setCollectArticle to keep the article and write its fields into these views.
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

import com.garlator.wanandroid.data.bean.CollectArticle;

public abstract class ListItemCollectArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView titleText;

  @Bindable
  public CollectArticle mCollectArticle;

  /**
   * Views arrive by position, so a subclass must pass them in this parameter order, or the wrong
   * view lands in each field.
   */
  public ListItemCollectArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, ImageView likeImage, TextView authorText, TextView titleText,
      TextView dateText, TextView chapterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.authorText = authorText;
    this.titleText = titleText;
    this.dateText = dateText;
    this.chapterText = chapterText;
  }

  public abstract void setCollectArticle(@Nullable CollectArticle collectArticle);
}
