/*
 * Declares the navigation drawer's binding: the DayNightSwitch, the drawer FrameLayout, the nested
 * NavHeaderBinding and seven LinearLayout menu entries, each a public final field set once in the
 * protected constructor. Static inflate overloads create the views from R.layout.menu_drawer,
 * either attached to a parent or detached. Bind overloads wrap a view already inflated from that
 * layout, and overloads without a component use DataBindingUtil's default.
 */
package com.brameno.everaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brameno.everaapp.R;
import com.vimalcvs.switchdn.DayNightSwitch;

public abstract class MenuDrawerBinding extends ViewDataBinding {
  @NonNull
  public final DayNightSwitch dayNightSwitch;

  @NonNull
  public final LinearLayout navAboutBtn;

  @NonNull
  public final FrameLayout navDrawer;

  /**
   * The binding of the included nav header layout, not a view; the subclass links it so its
   * rebinds run through this binding.
   */
  @NonNull
  public final NavHeaderBinding navHeader;

  @NonNull
  public final LinearLayout navHomeBtn;

  @NonNull
  public final LinearLayout navInAppPurchasesBtn;

  @NonNull
  public final LinearLayout navMoreBtn;

  @NonNull
  public final LinearLayout navPrivacyPolicyBtn;

  @NonNull
  public final LinearLayout navRateBtn;

  @NonNull
  public final LinearLayout navShareBtn;

  /**
   * Parameters arrive in field order. The subclass supplies them from its slot array, so any
   * reordering here must be mirrored there.
   */
  protected MenuDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DayNightSwitch dayNightSwitch, LinearLayout navAboutBtn, FrameLayout navDrawer,
      NavHeaderBinding navHeader, LinearLayout navHomeBtn, LinearLayout navInAppPurchasesBtn,
      LinearLayout navMoreBtn, LinearLayout navPrivacyPolicyBtn, LinearLayout navRateBtn,
      LinearLayout navShareBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayNightSwitch = dayNightSwitch;
    this.navAboutBtn = navAboutBtn;
    this.navDrawer = navDrawer;
    this.navHeader = navHeader;
    this.navHomeBtn = navHomeBtn;
    this.navInAppPurchasesBtn = navInAppPurchasesBtn;
    this.navMoreBtn = navMoreBtn;
    this.navPrivacyPolicyBtn = navPrivacyPolicyBtn;
    this.navRateBtn = navRateBtn;
    this.navShareBtn = navShareBtn;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuDrawerBinding>inflateInternal(inflater, R.layout.menu_drawer, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to provide layout parameters.
   */
  @NonNull
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuDrawerBinding>inflateInternal(inflater, R.layout.menu_drawer, null, false, component);
  }

  /**
   * The cast narrows the base bind result to this type; the view must come from menu_drawer.
   */
  public static MenuDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuDrawerBinding)bind(component, view, R.layout.menu_drawer);
  }
}
