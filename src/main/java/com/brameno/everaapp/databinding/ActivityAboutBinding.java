/*
 * Typed view binding for the about-screen layout. It holds its text views, its back button and the
 * binding of the included banner layout. Its inflate helpers build the concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package com.brameno.everaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brameno.everaapp.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView contact;

  /**
   * Binding of the included banner layout; its bannerContainer is the view a banner AdView can be
   * added to.
   */
  @NonNull
  public final BannerAdLayBinding container;

  @NonNull
  public final TextView email;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, ImageView backBtn, TextView company, TextView contact,
      BannerAdLayBinding container, TextView email) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.backBtn = backBtn;
    this.company = company;
    this.contact = contact;
    this.container = container;
    this.email = email;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The parent is null and attachToRoot is false, so the
    // caller attaches the returned root itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }
}
