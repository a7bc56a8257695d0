/*
 * Holds typed references to the coin-count, date and hint text views of a coin-record row, plus
 * the IntegralRecord they show. A subclass implements setIntegralRecord to store it and fill the
 * views.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garlator.wanandroid.data.bean.IntegralRecord;

public abstract class ListItemIntegralRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinCountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView hintText;

  @Bindable
  public IntegralRecord mIntegralRecord;

  /**
   * The subclass supplies views by position, in this order.
   */
  public ListItemIntegralRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView coinCountText, TextView dateText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinCountText = coinCountText;
    this.dateText = dateText;
    this.hintText = hintText;
  }

  public abstract void setIntegralRecord(@Nullable IntegralRecord integralRecord);
}
