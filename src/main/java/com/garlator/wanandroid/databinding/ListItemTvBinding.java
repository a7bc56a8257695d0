/*
 * Abstract binding for a layout with no id-mapped views and one bindable String, set through the
 * abstract setText.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemTvBinding extends ViewDataBinding {
  @Bindable
  public String mText;

  public ListItemTvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);
}
