/*
 * Holds typed references to the rank, username and coin-count text views of a ranking row, plus
 * the CoinInfo they display. A subclass implements setCoinInfo to store it and fill the views.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garlator.wanandroid.data.bean.CoinInfo;

public abstract class ListItemIntegralBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinCountText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView rankText;

  /**
   * Only setCoinInfo writes this field; getCoinInfo returns it unchanged.
   */
  @Bindable
  public CoinInfo mCoinInfo;

  /**
   * Views are assigned by position, so the subclass must keep this argument order.
   */
  public ListItemIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinCountText, TextView usernameText, TextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinCountText = coinCountText;
    this.usernameText = usernameText;
    this.rankText = rankText;
  }

  public abstract void setCoinInfo(@Nullable CoinInfo coinInfo);

  @Nullable
  public CoinInfo getCoinInfo() {
    return mCoinInfo;
  }
}
