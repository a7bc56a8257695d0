/*
 * Holds typed references to a title bar's views: a ConstraintLayout root, two ImageViews and two
 * TextViews, all looked up by a subclass before construction. The viewRed argument is accepted but
 * not kept in any field.
 */
package com.garlator.lib_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LayoutTitleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivMenu;
  @NonNull
  public final android.widget.TextView tvMenu;
  @NonNull
  public final android.widget.TextView tvTitleText;
  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
   * listens to.
   */
  public LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView ivBack,
      android.widget.ImageView ivMenu, android.widget.TextView tvMenu,
      android.widget.TextView tvTitleText, android.view.View viewRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.tvMenu = tvMenu;
    this.tvTitleText = tvTitleText;
  }
}
