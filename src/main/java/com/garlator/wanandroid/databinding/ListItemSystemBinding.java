/*
 * Holds typed references to the title text and nested RecyclerView of a system row, plus the
 * system name it displays. setSystemName is abstract, so a concrete subclass decides how the name
 * reaches the views.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemSystemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @Bindable
  public String mSystemName;

  /**
   * Views are assigned by position, so callers must keep this argument order.
   */
  public ListItemSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setSystemName(@Nullable String systemName);
}
