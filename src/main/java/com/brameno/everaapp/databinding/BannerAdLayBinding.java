/*
 * Holds the banner include's single view, the LinearLayout bannerContainer, and offers static ways
 * to create the binding: inflate R.layout.banner_ad_lay with or without a parent, or bind an
 * existing view. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that do the work.
 */
package com.brameno.everaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brameno.everaapp.R;

public abstract class BannerAdLayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * _localFieldCount is forwarded to the base class to size its table of observed fields.
   */
  protected BannerAdLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static BannerAdLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerAdLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerAdLayBinding>inflateInternal(inflater, R.layout.banner_ad_lay, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached and without a parent's layout parameters.
   */
  @NonNull
  public static BannerAdLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerAdLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerAdLayBinding>inflateInternal(inflater, R.layout.banner_ad_lay, null, false, component);
  }

  /**
   * Wraps a view already inflated from banner_ad_lay; the cast narrows the base class result to
   * this type.
   */
  public static BannerAdLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerAdLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerAdLayBinding)bind(component, view, R.layout.banner_ad_lay);
  }
}
