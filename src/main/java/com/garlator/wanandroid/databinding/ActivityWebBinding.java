/*
 * Holds the web screen's title bar and WebView, supplied by a subclass and fixed for the binding's
 * lifetime. No bindable model is declared.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.widgets.TitleLayout;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final WebView webView;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.webView = webView;
  }
}
