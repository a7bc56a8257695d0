package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.widgets.TitleLayout;

/**
 * Binding for a layout with a RecyclerView and a TitleLayout; it declares no variables.
 */
public abstract class FragmentWechatBinding extends ViewDataBinding {
  public FragmentWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
