/*
 * Exposes the mine fragment's five text views as final fields set once by a subclass. No bindable
 * model is declared, so their text and click handling are left to the code that holds this
 * binding.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView integralRankText;

  @NonNull
  public final TextView integralRecordText;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView userNameText;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectText, TextView integralRankText, TextView integralRecordText,
      TextView settingText, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectText = collectText;
    this.integralRankText = integralRankText;
    this.integralRecordText = integralRecordText;
    this.settingText = settingText;
    this.userNameText = userNameText;
  }
}
