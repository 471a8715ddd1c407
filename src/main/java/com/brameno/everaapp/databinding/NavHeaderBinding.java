/*
 * Typed view binding for the navigation-drawer header. It holds the app name and user-name labels,
 * a logo image, and two LinearLayouts. The fields are assigned once in the constructor, and the
 * view lookup is left to the concrete subclass.
 */
package com.brameno.everaapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NavHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView imageViewAppLogo;

  @NonNull
  public final LinearLayout navH;

  /**
   * A view named after its layout id, root; the field is separate from the binding's getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewNameNav;

  protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, ImageView imageViewAppLogo, LinearLayout navH, LinearLayout root,
      TextView textViewNameNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.imageViewAppLogo = imageViewAppLogo;
    this.navH = navH;
    this.root = root;
    this.textViewNameNav = textViewNameNav;
  }
}
