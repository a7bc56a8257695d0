/*
 * Turns an app layout resource id and an inflated root view into the matching generated binding,
 * and answers the reverse lookups the data binding runtime asks for. A resource id is first mapped
 * through INTERNAL_LAYOUT_ID_LOOKUP to a dense local id from 1 to 32. The view's tag is then
 * compared with the expected "layout/<name>_0" string before the BindingImpl for that layout is
 * constructed. getLayoutId maps those same tag strings back to resource ids through
 * InnerLayoutIdLookup, convertBrIdToString names variable ids through InnerBrLookup, and
 * collectDependencies supplies the mappers of the library modules. Every table is static and
 * filled once in a static initializer.
 */
package com.garlator.wanandroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlator.wanandroid.databinding.ActivityAddArticleBindingImpl;
import com.garlator.wanandroid.databinding.ActivityAuthorBindingImpl;
import com.garlator.wanandroid.databinding.ActivityChangeIpBindingImpl;
import com.garlator.wanandroid.databinding.ActivityCollectBindingImpl;
import com.garlator.wanandroid.databinding.ActivityIntegralRankBindingImpl;
import com.garlator.wanandroid.databinding.ActivityIntegralRecordBindingImpl;
import com.garlator.wanandroid.databinding.ActivityLoginBindingImpl;
import com.garlator.wanandroid.databinding.ActivityMainBindingImpl;
import com.garlator.wanandroid.databinding.ActivityRegisterBindingImpl;
import com.garlator.wanandroid.databinding.ActivitySearchBindingImpl;
import com.garlator.wanandroid.databinding.ActivitySearchResultBindingImpl;
import com.garlator.wanandroid.databinding.ActivitySettingBindingImpl;
import com.garlator.wanandroid.databinding.ActivitySplashBindingImpl;
import com.garlator.wanandroid.databinding.ActivityWebBindingImpl;
import com.garlator.wanandroid.databinding.FragmentHomeBindingImpl;
import com.garlator.wanandroid.databinding.FragmentMineBindingImpl;
import com.garlator.wanandroid.databinding.FragmentSquareBindingImpl;
import com.garlator.wanandroid.databinding.FragmentViewpagerBindingImpl;
import com.garlator.wanandroid.databinding.FragmentWechatBindingImpl;
import com.garlator.wanandroid.databinding.HeaderBannerBindingImpl;
import com.garlator.wanandroid.databinding.IncludeSwiperefreshRecyclerviewBindingImpl;
import com.garlator.wanandroid.databinding.IncludeToolbarBindingImpl;
import com.garlator.wanandroid.databinding.ListItemArticleBindingImpl;
import com.garlator.wanandroid.databinding.ListItemArticleImageBindingImpl;
import com.garlator.wanandroid.databinding.ListItemCollectArticleBindingImpl;
import com.garlator.wanandroid.databinding.ListItemCollectUrlBindingImpl;
import com.garlator.wanandroid.databinding.ListItemIntegralBindingImpl;
import com.garlator.wanandroid.databinding.ListItemIntegralRecordBindingImpl;
import com.garlator.wanandroid.databinding.ListItemIpBindingImpl;
import com.garlator.wanandroid.databinding.ListItemShareArticleBindingImpl;
import com.garlator.wanandroid.databinding.ListItemSystemBindingImpl;
import com.garlator.wanandroid.databinding.ListItemTvBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The runtime calls this mapper with layout ids from any module. It answers only for the 32
 * layouts listed below and returns null for the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYADDARTICLE = 1;

  private static final int LAYOUT_ACTIVITYAUTHOR = 2;

  private static final int LAYOUT_ACTIVITYCHANGEIP = 3;

  private static final int LAYOUT_ACTIVITYCOLLECT = 4;

  private static final int LAYOUT_ACTIVITYINTEGRALRANK = 5;

  private static final int LAYOUT_ACTIVITYINTEGRALRECORD = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYREGISTER = 9;

  private static final int LAYOUT_ACTIVITYSEARCH = 10;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYWEB = 14;

  /**
   * Ids 15 to 19 continue the same run; the numbers only need to be unique, positive and matched
   * by a case in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTMINE = 16;

  private static final int LAYOUT_FRAGMENTSQUARE = 17;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 18;

  private static final int LAYOUT_FRAGMENTWECHAT = 19;

  private static final int LAYOUT_HEADERBANNER = 20;

  private static final int LAYOUT_INCLUDESWIPEREFRESHRECYCLERVIEW = 21;

  private static final int LAYOUT_INCLUDETOOLBAR = 22;

  /**
   * List item layouts take 23 to 32. Their local ids are used only inside this class and never
   * leave it.
   */
  private static final int LAYOUT_LISTITEMARTICLE = 23;

  private static final int LAYOUT_LISTITEMARTICLEIMAGE = 24;

  private static final int LAYOUT_LISTITEMCOLLECTARTICLE = 25;

  private static final int LAYOUT_LISTITEMCOLLECTURL = 26;

  private static final int LAYOUT_LISTITEMINTEGRAL = 27;

  private static final int LAYOUT_LISTITEMINTEGRALRECORD = 28;

  private static final int LAYOUT_LISTITEMIP = 29;

  private static final int LAYOUT_LISTITEMSHAREARTICLE = 30;

  private static final int LAYOUT_LISTITEMSYSTEM = 31;

  /**
   * 32 is the highest local id. Adding a layout needs a new constant, a put below, a switch case
   * with its tag check, and an InnerLayoutIdLookup key, all for the same layout.
   */
  private static final int LAYOUT_LISTITEMTV = 32;

  /**
   * The initial capacity of 32 matches the number of entries put below, so the array does not grow
   * while it is being filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Keys are this module's R.layout ints; these same ints are the values in InnerLayoutIdLookup,
    // so tag to resource id to local id is a round trip.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_article, LAYOUT_ACTIVITYADDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author, LAYOUT_ACTIVITYAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_ip, LAYOUT_ACTIVITYCHANGEIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_rank, LAYOUT_ACTIVITYINTEGRALRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_record, LAYOUT_ACTIVITYINTEGRALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // Fragment layouts are registered like the activities; the order of the puts does not matter
    // to SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wechat, LAYOUT_FRAGMENTWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_banner, LAYOUT_HEADERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_swiperefresh_recyclerview, LAYOUT_INCLUDESWIPEREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    // The list item entries follow, one per list_item layout, each tied to the constant of the
    // same name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article, LAYOUT_LISTITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_image, LAYOUT_LISTITEMARTICLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_collect_article, LAYOUT_LISTITEMCOLLECTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_collect_url, LAYOUT_LISTITEMCOLLECTURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_integral, LAYOUT_LISTITEMINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_integral_record, LAYOUT_LISTITEMINTEGRALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ip, LAYOUT_LISTITEMIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_share_article, LAYOUT_LISTITEMSHAREARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_system, LAYOUT_LISTITEMSYSTEM);
    // After this put the array holds exactly the 32 pairs that the switch in getDataBinder covers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tv, LAYOUT_LISTITEMTV);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, such as a library layout, yields 0 here. It skips the whole block
    // and reaches the final return null, leaving the layout for another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of foreign layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is a hard error rather than a null result, because
        // another mapper would not handle this id either.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch: the lookup only produces 1 to 32, each has a case, and each
      // case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDARTICLE: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw below instead of causing a ClassCastException.
          if ("layout/activity_add_article_0".equals(tag)) {
            return new ActivityAddArticleBindingImpl(component, view);
          }
          // The message includes the tag actually found. For example, a root tagged
          // "layout/activity_author_0" passed with the activity_add_article id ends up here.
          throw new IllegalArgumentException("The tag for activity_add_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHOR: {
          if ("layout/activity_author_0".equals(tag)) {
            return new ActivityAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEIP: {
          if ("layout/activity_change_ip_0".equals(tag)) {
            return new ActivityChangeIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_ip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALRANK: {
          if ("layout/activity_integral_rank_0".equals(tag)) {
            return new ActivityIntegralRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALRECORD: {
          if ("layout/activity_integral_record_0".equals(tag)) {
            return new ActivityIntegralRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The expected tag string in every case must stay identical to the matching key in
        // InnerLayoutIdLookup, or getLayoutId and getDataBinder would disagree about the same
        // view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Fragment cases follow the same check-then-construct pattern; each BindingImpl receives
        // the component and root view unchanged.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSQUARE: {
          if ("layout/fragment_square_0".equals(tag)) {
            return new FragmentSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWECHAT: {
          if ("layout/fragment_wechat_0".equals(tag)) {
            return new FragmentWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wechat is invalid. Received: " + tag);
        }
        // Header and include layouts are bound through this same path, so each of their roots must
        // carry its own tag string.
        case  LAYOUT_HEADERBANNER: {
          if ("layout/header_banner_0".equals(tag)) {
            return new HeaderBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESWIPEREFRESHRECYCLERVIEW: {
          if ("layout/include_swiperefresh_recyclerview_0".equals(tag)) {
            return new IncludeSwiperefreshRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_swiperefresh_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        // A mismatched tag here throws too; unlike a foreign layout id, it never falls back to
        // null.
        case  LAYOUT_LISTITEMARTICLE: {
          if ("layout/list_item_article_0".equals(tag)) {
            return new ListItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLEIMAGE: {
          if ("layout/list_item_article_image_0".equals(tag)) {
            return new ListItemArticleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOLLECTARTICLE: {
          if ("layout/list_item_collect_article_0".equals(tag)) {
            return new ListItemCollectArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_collect_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOLLECTURL: {
          if ("layout/list_item_collect_url_0".equals(tag)) {
            return new ListItemCollectUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_collect_url is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINTEGRAL: {
          if ("layout/list_item_integral_0".equals(tag)) {
            return new ListItemIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINTEGRALRECORD: {
          if ("layout/list_item_integral_record_0".equals(tag)) {
            return new ListItemIntegralRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_integral_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMIP: {
          if ("layout/list_item_ip_0".equals(tag)) {
            return new ListItemIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ip is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHAREARTICLE: {
          if ("layout/list_item_share_article_0".equals(tag)) {
            return new ListItemShareArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_share_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSYSTEM: {
          if ("layout/list_item_system_0".equals(tag)) {
            return new ListItemSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_system is invalid. Received: " + tag);
        }
        // Last case; only an id that the lookup cannot resolve gets past the switch.
        case  LAYOUT_LISTITEMTV: {
          if ("layout/list_item_tv_0".equals(tag)) {
            return new ListItemTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tv is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0 or below, which signals "not handled here" to the
    // caller.
    return null;
  }

  /**
   * No layout in this mapper is built from several root views. Every path returns null, except a
   * known id whose first view has no tag, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a non-null tag still leads to null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same "not found" value the id lookups use.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag; the ternary keeps that null from being unboxed,
    // so unknown tags also give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id. For example, 9 gives "viewModel" while 10
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // A layout missing from INTERNAL_LAYOUT_ID_LOOKUP makes getDataBinder return null here, so its
    // binding has to come from one of the mappers in this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlator.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids to their names; after "_all" at 0, ids 1 to 9 follow the alphabetical order
   * of the names.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 10 equals the number of entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is the data binding "_all" id, which stands for every property of an observable at
      // once.
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "collectArticle");
      sKeys.put(3, "collectUrl");
      sKeys.put(4, "integral");
      sKeys.put(5, "integralRecord");
      sKeys.put(6, "item");
      sKeys.put(7, "showLoading");
      sKeys.put(8, "text");
      // 9 is the highest id; a lookup above it returns null from convertBrIdToString.
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Maps each root tag string to its layout resource id; the keys must match the strings tested in
   * getDataBinder exactly.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 32 matches the number of layouts, one key per layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Values use the fully qualified app R class, which is the same class the unqualified R in
      // INTERNAL_LAYOUT_ID_LOOKUP refers to in this package.
      sKeys.put("layout/activity_add_article_0", com.garlator.wanandroid.R.layout.activity_add_article);
      sKeys.put("layout/activity_author_0", com.garlator.wanandroid.R.layout.activity_author);
      sKeys.put("layout/activity_change_ip_0", com.garlator.wanandroid.R.layout.activity_change_ip);
      sKeys.put("layout/activity_collect_0", com.garlator.wanandroid.R.layout.activity_collect);
      sKeys.put("layout/activity_integral_rank_0", com.garlator.wanandroid.R.layout.activity_integral_rank);
      sKeys.put("layout/activity_integral_record_0", com.garlator.wanandroid.R.layout.activity_integral_record);
      sKeys.put("layout/activity_login_0", com.garlator.wanandroid.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.garlator.wanandroid.R.layout.activity_main);
      sKeys.put("layout/activity_register_0", com.garlator.wanandroid.R.layout.activity_register);
      sKeys.put("layout/activity_search_0", com.garlator.wanandroid.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", com.garlator.wanandroid.R.layout.activity_search_result);
      sKeys.put("layout/activity_setting_0", com.garlator.wanandroid.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.garlator.wanandroid.R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", com.garlator.wanandroid.R.layout.activity_web);
      // Fragment tags follow the same "layout/<name>_0" form as the activity tags above.
      sKeys.put("layout/fragment_home_0", com.garlator.wanandroid.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.garlator.wanandroid.R.layout.fragment_mine);
      sKeys.put("layout/fragment_square_0", com.garlator.wanandroid.R.layout.fragment_square);
      sKeys.put("layout/fragment_viewpager_0", com.garlator.wanandroid.R.layout.fragment_viewpager);
      sKeys.put("layout/fragment_wechat_0", com.garlator.wanandroid.R.layout.fragment_wechat);
      sKeys.put("layout/header_banner_0", com.garlator.wanandroid.R.layout.header_banner);
      sKeys.put("layout/include_swiperefresh_recyclerview_0", com.garlator.wanandroid.R.layout.include_swiperefresh_recyclerview);
      sKeys.put("layout/include_toolbar_0", com.garlator.wanandroid.R.layout.include_toolbar);
      // A tag missing from this map makes getLayoutId return 0 even when getDataBinder would
      // accept that tag.
      sKeys.put("layout/list_item_article_0", com.garlator.wanandroid.R.layout.list_item_article);
      sKeys.put("layout/list_item_article_image_0", com.garlator.wanandroid.R.layout.list_item_article_image);
      sKeys.put("layout/list_item_collect_article_0", com.garlator.wanandroid.R.layout.list_item_collect_article);
      sKeys.put("layout/list_item_collect_url_0", com.garlator.wanandroid.R.layout.list_item_collect_url);
      sKeys.put("layout/list_item_integral_0", com.garlator.wanandroid.R.layout.list_item_integral);
      sKeys.put("layout/list_item_integral_record_0", com.garlator.wanandroid.R.layout.list_item_integral_record);
      sKeys.put("layout/list_item_ip_0", com.garlator.wanandroid.R.layout.list_item_ip);
      sKeys.put("layout/list_item_share_article_0", com.garlator.wanandroid.R.layout.list_item_share_article);
      sKeys.put("layout/list_item_system_0", com.garlator.wanandroid.R.layout.list_item_system);
      // After this put the map holds 32 keys, one for each case in getDataBinder.
      sKeys.put("layout/list_item_tv_0", com.garlator.wanandroid.R.layout.list_item_tv);
    }
  }
}
