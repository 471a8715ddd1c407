package com.brameno.everaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brameno.everaapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mecofarid.squeezeloader.SqueezeLoader;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView albumImage;

  @NonNull
  public final RelativeLayout albumLay;

  @NonNull
  public final Advance3DDrawerLayout appDrawerLayout;

  @NonNull
  public final ImageView appMenuBtn;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final LinearLayout bottomLay;

  /**
   * Binding of the included banner layout; its bannerContainer is the parent view that
   * AdController.loadBannerAd adds an AdView to.
   */
  @NonNull
  public final BannerAdLayBinding container;

  @NonNull
  public final LinearLayout copyright;

  @NonNull
  public final ImageView facebookBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView instagramBtn;

  /**
   * Binding of the included menu-drawer layout, reached through this field rather than by id
   * lookup.
   */
  @NonNull
  public final MenuDrawerBinding navMenuDrawer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView nowPlaying;

  @NonNull
  public final FloatingActionButton playPauseBtn;

  @NonNull
  public final SqueezeLoader progressLoader;

  @NonNull
  public final TextView radioName;

  @NonNull
  public final CardView radioPlayingLay;

  @NonNull
  public final CardView radioStatusLay;

  @NonNull
  public final MaterialCardView radioView;

  /**
   * TextView whose field name is taken from its layout id, right.
   */
  @NonNull
  public final TextView right;

  @NonNull
  public final LinearLayout socialViewLay;

  @NonNull
  public final TextView songName;

  @NonNull
  public final ImageView tvBtn;

  @NonNull
  public final ImageView twitterBtn;

  @NonNull
  public final ImageView webBtn;

  @NonNull
  public final ImageView whatsappBtn;

  @NonNull
  public final ImageView youtubeBtn;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView albumImage, RelativeLayout albumLay, Advance3DDrawerLayout appDrawerLayout,
      ImageView appMenuBtn, TextView artistName, LinearLayout bottomLay,
      BannerAdLayBinding container, LinearLayout copyright, ImageView facebookBtn,
      RelativeLayout header, TextView headerTitle, ImageView instagramBtn,
      MenuDrawerBinding navMenuDrawer, NavigationView navView, TextView nowPlaying,
      FloatingActionButton playPauseBtn, SqueezeLoader progressLoader, TextView radioName,
      CardView radioPlayingLay, CardView radioStatusLay, MaterialCardView radioView, TextView right,
      LinearLayout socialViewLay, TextView songName, ImageView tvBtn, ImageView twitterBtn,
      ImageView webBtn, ImageView whatsappBtn, ImageView youtubeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImage = albumImage;
    this.albumLay = albumLay;
    this.appDrawerLayout = appDrawerLayout;
    this.appMenuBtn = appMenuBtn;
    this.artistName = artistName;
    this.bottomLay = bottomLay;
    this.container = container;
    this.copyright = copyright;
    this.facebookBtn = facebookBtn;
    this.header = header;
    this.headerTitle = headerTitle;
    this.instagramBtn = instagramBtn;
    this.navMenuDrawer = navMenuDrawer;
    this.navView = navView;
    this.nowPlaying = nowPlaying;
    this.playPauseBtn = playPauseBtn;
    this.progressLoader = progressLoader;
    this.radioName = radioName;
    this.radioPlayingLay = radioPlayingLay;
    this.radioStatusLay = radioStatusLay;
    this.radioView = radioView;
    this.right = right;
    this.socialViewLay = socialViewLay;
    this.songName = songName;
    this.tvBtn = tvBtn;
    this.twitterBtn = twitterBtn;
    this.webBtn = webBtn;
    this.whatsappBtn = whatsappBtn;
    this.youtubeBtn = youtubeBtn;
  }

  /**
   * root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that takes an explicit binding component; that component may be null.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must come from
   * activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_main on the given view and casts the result to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
