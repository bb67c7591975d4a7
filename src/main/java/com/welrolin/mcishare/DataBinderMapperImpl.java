/*
 * Maps the app's layout resources to their data-binding classes and back. getDataBinder turns a
 * resource id into a local index from 1 to 30 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires
 * the root view's tag to equal that layout's tag string before building the binding, and ids
 * outside the table give null. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names
 * through InnerBrLookup. All three tables are filled once in static initializers and only read
 * afterward, and collectDependencies supplies one further mapper from the library's base adapters
 * package.
 */
package com.welrolin.mcishare;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welrolin.mcishare.databinding.ActivityMainBindingImpl;
import com.welrolin.mcishare.databinding.ActivityMainOldBindingImpl;
import com.welrolin.mcishare.databinding.ActivitySplashBindingImpl;
import com.welrolin.mcishare.databinding.DialogProfileBindingImpl;
import com.welrolin.mcishare.databinding.DialogShareExperienceBindingImpl;
import com.welrolin.mcishare.databinding.FragmentBoardBindingImpl;
import com.welrolin.mcishare.databinding.FragmentCitySelectorBindingImpl;
import com.welrolin.mcishare.databinding.FragmentCountrySelectorBindingImpl;
import com.welrolin.mcishare.databinding.FragmentCreateHotelBindingImpl;
import com.welrolin.mcishare.databinding.FragmentFaqBindingImpl;
import com.welrolin.mcishare.databinding.FragmentHomeBindingImpl;
import com.welrolin.mcishare.databinding.FragmentHotelDetailBindingImpl;
import com.welrolin.mcishare.databinding.FragmentLoginBindingImpl;
import com.welrolin.mcishare.databinding.FragmentProfileBindingImpl;
import com.welrolin.mcishare.databinding.FragmentSearchBindingImpl;
import com.welrolin.mcishare.databinding.FragmentSessionBindingImpl;
import com.welrolin.mcishare.databinding.FragmentShareExperienceBindingImpl;
import com.welrolin.mcishare.databinding.ItemAddPhotoBindingImpl;
import com.welrolin.mcishare.databinding.ItemBoardBindingImpl;
import com.welrolin.mcishare.databinding.ItemCityBindingImpl;
import com.welrolin.mcishare.databinding.ItemCityHeaderBindingImpl;
import com.welrolin.mcishare.databinding.ItemCountryBindingImpl;
import com.welrolin.mcishare.databinding.ItemHotelBindingImpl;
import com.welrolin.mcishare.databinding.ItemHotelReviewBindingImpl;
import com.welrolin.mcishare.databinding.ItemReviewBindingImpl;
import com.welrolin.mcishare.databinding.ItemReviewPhotoBindingImpl;
import com.welrolin.mcishare.databinding.ItemShowMoreBindingImpl;
import com.welrolin.mcishare.databinding.ItemShowMoreProfileReviewBindingImpl;
import com.welrolin.mcishare.databinding.ItemShowMoreReviewBindingImpl;
import com.welrolin.mcishare.databinding.ItemSlidePhotoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must agree for each layout: the resource id to index entry, the switch case with
 * its tag literal, and the tag to resource id entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of these,
   * which is why the local indices start at 1. The capacity 30 equals the number of entries put in
   * the static block, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  /**
   * Local indices run from 1 to 30 without gaps. Each is a case label in getDataBinder, so they
   * must stay distinct and above 0, or the lookup could not tell them from a miss.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYMAINOLD = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_DIALOGPROFILE = 4;

  private static final int LAYOUT_DIALOGSHAREEXPERIENCE = 5;

  private static final int LAYOUT_FRAGMENTBOARD = 6;

  private static final int LAYOUT_FRAGMENTCITYSELECTOR = 7;

  private static final int LAYOUT_FRAGMENTCOUNTRYSELECTOR = 8;

  private static final int LAYOUT_FRAGMENTCREATEHOTEL = 9;

  private static final int LAYOUT_FRAGMENTFAQ = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTHOTELDETAIL = 12;

  private static final int LAYOUT_FRAGMENTLOGIN = 13;

  private static final int LAYOUT_FRAGMENTPROFILE = 14;

  private static final int LAYOUT_FRAGMENTSEARCH = 15;

  private static final int LAYOUT_FRAGMENTSESSION = 16;

  private static final int LAYOUT_FRAGMENTSHAREEXPERIENCE = 17;

  private static final int LAYOUT_ITEMADDPHOTO = 18;

  private static final int LAYOUT_ITEMBOARD = 19;

  private static final int LAYOUT_ITEMCITY = 20;

  private static final int LAYOUT_ITEMCITYHEADER = 21;

  private static final int LAYOUT_ITEMCOUNTRY = 22;

  private static final int LAYOUT_ITEMHOTEL = 23;

  private static final int LAYOUT_ITEMHOTELREVIEW = 24;

  private static final int LAYOUT_ITEMREVIEW = 25;

  private static final int LAYOUT_ITEMREVIEWPHOTO = 26;

  private static final int LAYOUT_ITEMSHOWMORE = 27;

  private static final int LAYOUT_ITEMSHOWMOREPROFILEREVIEW = 28;

  private static final int LAYOUT_ITEMSHOWMOREREVIEW = 29;

  /**
   * This is the highest index. A new layout needs the next number, a put below, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ITEMSLIDEPHOTO = 30;

  static {
    // Keys are resource ids from R.layout and values are the local indices above; the order of the
    // puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // activity_main and activity_main_old are separate resources with separate indices and tags, 1
    // and 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_old, LAYOUT_ACTIVITYMAINOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile, LAYOUT_DIALOGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_experience, LAYOUT_DIALOGSHAREEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_board, LAYOUT_FRAGMENTBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_selector, LAYOUT_FRAGMENTCITYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_selector, LAYOUT_FRAGMENTCOUNTRYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_hotel, LAYOUT_FRAGMENTCREATEHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_detail, LAYOUT_FRAGMENTHOTELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session, LAYOUT_FRAGMENTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_experience, LAYOUT_FRAGMENTSHAREEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_photo, LAYOUT_ITEMADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_board, LAYOUT_ITEMBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_header, LAYOUT_ITEMCITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel, LAYOUT_ITEMHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_review, LAYOUT_ITEMHOTELREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_photo, LAYOUT_ITEMREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_more, LAYOUT_ITEMSHOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_more_profile_review, LAYOUT_ITEMSHOWMOREPROFILEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_more_review, LAYOUT_ITEMSHOWMOREREVIEW);
    // The static block runs once at class load, before any getDataBinder call can read the table,
    // and nothing writes the table afterward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slide_photo, LAYOUT_ITEMSLIDEPHOTO);
  }

  /**
   * Builds the binding for a single-root layout. For example, for R.layout.fragment_faq the lookup
   * gives 10, the tag must be exactly layout/fragment_faq_0, and a FragmentFaqBindingImpl is
   * returned. With any other non-null tag, an IllegalArgumentException naming fragment_faq and the
   * tag is thrown. A layout id not in the table returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The key is the resource id passed by the caller, and a miss yields 0 rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. The view is dereferenced only inside this branch,
    // so it must be non-null for those layouts.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag fails here, before any case is tried.
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 30 has a case that either returns or throws, so a known layout never
      // falls through to the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // and reaches the throw, instead of causing a cast error.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message adds the tag through string concatenation, so any tag object is shown by
          // its toString.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINOLD: {
          if("layout/activity_main_old_0".equals(tag)) {
            return new ActivityMainOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILE: {
          if("layout/dialog_profile_0".equals(tag)) {
            return new DialogProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREEXPERIENCE: {
          if("layout/dialog_share_experience_0".equals(tag)) {
            return new DialogShareExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARD: {
          if("layout/fragment_board_0".equals(tag)) {
            return new FragmentBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYSELECTOR: {
          if("layout/fragment_city_selector_0".equals(tag)) {
            return new FragmentCitySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYSELECTOR: {
          if("layout/fragment_country_selector_0".equals(tag)) {
            return new FragmentCountrySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEHOTEL: {
          if("layout/fragment_create_hotel_0".equals(tag)) {
            return new FragmentCreateHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELDETAIL: {
          if("layout/fragment_hotel_detail_0".equals(tag)) {
            return new FragmentHotelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSION: {
          if("layout/fragment_session_0".equals(tag)) {
            return new FragmentSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREEXPERIENCE: {
          if("layout/fragment_share_experience_0".equals(tag)) {
            return new FragmentShareExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDPHOTO: {
          if("layout/item_add_photo_0".equals(tag)) {
            return new ItemAddPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOARD: {
          if("layout/item_board_0".equals(tag)) {
            return new ItemBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYHEADER: {
          if("layout/item_city_header_0".equals(tag)) {
            return new ItemCityHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTEL: {
          if("layout/item_hotel_0".equals(tag)) {
            return new ItemHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELREVIEW: {
          if("layout/item_hotel_review_0".equals(tag)) {
            return new ItemHotelReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEW: {
          if("layout/item_review_0".equals(tag)) {
            return new ItemReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWPHOTO: {
          if("layout/item_review_photo_0".equals(tag)) {
            return new ItemReviewPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWMORE: {
          if("layout/item_show_more_0".equals(tag)) {
            return new ItemShowMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWMOREPROFILEREVIEW: {
          if("layout/item_show_more_profile_review_0".equals(tag)) {
            return new ItemShowMoreProfileReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_more_profile_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWMOREREVIEW: {
          if("layout/item_show_more_review_0".equals(tag)) {
            return new ItemShowMoreReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_more_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDEPHOTO: {
          if("layout/item_slide_photo_0".equals(tag)) {
            // In this final case, index 30 and the tag literal must stay in step with the entries
            // for item_slide_photo in both lookup tables.
            return new ItemSlidePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide_photo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It returns null for a null or
   * empty array. For a known layout it requires views[0] to carry a tag and otherwise throws. In
   * every path that does not throw it returns null, because none of the 30 layouts is handled
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so that views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: gives the resource id for a root view tag, or 0 for null or an
   * unknown tag. For example, layout/item_city_0 yields R.layout.item_city.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is read.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its map of 30 strings is built on the first access
    // to sKeys here, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw a NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id: 0 gives _all and 1 gives viewModel, matching the
   * constants in BR. Any other id gives null, since SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one mapper from the library's base adapters package;
   * capacity 1 fits it exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is written out in full because that class has the same simple name as this one,
    // which would otherwise refer to itself.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id to name table for convertBrIdToString, filled when that method first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 leaves room beyond the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys must equal the values of BR._all and BR.viewModel, or names would be reported for the
      // wrong ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag to resource id table for getLayoutId, the inverse of the checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 30 entries, one per layout, matching INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is layout/ plus the layout name plus _0, the same literal its case in
      // getDataBinder compares against. Changing one without the other breaks one direction of the
      // mapping.
      sKeys.put("layout/activity_main_0", com.welrolin.mcishare.R.layout.activity_main);
      sKeys.put("layout/activity_main_old_0", com.welrolin.mcishare.R.layout.activity_main_old);
      sKeys.put("layout/activity_splash_0", com.welrolin.mcishare.R.layout.activity_splash);
      sKeys.put("layout/dialog_profile_0", com.welrolin.mcishare.R.layout.dialog_profile);
      sKeys.put("layout/dialog_share_experience_0", com.welrolin.mcishare.R.layout.dialog_share_experience);
      sKeys.put("layout/fragment_board_0", com.welrolin.mcishare.R.layout.fragment_board);
      sKeys.put("layout/fragment_city_selector_0", com.welrolin.mcishare.R.layout.fragment_city_selector);
      sKeys.put("layout/fragment_country_selector_0", com.welrolin.mcishare.R.layout.fragment_country_selector);
      sKeys.put("layout/fragment_create_hotel_0", com.welrolin.mcishare.R.layout.fragment_create_hotel);
      sKeys.put("layout/fragment_faq_0", com.welrolin.mcishare.R.layout.fragment_faq);
      sKeys.put("layout/fragment_home_0", com.welrolin.mcishare.R.layout.fragment_home);
      sKeys.put("layout/fragment_hotel_detail_0", com.welrolin.mcishare.R.layout.fragment_hotel_detail);
      sKeys.put("layout/fragment_login_0", com.welrolin.mcishare.R.layout.fragment_login);
      sKeys.put("layout/fragment_profile_0", com.welrolin.mcishare.R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_0", com.welrolin.mcishare.R.layout.fragment_search);
      sKeys.put("layout/fragment_session_0", com.welrolin.mcishare.R.layout.fragment_session);
      sKeys.put("layout/fragment_share_experience_0", com.welrolin.mcishare.R.layout.fragment_share_experience);
      sKeys.put("layout/item_add_photo_0", com.welrolin.mcishare.R.layout.item_add_photo);
      sKeys.put("layout/item_board_0", com.welrolin.mcishare.R.layout.item_board);
      sKeys.put("layout/item_city_0", com.welrolin.mcishare.R.layout.item_city);
      sKeys.put("layout/item_city_header_0", com.welrolin.mcishare.R.layout.item_city_header);
      sKeys.put("layout/item_country_0", com.welrolin.mcishare.R.layout.item_country);
      sKeys.put("layout/item_hotel_0", com.welrolin.mcishare.R.layout.item_hotel);
      sKeys.put("layout/item_hotel_review_0", com.welrolin.mcishare.R.layout.item_hotel_review);
      sKeys.put("layout/item_review_0", com.welrolin.mcishare.R.layout.item_review);
      sKeys.put("layout/item_review_photo_0", com.welrolin.mcishare.R.layout.item_review_photo);
      sKeys.put("layout/item_show_more_0", com.welrolin.mcishare.R.layout.item_show_more);
      sKeys.put("layout/item_show_more_profile_review_0", com.welrolin.mcishare.R.layout.item_show_more_profile_review);
      sKeys.put("layout/item_show_more_review_0", com.welrolin.mcishare.R.layout.item_show_more_review);
      // This is the last of the 30 entries, and it pairs with the LAYOUT_ITEMSLIDEPHOTO case.
      sKeys.put("layout/item_slide_photo_0", com.welrolin.mcishare.R.layout.item_slide_photo);
    }
  }
}
