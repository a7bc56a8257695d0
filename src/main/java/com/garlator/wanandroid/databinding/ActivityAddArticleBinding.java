/*
 * Base binding type for the add-article layout; it declares no view fields or variables.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddArticleBinding extends ViewDataBinding {
  public ActivityAddArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
