/*
 * Maps layout resource IDs to DataBinding binding classes. getDataBinder turns a root view's
 * layout ID into a small local code through a static table, checks the view's tag against the one
 * tag string expected for that layout, and only then builds the matching binding. Two nested
 * holder classes hold the reverse tables, from tag string to layout ID and from BR ID to name.
 * Layouts not in the tables give null or 0, and collectDependencies adds one further mapper from
 * the base adapters library.
 */
package com.brameno.everaapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameno.everaapp.databinding.ActivityAboutBindingImpl;
import com.brameno.everaapp.databinding.ActivityLiveStreamBindingImpl;
import com.brameno.everaapp.databinding.ActivityMainBindingImpl;
import com.brameno.everaapp.databinding.ActivityPremiumBindingImpl;
import com.brameno.everaapp.databinding.ActivitySplashBindingImpl;
import com.brameno.everaapp.databinding.BannerAdLayBindingImpl;
import com.brameno.everaapp.databinding.MenuDrawerBindingImpl;
import com.brameno.everaapp.databinding.NativeAdLayBindingImpl;
import com.brameno.everaapp.databinding.NavHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these nine.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYLIVESTREAM = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPREMIUM = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_BANNERADLAY = 6;

  private static final int LAYOUT_MENUDRAWER = 7;

  private static final int LAYOUT_NATIVEADLAY = 8;

  private static final int LAYOUT_NAVHEADER = 9;

  /**
   * Keys are R.layout IDs and values are the local codes above. The capacity of 9 matches the nine
   * puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brameno.everaapp.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brameno.everaapp.R.layout.activity_live_stream, LAYOUT_ACTIVITYLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brameno.everaapp.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brameno.everaapp.R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brameno.everaapp.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brameno.everaapp.R.layout.banner_ad_lay, LAYOUT_BANNERADLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brameno.everaapp.R.layout.menu_drawer, LAYOUT_MENUDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brameno.everaapp.R.layout.native_ad_lay, LAYOUT_NATIVEADLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brameno.everaapp.R.layout.nav_header, LAYOUT_NAVHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main gives 3 and leads to the activity_main case. An ID
    // missing from the table gives 0, which skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout. For such a layout, a root view with no tag is an
      // error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Each layout accepts only its own "_0" tag string. Any other tag, including one
          // belonging to a different layout, throws IllegalArgumentException naming the layout and
          // the tag received.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESTREAM: {
          if ("layout/activity_live_stream_0".equals(tag)) {
            return new ActivityLiveStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERADLAY: {
          if ("layout/banner_ad_lay_0".equals(tag)) {
            return new BannerAdLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_ad_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUDRAWER: {
          if ("layout/menu_drawer_0".equals(tag)) {
            return new MenuDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADLAY: {
          if ("layout/native_ad_lay_0".equals(tag)) {
            return new NativeAdLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADER: {
          if ("layout/nav_header_0".equals(tag)) {
            return new NavHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in the table, since every known code's case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws; otherwise
      // no binding is built from the array and null is returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/nav_header_0" gives R.layout.nav_header, while "layout/nav_header_1" is
    // absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The table holds only ID 0, named "_all" to match BR._all, so SparseArray.get returns null
    // for any other ID.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single base adapters mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means its static block runs only when sKeys is first
   * accessed, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Each key is a layout name with the "layout/" prefix and "_0" suffix. These are the same
   * strings getDataBinder compares tags against, so the two must be kept in step when a layout is
   * added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_about_0", com.brameno.everaapp.R.layout.activity_about);
      sKeys.put("layout/activity_live_stream_0", com.brameno.everaapp.R.layout.activity_live_stream);
      sKeys.put("layout/activity_main_0", com.brameno.everaapp.R.layout.activity_main);
      sKeys.put("layout/activity_premium_0", com.brameno.everaapp.R.layout.activity_premium);
      sKeys.put("layout/activity_splash_0", com.brameno.everaapp.R.layout.activity_splash);
      sKeys.put("layout/banner_ad_lay_0", com.brameno.everaapp.R.layout.banner_ad_lay);
      sKeys.put("layout/menu_drawer_0", com.brameno.everaapp.R.layout.menu_drawer);
      sKeys.put("layout/native_ad_lay_0", com.brameno.everaapp.R.layout.native_ad_lay);
      sKeys.put("layout/nav_header_0", com.brameno.everaapp.R.layout.nav_header);
    }
  }
}
