/*
 * Holds typed references to the icon, text and divider views of an IP row, plus the IP string
 * shown. A subclass implements setIp to put the string into the text view.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemIpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView ipText;

  @NonNull
  public final View divider;

  /**
   * The last string given to setIp; it may be null.
   */
  @Bindable
  public String mIp;

  /**
   * Views arrive by position, so the subclass must keep this order.
   */
  public ListItemIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView ipText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.ipText = ipText;
    this.divider = divider;
  }

  public abstract void setIp(@Nullable String ip);
}
