/*
 * Declares the premium screen's binding. It holds nine public final fields, among them the
 * container binding for the included banner layout, each set once by the protected constructor.
 * Static factories inflate R.layout.activity_premium or bind an already inflated view. Overloads
 * without a component fill in DataBindingUtil's default component, and the deprecated overloads do
 * the work through the base class.
 */
package com.brameno.everaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brameno.everaapp.R;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BannerAdLayBinding container;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RelativeLayout oneTimePurchase;

  @NonNull
  public final ImageView premImg;

  @NonNull
  public final TextView premTxt;

  @NonNull
  public final LottieAnimationView premiumLottie;

  @NonNull
  public final RelativeLayout root;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
   * the container binding.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, BannerAdLayBinding container, RelativeLayout header,
      TextView headerTitle, RelativeLayout oneTimePurchase, ImageView premImg, TextView premTxt,
      LottieAnimationView premiumLottie, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.container = container;
    this.header = header;
    this.headerTitle = headerTitle;
    this.oneTimePurchase = oneTimePurchase;
    this.premImg = premImg;
    this.premTxt = premTxt;
    this.premiumLottie = premiumLottie;
    this.root = root;
  }

  /**
   * The inflated layout is added to root only when attachToRoot is true; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from activity_premium; the cast is needed because
   * the base bind returns the general binding type.
   */
  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
