/*
 * Holds the search screen's input field and search button, supplied by a subclass and fixed for
 * the binding's lifetime. No model variable is declared, so the layout has nothing to bind.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchEdit;

  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button searchButton, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
  }
}
