/*
 * Holds typed references to a title bar, a tab strip and a ViewPager2 inside a ConstraintLayout,
 * plus a bindable loading flag that the concrete subclass turns into view state through
 * setLoading.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garlator.lib_base.widgets.TitleLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentViewpagerBinding extends ViewDataBinding {
  /**
   * Last value given to setLoading; null is allowed and the subclass treats it like false.
   */
  @Bindable
  public Boolean mLoading;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views that the subclass has already located; the local field count goes straight to
   * ViewDataBinding.
   */
  public FragmentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TabLayout tabLayout, TitleLayout titleLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  public abstract void setLoading(@Nullable Boolean loading);
}
