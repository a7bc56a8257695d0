/*
 * Gives typed access to the single Banner view of a header layout, which the concrete subclass
 * passes in.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class HeaderBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  public HeaderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
