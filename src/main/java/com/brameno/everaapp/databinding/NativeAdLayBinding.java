/*
 * Base binding for a native-ad layout that exposes no views or variables; it only passes the root
 * and field count to ViewDataBinding.
 */
package com.brameno.everaapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdLayBinding extends ViewDataBinding {
  protected NativeAdLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
