/*
 * Abstract binding for the author screen. It exposes the nickname and coin-rank text views, the
 * included list binding and the title bar, plus a viewModel variable typed AuthorViewModel that
 * the subclass stores and observes.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.widgets.TitleLayout;
import com.garlator.wanandroid.ui.author.AuthorViewModel;

public abstract class ActivityAuthorBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinRankText;

  /**
   * A nested binding for the included swipe-refresh list layout, not a plain view.
   */
  @NonNull
  public final IncludeSwiperefreshRecyclerviewBinding includeList;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Set through setViewModel, whose implementation also marks the view-model dirty bit.
   */
  @Bindable
  protected AuthorViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass listens to.
   */
  public ActivityAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinRankText, IncludeSwiperefreshRecyclerviewBinding includeList,
      TextView nicknameText, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinRankText = coinRankText;
    this.includeList = includeList;
    this.nicknameText = nicknameText;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable AuthorViewModel viewModel);
}
