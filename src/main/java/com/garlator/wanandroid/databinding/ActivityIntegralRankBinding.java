/*
 * Exposes two included child bindings (a toolbar and a swipe-refresh list), a TextView for points
 * and a bindable IntegralRankViewModel reference. The subclass fills the fields once and
 * implements setViewModel, which stores the model and schedules the text refresh.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garlator.wanandroid.ui.integral.rank.IntegralRankViewModel;

public abstract class ActivityIntegralRankBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSwiperefreshRecyclerviewBinding includeList;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView pointsText;

  /**
   * The subclass's binding pass reads this field. Change it only through setViewModel, so the
   * dirty flags and field listeners stay in step with it.
   */
  @Bindable
  protected IntegralRankViewModel mViewModel;

  public ActivityIntegralRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSwiperefreshRecyclerviewBinding includeList, IncludeToolbarBinding includeToolbar,
      TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.includeToolbar = includeToolbar;
    this.pointsText = pointsText;
  }

  public abstract void setViewModel(@Nullable IntegralRankViewModel viewModel);
}
