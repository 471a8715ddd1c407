/*
 * Typed view binding for the live-stream layout. It holds the player view, a name label, a
 * show/hide button, an options row with brightness and volume up/down buttons, and cast and stop
 * buttons. The fields are assigned once in the constructor. The inflate helpers build the concrete
 * binding for activity_live_stream through inflateInternal.
 */
package com.brameno.everaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brameno.everaapp.R;
import net.webilisim.webplayer.WEBPlayer;

public abstract class ActivityLiveStreamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView castBtn;

  @NonNull
  public final ImageView decreaseBrightnessBtn;

  @NonNull
  public final ImageView decreaseSoundBtn;

  @NonNull
  public final ImageView increaseBrightnessBtn;

  @NonNull
  public final ImageView increaseSoundBtn;

  @NonNull
  public final LinearLayout optionsLay;

  @NonNull
  public final ImageView showHideBtn;

  @NonNull
  public final ImageView stopBtn;

  @NonNull
  public final TextView tvName;

  /**
   * The only view type here that comes from an outside library; the layout cannot inflate without
   * that library.
   */
  @NonNull
  public final WEBPlayer webPlayer;

  protected ActivityLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView castBtn, ImageView decreaseBrightnessBtn, ImageView decreaseSoundBtn,
      ImageView increaseBrightnessBtn, ImageView increaseSoundBtn, LinearLayout optionsLay,
      ImageView showHideBtn, ImageView stopBtn, TextView tvName, WEBPlayer webPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castBtn = castBtn;
    this.decreaseBrightnessBtn = decreaseBrightnessBtn;
    this.decreaseSoundBtn = decreaseSoundBtn;
    this.increaseBrightnessBtn = increaseBrightnessBtn;
    this.increaseSoundBtn = increaseSoundBtn;
    this.optionsLay = optionsLay;
    this.showHideBtn = showHideBtn;
    this.stopBtn = stopBtn;
    this.tvName = tvName;
    this.webPlayer = webPlayer;
  }

  @NonNull
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes no parent, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with an explicit binding component.
    return ViewDataBinding.<ActivityLiveStreamBinding>inflateInternal(inflater, R.layout.activity_live_stream, null, false, component);
  }
}
