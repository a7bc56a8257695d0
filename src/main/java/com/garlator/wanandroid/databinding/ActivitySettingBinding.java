/*
 * Holds the settings screen's logout button and title bar, supplied by a subclass and fixed for
 * the binding's lifetime. No bindable model is declared.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.widgets.TitleLayout;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logoutButton, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.titleLayout = titleLayout;
  }
}
