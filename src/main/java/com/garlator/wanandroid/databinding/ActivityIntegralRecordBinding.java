/*
 * Gives screen code typed access to two included layouts, a toolbar and a swipe-refresh list, each
 * as its own child binding. The concrete subclass creates them and passes them to the constructor.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIntegralRecordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSwiperefreshRecyclerviewBinding includeList;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * The child bindings are kept unchanged in final fields; the slot count goes to ViewDataBinding.
   */
  public ActivityIntegralRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSwiperefreshRecyclerviewBinding includeList, IncludeToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.includeToolbar = includeToolbar;
  }
}
