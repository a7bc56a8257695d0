/*
 * Exposes the views of a form as final fields: user-name and password EditTexts, a login button,
 * an IP button and a register link. It also holds a bindable LoginViewModel whose setter the
 * subclass implements. The subclass locates the views once and hands them to the constructor.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garlator.wanandroid.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button ipButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView registerLink;

  @NonNull
  public final EditText userNameEdit;

  /**
   * The subclass's binding pass and its two text listeners read this field. Change it only through
   * setViewModel, so the dirty bits are set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ipButton, Button loginButton, EditText passwordEdit, TextView registerLink,
      EditText userNameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ipButton = ipButton;
    this.loginButton = loginButton;
    this.passwordEdit = passwordEdit;
    this.registerLink = registerLink;
    this.userNameEdit = userNameEdit;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
