/*
 * Holds typed references to the name and link text views and the container of a collected-link
 * row, plus the CollectUrl the row shows. A subclass implements setCollectUrl to store the object
 * and fill the views.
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

import com.garlator.wanandroid.data.bean.CollectUrl;

public abstract class ListItemCollectUrlBinding extends ViewDataBinding {
  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Written through setCollectUrl and returned as is by getCollectUrl.
   */
  @Bindable
  public CollectUrl mCollectUrl;

  /**
   * Views are assigned by position, so reordering these parameters would put views in the wrong
   * fields.
   */
  public ListItemCollectUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, ImageView browseView, TextView linkText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.linkText = linkText;
    this.nameText = nameText;
  }

  public abstract void setCollectUrl(@Nullable CollectUrl collectUrl);

  @Nullable
  public CollectUrl getCollectUrl() {
    return mCollectUrl;
  }
}
