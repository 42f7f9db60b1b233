/*
 * Turns a layout resource id and the tag on an inflated root view into the matching binding
 * object, for fifteen layouts. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, then switches on that constant and checks
 * the root view's tag against the one string that layout must carry before building its binding.
 * getLayoutId works the other way, from tag string to resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString names binding variables through InnerBrLookup. The tag strings in the
 * switch and in InnerLayoutIdLookup must stay identical for the two directions to agree.
 */
package com.axyc.cwdq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalio.translate03.databinding.ActivityAgeCalculationBindingImpl;
import com.mivalio.translate03.databinding.ActivityArticleShowBindingImpl;
import com.mivalio.translate03.databinding.ActivityPetsAddBindingImpl;
import com.mivalio.translate03.databinding.ActivityPetsBindingImpl;
import com.mivalio.translate03.databinding.ActivityRemindersAddBindingImpl;
import com.mivalio.translate03.databinding.ActivityRemindersListBindingImpl;
import com.mivalio.translate03.databinding.ActivityWallpaperShowBindingImpl;
import com.mivalio.translate03.databinding.FraMain01BindingImpl;
import com.mivalio.translate03.databinding.FraMain02BindingImpl;
import com.mivalio.translate03.databinding.FraMain03BindingImpl;
import com.mivalio.translate03.databinding.FraVoiceBindingImpl;
import com.mivalio.translate03.databinding.FraWallpaperBindingImpl;
import com.mivalio.translate03.databinding.PopDatetimePickerBindingImpl;
import com.mivalio.translate03.databinding.PopTimePickerBindingImpl;
import com.mivalio.translate03.databinding.TranslateResultPopBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

/**
 * The app's data-binding mapper, in the form the data-binding compiler generates: it maps each
 * data-binding layout, recognised by its root tag, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 15 and none may be 0, because SparseIntArray.get returns
   * 0 for an absent key and getDataBinder reads 0 as a layout this mapper does not know. Each
   * constant also needs its own case in the switch.
   */
  private static final int LAYOUT_ACTIVITYAGECALCULATION = 1;

  private static final int LAYOUT_ACTIVITYARTICLESHOW = 2;

  private static final int LAYOUT_ACTIVITYPETS = 3;

  private static final int LAYOUT_ACTIVITYPETSADD = 4;

  private static final int LAYOUT_ACTIVITYREMINDERSADD = 5;

  private static final int LAYOUT_ACTIVITYREMINDERSLIST = 6;

  private static final int LAYOUT_ACTIVITYWALLPAPERSHOW = 7;

  private static final int LAYOUT_FRAMAIN01 = 8;

  private static final int LAYOUT_FRAMAIN02 = 9;

  private static final int LAYOUT_FRAMAIN03 = 10;

  private static final int LAYOUT_FRAVOICE = 11;

  private static final int LAYOUT_FRAWALLPAPER = 12;

  private static final int LAYOUT_POPDATETIMEPICKER = 13;

  private static final int LAYOUT_POPTIMEPICKER = 14;

  private static final int LAYOUT_TRANSLATERESULTPOP = 15;

  /**
   * Keys are layout resource ids and values are the local constants above. The capacity of 15
   * matches the number of puts below, and the array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // The table is filled once, when the class is loaded. A layout listed here but missing from
    // the switch would match no case and get null from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.axyc.cwdq.R.layout.activity_age_calculation, LAYOUT_ACTIVITYAGECALCULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.axyc.cwdq.R.layout.activity_article_show, LAYOUT_ACTIVITYARTICLESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.axyc.cwdq.R.layout.activity_pets, LAYOUT_ACTIVITYPETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.axyc.cwdq.R.layout.activity_pets_add, LAYOUT_ACTIVITYPETSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.axyc.cwdq.R.layout.activity_reminders_add, LAYOUT_ACTIVITYREMINDERSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.axyc.cwdq.R.layout.activity_reminders_list, LAYOUT_ACTIVITYREMINDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.axyc.cwdq.R.layout.activity_wallpaper_show, LAYOUT_ACTIVITYWALLPAPERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.axyc.cwdq.R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.axyc.cwdq.R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.axyc.cwdq.R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.axyc.cwdq.R.layout.fra_voice, LAYOUT_FRAVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.axyc.cwdq.R.layout.fra_wallpaper, LAYOUT_FRAWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.axyc.cwdq.R.layout.pop_datetime_picker, LAYOUT_POPDATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.axyc.cwdq.R.layout.pop_time_picker, LAYOUT_POPTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.axyc.cwdq.R.layout.translate_result_pop, LAYOUT_TRANSLATERESULTPOP);
  }

  /**
   * Builds the binding for a single-root layout. For example, the fra_voice layout id gives
   * constant 11, so the LAYOUT_FRAVOICE case runs. A root tag of "layout/fra_voice_0" yields a new
   * FraVoiceBindingImpl, while any other non-null tag throws IllegalArgumentException naming the
   * tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the lookup comes back as 0, which skips every tag check and ends in the null
    // return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is inspected only for known layouts. A known layout whose root has no tag fails
      // with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against its literal with equals, so a tag of another type or
      // with another layout's name is rejected and never bound to the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAGECALCULATION: {
          if ("layout/activity_age_calculation_0".equals(tag)) {
            return new ActivityAgeCalculationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_age_calculation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLESHOW: {
          if ("layout/activity_article_show_0".equals(tag)) {
            return new ActivityArticleShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPETS: {
          if ("layout/activity_pets_0".equals(tag)) {
            return new ActivityPetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPETSADD: {
          if ("layout/activity_pets_add_0".equals(tag)) {
            return new ActivityPetsAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pets_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDERSADD: {
          if ("layout/activity_reminders_add_0".equals(tag)) {
            return new ActivityRemindersAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reminders_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDERSLIST: {
          if ("layout/activity_reminders_list_0".equals(tag)) {
            return new ActivityRemindersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reminders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERSHOW: {
          if ("layout/activity_wallpaper_show_0".equals(tag)) {
            return new ActivityWallpaperShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAVOICE: {
          if ("layout/fra_voice_0".equals(tag)) {
            return new FraVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAWALLPAPER: {
          if ("layout/fra_wallpaper_0".equals(tag)) {
            return new FraWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDATETIMEPICKER: {
          if ("layout/pop_datetime_picker_0".equals(tag)) {
            return new PopDatetimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_datetime_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTIMEPICKER: {
          if ("layout/pop_time_picker_0".equals(tag)) {
            return new PopTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATERESULTPOP: {
          if ("layout/translate_result_pop_0".equals(tag)) {
            return new TranslateResultPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for translate_result_pop is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id outside the fifteen, so callers get null rather than an exception.
    return null;
  }

  /**
   * Returns null for every input, so a multi-root bind through this mapper yields no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root, so none binds more than one root view.
    return null;
  }

  /**
   * Reverses the tag check: "layout/fra_main_02_0" gives the fra_main_02 resource id, and a null
   * or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and answers null for an unknown key, so the result is checked
    // before unboxing, which would otherwise throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for ids 0 and 1, and null for any other id, since SparseArray.get
   * returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder classes keep these tables out of the outer class's static setup. Each table is filled
   * on first use of its sKeys, because a class initialises on its first access.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is "_all" and id 1 is the one named variable. The variable ids the bindings use must
      // match these numbers.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds fifteen tag keys, each the exact literal that the matching switch case accepts. Adding
     * a layout means adding its tag here, its id to INTERNAL_LAYOUT_ID_LOOKUP, a new constant and
     * a new case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // A tag accepted here but spelled differently from the switch literal would be resolved to a
      // layout id by getLayoutId and then rejected by getDataBinder with IllegalArgumentException.
      sKeys.put("layout/activity_age_calculation_0", com.axyc.cwdq.R.layout.activity_age_calculation);
      sKeys.put("layout/activity_article_show_0", com.axyc.cwdq.R.layout.activity_article_show);
      sKeys.put("layout/activity_pets_0", com.axyc.cwdq.R.layout.activity_pets);
      sKeys.put("layout/activity_pets_add_0", com.axyc.cwdq.R.layout.activity_pets_add);
      sKeys.put("layout/activity_reminders_add_0", com.axyc.cwdq.R.layout.activity_reminders_add);
      sKeys.put("layout/activity_reminders_list_0", com.axyc.cwdq.R.layout.activity_reminders_list);
      sKeys.put("layout/activity_wallpaper_show_0", com.axyc.cwdq.R.layout.activity_wallpaper_show);
      sKeys.put("layout/fra_main_01_0", com.axyc.cwdq.R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", com.axyc.cwdq.R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", com.axyc.cwdq.R.layout.fra_main_03);
      sKeys.put("layout/fra_voice_0", com.axyc.cwdq.R.layout.fra_voice);
      sKeys.put("layout/fra_wallpaper_0", com.axyc.cwdq.R.layout.fra_wallpaper);
      sKeys.put("layout/pop_datetime_picker_0", com.axyc.cwdq.R.layout.pop_datetime_picker);
      sKeys.put("layout/pop_time_picker_0", com.axyc.cwdq.R.layout.pop_time_picker);
      sKeys.put("layout/translate_result_pop_0", com.axyc.cwdq.R.layout.translate_result_pop);
    }
  }
}
