/*
 * Holds a Button, an EditText, a RecyclerView and a TitleLayout as final public fields, so screen
 * code reaches them without view lookups. The concrete subclass finds the views and passes them to
 * this constructor.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.widgets.TitleLayout;

public abstract class ActivityChangeIpBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final EditText ipEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
   * register. Each view argument is kept unchanged in its field.
   */
  public ActivityChangeIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, EditText ipEdit, RecyclerView recyclerView, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.ipEdit = ipEdit;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }
}
