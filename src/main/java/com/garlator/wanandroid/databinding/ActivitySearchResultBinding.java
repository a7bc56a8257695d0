/*
 * Holds the search-results screen's title bar and the binding of the included swipe-refresh list
 * layout. Callers reach the list's own views through swipeRefreshRecycler rather than through a
 * plain view field.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.widgets.TitleLayout;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSwiperefreshRecyclerviewBinding swipeRefreshRecycler;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSwiperefreshRecyclerviewBinding swipeRefreshRecycler, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshRecycler = swipeRefreshRecycler;
    this.titleLayout = titleLayout;
  }
}
