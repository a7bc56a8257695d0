/*
 * Exposes the registration screen's three text inputs and register button as final fields fixed by
 * the constructor. It also holds a bindable view-model field that a subclass fills through
 * setViewModel.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garlator.wanandroid.ui.login.register.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText passwordConfirmEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final EditText userNameEdit;

  /**
   * Stays null until setViewModel runs. The subclass's text listeners and bind pass skip all model
   * reads and writes while it is null.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordConfirmEdit, EditText passwordEdit, Button registerButton,
      EditText userNameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordConfirmEdit = passwordConfirmEdit;
    this.passwordEdit = passwordEdit;
    this.registerButton = registerButton;
    this.userNameEdit = userNameEdit;
  }

  /**
   * A null model is accepted. With none attached, the inputs receive null text and the button is
   * disabled on the next pass.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
}
