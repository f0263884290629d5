/*
 * Maps layout resources to their binding classes for the data binding runtime, and maps tags and
 * BR ids back to names. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" text before the matching binding class is built. getLayoutId goes the other
 * way, from a tag to a resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * names from InnerBrLookup. All tables are static and filled once when their class initialises.
 */
package com.tordatix.coin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.databinding.ActBusDetailBindingImpl;
import com.tordatix.coin.databinding.ActDaohangBindingImpl;
import com.tordatix.coin.databinding.ActLuxianDetailBindingImpl;
import com.tordatix.coin.databinding.ActMainBindingImpl;
import com.tordatix.coin.databinding.ActMyLocalBindingImpl;
import com.tordatix.coin.databinding.ActSelectBusBindingImpl;
import com.tordatix.coin.databinding.ActSelectCityBindingImpl;
import com.tordatix.coin.databinding.ActSelectLocalBindingImpl;
import com.tordatix.coin.databinding.ActSplashBindingImpl;
import com.tordatix.coin.databinding.FgCollectBindingImpl;
import com.tordatix.coin.databinding.FgMainBindingImpl;
import com.tordatix.coin.databinding.FgMeBindingImpl;
import com.tordatix.coin.databinding.FgNaviBindingImpl;
import com.tordatix.coin.databinding.FgNearStaBindingImpl;
import com.tordatix.coin.databinding.ItemBusCollectBindingImpl;
import com.tordatix.coin.databinding.ItemBusDetailBindingImpl;
import com.tordatix.coin.databinding.ItemBusSearchBindingImpl;
import com.tordatix.coin.databinding.ItemCityBindingImpl;
import com.tordatix.coin.databinding.ItemCityHotBindingImpl;
import com.tordatix.coin.databinding.ItemLocalSearchBindingImpl;
import com.tordatix.coin.databinding.ItemLuxianBindingImpl;
import com.tordatix.coin.databinding.ItemStationBindingImpl;
import com.tordatix.coin.databinding.ItemStationDetailBindingImpl;
import com.tordatix.coin.databinding.ItemTransitSectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The local layout constants run from 1 to 24 with no gaps, and none is 0, because 0 is what a
 * missing key yields in the lookup and is read as "not a layout of this mapper". Adding a layout
 * means a new constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and an
 * entry in InnerLayoutIdLookup, all using the same tag text.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTBUSDETAIL = 1;

  public static final int LAYOUT_ACTDAOHANG = 2;

  public static final int LAYOUT_ACTLUXIANDETAIL = 3;

  public static final int LAYOUT_ACTMAIN = 4;

  public static final int LAYOUT_ACTMYLOCAL = 5;

  public static final int LAYOUT_ACTSELECTBUS = 6;

  public static final int LAYOUT_ACTSELECTCITY = 7;

  public static final int LAYOUT_ACTSELECTLOCAL = 8;

  public static final int LAYOUT_ACTSPLASH = 9;

  public static final int LAYOUT_FGCOLLECT = 10;

  public static final int LAYOUT_FGMAIN = 11;

  public static final int LAYOUT_FGME = 12;

  public static final int LAYOUT_FGNAVI = 13;

  public static final int LAYOUT_FGNEARSTA = 14;

  public static final int LAYOUT_ITEMBUSCOLLECT = 15;

  public static final int LAYOUT_ITEMBUSDETAIL = 16;

  public static final int LAYOUT_ITEMBUSSEARCH = 17;

  public static final int LAYOUT_ITEMCITY = 18;

  public static final int LAYOUT_ITEMCITYHOT = 19;

  public static final int LAYOUT_ITEMLOCALSEARCH = 20;

  public static final int LAYOUT_ITEMLUXIAN = 21;

  public static final int LAYOUT_ITEMSTATION = 22;

  public static final int LAYOUT_ITEMSTATIONDETAIL = 23;

  public static final int LAYOUT_ITEMTRANSITSECTION = 24;

  /**
   * Keyed by R.layout id and valued by the local constants; the initial capacity of 24 matches the
   * count of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bus_detail, LAYOUT_ACTBUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_daohang, LAYOUT_ACTDAOHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_luxian_detail, LAYOUT_ACTLUXIANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_local, LAYOUT_ACTMYLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_bus, LAYOUT_ACTSELECTBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_city, LAYOUT_ACTSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_local, LAYOUT_ACTSELECTLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_collect, LAYOUT_FGCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_main, LAYOUT_FGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_me, LAYOUT_FGME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_navi, LAYOUT_FGNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_near_sta, LAYOUT_FGNEARSTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_collect, LAYOUT_ITEMBUSCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_detail, LAYOUT_ITEMBUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_search, LAYOUT_ITEMBUSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_hot, LAYOUT_ITEMCITYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_search, LAYOUT_ITEMLOCALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_luxian, LAYOUT_ITEMLUXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station, LAYOUT_ITEMSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_detail, LAYOUT_ITEMSTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transit_section, LAYOUT_ITEMTRANSITSECTION);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: for layoutId R.layout.fg_me
   * the lookup gives 12, the LAYOUT_FGME case checks that the root tag is "layout/fg_me_0", and it
   * returns a new FgMeBindingImpl for the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which lets the test below set
    // foreign layouts apart.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not listed here skip straight to the null at the end, which tells the caller this
    // mapper has no binding for them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape: an equal tag builds the binding and any other tag
      // throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTBUSDETAIL: {
          // The tag text here must match the key stored in InnerLayoutIdLookup, or getLayoutId and
          // this check will disagree. Calling equals on the literal means a tag that is not a
          // String simply fails to match instead of causing a cast error.
          if("layout/act_bus_detail_0".equals(tag)) {
            return new ActBusDetailBindingImpl(component, view);
          }
          // The message includes the tag that was actually found, so a mismatch between the
          // inflated view and the requested layout can be traced.
          throw new IllegalArgumentException("The tag for act_bus_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDAOHANG: {
          if("layout/act_daohang_0".equals(tag)) {
            return new ActDaohangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_daohang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLUXIANDETAIL: {
          if("layout/act_luxian_detail_0".equals(tag)) {
            return new ActLuxianDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_luxian_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYLOCAL: {
          if("layout/act_my_local_0".equals(tag)) {
            return new ActMyLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_local is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELECTBUS: {
          if("layout/act_select_bus_0".equals(tag)) {
            return new ActSelectBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_select_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELECTCITY: {
          if("layout/act_select_city_0".equals(tag)) {
            return new ActSelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELECTLOCAL: {
          if("layout/act_select_local_0".equals(tag)) {
            return new ActSelectLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_select_local is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASH: {
          if("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FGCOLLECT: {
          if("layout/fg_collect_0".equals(tag)) {
            return new FgCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FGMAIN: {
          if("layout/fg_main_0".equals(tag)) {
            return new FgMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FGME: {
          if("layout/fg_me_0".equals(tag)) {
            return new FgMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FGNAVI: {
          if("layout/fg_navi_0".equals(tag)) {
            return new FgNaviBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_navi is invalid. Received: " + tag);
        }
        case  LAYOUT_FGNEARSTA: {
          if("layout/fg_near_sta_0".equals(tag)) {
            return new FgNearStaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_near_sta is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSCOLLECT: {
          if("layout/item_bus_collect_0".equals(tag)) {
            return new ItemBusCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSDETAIL: {
          if("layout/item_bus_detail_0".equals(tag)) {
            return new ItemBusDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSSEARCH: {
          if("layout/item_bus_search_0".equals(tag)) {
            return new ItemBusSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYHOT: {
          if("layout/item_city_hot_0".equals(tag)) {
            return new ItemCityHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALSEARCH: {
          if("layout/item_local_search_0".equals(tag)) {
            return new ItemLocalSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLUXIAN: {
          if("layout/item_luxian_0".equals(tag)) {
            return new ItemLuxianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_luxian is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATION: {
          if("layout/item_station_0".equals(tag)) {
            return new ItemStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATIONDETAIL: {
          if("layout/item_station_detail_0".equals(tag)) {
            return new ItemStationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSITSECTION: {
          if("layout/item_transit_section_0".equals(tag)) {
            // This is the last of the 24 cases; a constant with no case here would reach the null
            // below even though its layout is known.
            return new ItemTransitSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transit_section is invalid. Received: " + tag);
        }
      }
    }
    // Every case above either returns or throws, so only layout ids missing from
    // INTERNAL_LAYOUT_ID_LOOKUP arrive here.
    return null;
  }

  /**
   * Reverse of the tag check: it turns a root tag such as "layout/item_city_0" into
   * R.layout.item_city, or into 0 when the tag is not one of the 24 known.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered here with the same 0 used for unknown tags.
    if (tag == null) {
      return 0;
    }
    // get returns null for a tag not in the map, so the value is unboxed only after that test;
    // unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose root yields several views. It returns null for every layout here,
   * but for a known layout it first requires views[0] to carry a tag and throws otherwise, as the
   * single-view method does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding adapters library is the only library module with a mapper; the other
    // modules of the app keep no data-binding layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Gives the variable name for a BR id; for example, 19 gives "item" and 30 gives "viewModel". An
   * id not put into InnerBrLookup gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Table from BR ids to bindable variable names, with ids 0 to 30 and no gaps, which makes 31
   * entries to match the capacity given.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 is "_all", the entry that stands for every property at once, so the named variables
      // start at 1 and appear in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "busSelectVM");
      sKeys.put(2, "cityDto");
      sKeys.put(3, "citySelectVM");
      sKeys.put(4, "cityVM");
      sKeys.put(5, "color");
      sKeys.put(6, "commonUserVm");
      sKeys.put(7, "db");
      sKeys.put(8, "descColor");
      sKeys.put(9, "detail");
      sKeys.put(10, "feedDto");
      sKeys.put(11, "goneImage");
      sKeys.put(12, "goneRight");
      sKeys.put(13, "hotCityDto");
      sKeys.put(14, "icon");
      sKeys.put(15, "icon_next");
      sKeys.put(16, "info");
      sKeys.put(17, "isGone");
      sKeys.put(18, "isSelect");
      sKeys.put(19, "item");
      sKeys.put(20, "lineColor");
      sKeys.put(21, "res");
      sKeys.put(22, "routes");
      sKeys.put(23, "ryCityHotVM");
      sKeys.put(24, "searchBusInfo");
      sKeys.put(25, "searchLocalInfo");
      sKeys.put(26, "station");
      sKeys.put(27, "title");
      sKeys.put(28, "titleColor");
      sKeys.put(29, "userVM");
      sKeys.put(30, "viewModel");
    }
  }

  /**
   * Table from root-view tag text to R.layout id, used by getLayoutId; its 24 keys are the same
   * strings tested in getDataBinder, one for each layout constant.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/act_bus_detail_0", R.layout.act_bus_detail);
      sKeys.put("layout/act_daohang_0", R.layout.act_daohang);
      sKeys.put("layout/act_luxian_detail_0", R.layout.act_luxian_detail);
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/act_my_local_0", R.layout.act_my_local);
      sKeys.put("layout/act_select_bus_0", R.layout.act_select_bus);
      sKeys.put("layout/act_select_city_0", R.layout.act_select_city);
      sKeys.put("layout/act_select_local_0", R.layout.act_select_local);
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/fg_collect_0", R.layout.fg_collect);
      sKeys.put("layout/fg_main_0", R.layout.fg_main);
      sKeys.put("layout/fg_me_0", R.layout.fg_me);
      sKeys.put("layout/fg_navi_0", R.layout.fg_navi);
      sKeys.put("layout/fg_near_sta_0", R.layout.fg_near_sta);
      sKeys.put("layout/item_bus_collect_0", R.layout.item_bus_collect);
      sKeys.put("layout/item_bus_detail_0", R.layout.item_bus_detail);
      sKeys.put("layout/item_bus_search_0", R.layout.item_bus_search);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_city_hot_0", R.layout.item_city_hot);
      sKeys.put("layout/item_local_search_0", R.layout.item_local_search);
      sKeys.put("layout/item_luxian_0", R.layout.item_luxian);
      sKeys.put("layout/item_station_0", R.layout.item_station);
      sKeys.put("layout/item_station_detail_0", R.layout.item_station_detail);
      // A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a line here would still bind by id,
      // but getLayoutId would return 0 for its tag.
      sKeys.put("layout/item_transit_section_0", R.layout.item_transit_section);
    }
  }
}
