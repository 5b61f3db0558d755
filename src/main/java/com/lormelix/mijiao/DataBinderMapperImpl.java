/*
 * Lets the data-binding runtime turn a layout resource id plus an inflated root view into the
 * matching binding object for this module's 36 layouts. getDataBinder first maps the large
 * resource id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the exact "layout/<name>_0" string for that layout before constructing the
 * binding. getLayoutId does the reverse, from that same tag string back to the resource id, using
 * a map filled on first use. convertBrIdToString and collectDependencies answer the runtime's
 * questions about binding variable names and about the mappers of three other libraries.
 */
package com.lormelix.mijiao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelix.mijiao.databinding.ActivityArtrcleDetailBindingImpl;
import com.lormelix.mijiao.databinding.ActivityBindBindingImpl;
import com.lormelix.mijiao.databinding.ActivityCjlistBindingImpl;
import com.lormelix.mijiao.databinding.ActivityDaoruBindingImpl;
import com.lormelix.mijiao.databinding.ActivityDaoruwebBindingImpl;
import com.lormelix.mijiao.databinding.ActivityHaibaoBindingImpl;
import com.lormelix.mijiao.databinding.ActivityKefuBindingImpl;
import com.lormelix.mijiao.databinding.ActivityLoginBindingImpl;
import com.lormelix.mijiao.databinding.ActivityMainBindingImpl;
import com.lormelix.mijiao.databinding.ActivityMydrBindingImpl;
import com.lormelix.mijiao.databinding.ActivityMysyBindingImpl;
import com.lormelix.mijiao.databinding.ActivityRegBindingImpl;
import com.lormelix.mijiao.databinding.ActivitySclistBindingImpl;
import com.lormelix.mijiao.databinding.ActivitySealTitleBindingImpl;
import com.lormelix.mijiao.databinding.ActivitySetBindingImpl;
import com.lormelix.mijiao.databinding.ActivityShoutuBindingImpl;
import com.lormelix.mijiao.databinding.ActivityStjlBindingImpl;
import com.lormelix.mijiao.databinding.ActivitySymxBindingImpl;
import com.lormelix.mijiao.databinding.ActivityTixianBindingImpl;
import com.lormelix.mijiao.databinding.ActivityTxjlBindingImpl;
import com.lormelix.mijiao.databinding.ActivityUserBindingImpl;
import com.lormelix.mijiao.databinding.ActivityWebBindingImpl;
import com.lormelix.mijiao.databinding.DialogLoginLayoutBindingImpl;
import com.lormelix.mijiao.databinding.FragmentFourBindingImpl;
import com.lormelix.mijiao.databinding.FragmentHomeBindingImpl;
import com.lormelix.mijiao.databinding.FragmentMydrBindingImpl;
import com.lormelix.mijiao.databinding.FragmentOneBindingImpl;
import com.lormelix.mijiao.databinding.FragmentSymxBindingImpl;
import com.lormelix.mijiao.databinding.FragmentThreeBindingImpl;
import com.lormelix.mijiao.databinding.FragmentTwoBindingImpl;
import com.lormelix.mijiao.databinding.FragmentWzlistBindingImpl;
import com.lormelix.mijiao.databinding.LayoutPersionOperaBindingImpl;
import com.lormelix.mijiao.databinding.LayoutPersionSettingBindingImpl;
import com.lormelix.mijiao.databinding.LayoutWalletHeader2BindingImpl;
import com.lormelix.mijiao.databinding.TestActivityBindingImpl;
import com.lormelix.mijiao.databinding.TitileBarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables are static and filled once when the class or its nested holder classes initialize, so
 * instances carry no fields of their own and any number of them behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 36 and none is 0, because SparseIntArray.get
   * returns 0 for a missing key, so 0 must stay free to mean "not one of this module's layouts";
   * giving any layout the value 0 would make getDataBinder silently return null for it.
   */
  private static final int LAYOUT_ACTIVITYARTRCLEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYBIND = 2;

  private static final int LAYOUT_ACTIVITYCJLIST = 3;

  private static final int LAYOUT_ACTIVITYDAORU = 4;

  private static final int LAYOUT_ACTIVITYDAORUWEB = 5;

  private static final int LAYOUT_ACTIVITYHAIBAO = 6;

  private static final int LAYOUT_ACTIVITYKEFU = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMYDR = 10;

  private static final int LAYOUT_ACTIVITYMYSY = 11;

  private static final int LAYOUT_ACTIVITYREG = 12;

  private static final int LAYOUT_ACTIVITYSCLIST = 13;

  private static final int LAYOUT_ACTIVITYSEALTITLE = 14;

  private static final int LAYOUT_ACTIVITYSET = 15;

  private static final int LAYOUT_ACTIVITYSHOUTU = 16;

  private static final int LAYOUT_ACTIVITYSTJL = 17;

  private static final int LAYOUT_ACTIVITYSYMX = 18;

  private static final int LAYOUT_ACTIVITYTIXIAN = 19;

  private static final int LAYOUT_ACTIVITYTXJL = 20;

  private static final int LAYOUT_ACTIVITYUSER = 21;

  private static final int LAYOUT_ACTIVITYWEB = 22;

  private static final int LAYOUT_DIALOGLOGINLAYOUT = 23;

  private static final int LAYOUT_FRAGMENTFOUR = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTMYDR = 26;

  private static final int LAYOUT_FRAGMENTONE = 27;

  private static final int LAYOUT_FRAGMENTSYMX = 28;

  private static final int LAYOUT_FRAGMENTTHREE = 29;

  private static final int LAYOUT_FRAGMENTTWO = 30;

  private static final int LAYOUT_FRAGMENTWZLIST = 31;

  private static final int LAYOUT_LAYOUTPERSIONOPERA = 32;

  private static final int LAYOUT_LAYOUTPERSIONSETTING = 33;

  private static final int LAYOUT_LAYOUTWALLETHEADER2 = 34;

  private static final int LAYOUT_TESTACTIVITY = 35;

  private static final int LAYOUT_TITILEBARLAYOUT = 36;

  /**
   * Keys are R.layout resource ids, which are large and scattered, while the values are the dense
   * local numbers above; the capacity of 36 equals the number of put calls in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each pair here has to stay in step with one case in getDataBinder and one tag entry in
    // InnerLayoutIdLookup, since a layout registered here without a case would fall out of the
    // switch and reach the final return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artrcle_detail, LAYOUT_ACTIVITYARTRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cjlist, LAYOUT_ACTIVITYCJLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daoru, LAYOUT_ACTIVITYDAORU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daoruweb, LAYOUT_ACTIVITYDAORUWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_haibao, LAYOUT_ACTIVITYHAIBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu, LAYOUT_ACTIVITYKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mydr, LAYOUT_ACTIVITYMYDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mysy, LAYOUT_ACTIVITYMYSY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reg, LAYOUT_ACTIVITYREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sclist, LAYOUT_ACTIVITYSCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seal_title, LAYOUT_ACTIVITYSEALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shoutu, LAYOUT_ACTIVITYSHOUTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stjl, LAYOUT_ACTIVITYSTJL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_symx, LAYOUT_ACTIVITYSYMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tixian, LAYOUT_ACTIVITYTIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_txjl, LAYOUT_ACTIVITYTXJL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_layout, LAYOUT_DIALOGLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_four, LAYOUT_FRAGMENTFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mydr, LAYOUT_FRAGMENTMYDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one, LAYOUT_FRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_symx, LAYOUT_FRAGMENTSYMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_three, LAYOUT_FRAGMENTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two, LAYOUT_FRAGMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wzlist, LAYOUT_FRAGMENTWZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_persion_opera, LAYOUT_LAYOUTPERSIONOPERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_persion_setting, LAYOUT_LAYOUTPERSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_header2, LAYOUT_LAYOUTWALLETHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_activity, LAYOUT_TESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titile_bar_layout, LAYOUT_TITILEBARLAYOUT);
  }

  /**
   * Returns a new binding for a single-root layout, null when layoutId is not registered here, and
   * throws when the layout is registered but the view's tag is missing or belongs to another
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 9 and selects the LAYOUT_ACTIVITYMAIN case, while
    // a resource id absent from the table yields 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a null tag on one of
      // these layouts is treated as an error and is not reported as "not mine".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with "layout/<layout name>_0",
      // construct that layout's binding on a match, otherwise throw IllegalArgumentException
      // naming the layout and the received tag; since all values 1 to 36 have a case, this switch
      // always either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTRCLEDETAIL: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast; a tag that is not a String with exactly this text never matches and leads to the
          // throw below.
          if ("layout/activity_artrcle_detail_0".equals(tag)) {
            return new ActivityArtrcleDetailBindingImpl(component, view);
          }
          // Example: layoutId R.layout.activity_artrcle_detail with a view tagged
          // "layout/activity_bind_0" selects case 1, fails the comparison here and throws with
          // "Received: layout/activity_bind_0".
          throw new IllegalArgumentException("The tag for activity_artrcle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIND: {
          if ("layout/activity_bind_0".equals(tag)) {
            return new ActivityBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCJLIST: {
          if ("layout/activity_cjlist_0".equals(tag)) {
            return new ActivityCjlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cjlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAORU: {
          if ("layout/activity_daoru_0".equals(tag)) {
            return new ActivityDaoruBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daoru is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAORUWEB: {
          if ("layout/activity_daoruweb_0".equals(tag)) {
            return new ActivityDaoruwebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daoruweb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHAIBAO: {
          if ("layout/activity_haibao_0".equals(tag)) {
            return new ActivityHaibaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_haibao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEFU: {
          if ("layout/activity_kefu_0".equals(tag)) {
            return new ActivityKefuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kefu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // A view inflated from activity_main but passed with another layout's id gets that other
        // case and throws, because the tag check is keyed to the case chosen by layoutId and does
        // not depend on the view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDR: {
          if ("layout/activity_mydr_0".equals(tag)) {
            return new ActivityMydrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mydr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSY: {
          if ("layout/activity_mysy_0".equals(tag)) {
            return new ActivityMysyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mysy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREG: {
          if ("layout/activity_reg_0".equals(tag)) {
            return new ActivityRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCLIST: {
          if ("layout/activity_sclist_0".equals(tag)) {
            return new ActivitySclistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sclist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEALTITLE: {
          if ("layout/activity_seal_title_0".equals(tag)) {
            return new ActivitySealTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seal_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOUTU: {
          if ("layout/activity_shoutu_0".equals(tag)) {
            return new ActivityShoutuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shoutu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTJL: {
          if ("layout/activity_stjl_0".equals(tag)) {
            return new ActivityStjlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stjl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYMX: {
          if ("layout/activity_symx_0".equals(tag)) {
            return new ActivitySymxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_symx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIXIAN: {
          if ("layout/activity_tixian_0".equals(tag)) {
            return new ActivityTixianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tixian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTXJL: {
          if ("layout/activity_txjl_0".equals(tag)) {
            return new ActivityTxjlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_txjl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same check, so the dialog's root view must carry its own
        // "layout/dialog_login_layout_0" tag.
        case  LAYOUT_DIALOGLOGINLAYOUT: {
          if ("layout/dialog_login_layout_0".equals(tag)) {
            return new DialogLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_layout is invalid. Received: " + tag);
        }
        // From here on the fragment and shared layouts use the same tag-then-construct pattern as
        // the activity layouts above.
        case  LAYOUT_FRAGMENTFOUR: {
          if ("layout/fragment_four_0".equals(tag)) {
            return new FragmentFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDR: {
          if ("layout/fragment_mydr_0".equals(tag)) {
            return new FragmentMydrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mydr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONE: {
          if ("layout/fragment_one_0".equals(tag)) {
            return new FragmentOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYMX: {
          if ("layout/fragment_symx_0".equals(tag)) {
            return new FragmentSymxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_symx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHREE: {
          if ("layout/fragment_three_0".equals(tag)) {
            return new FragmentThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWO: {
          if ("layout/fragment_two_0".equals(tag)) {
            return new FragmentTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWZLIST: {
          if ("layout/fragment_wzlist_0".equals(tag)) {
            return new FragmentWzlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wzlist is invalid. Received: " + tag);
        }
        // The tag string repeats the layout name exactly as spelled in R.layout, so renaming the
        // resource means changing this literal and the matching InnerLayoutIdLookup key together.
        case  LAYOUT_LAYOUTPERSIONOPERA: {
          if ("layout/layout_persion_opera_0".equals(tag)) {
            return new LayoutPersionOperaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_persion_opera is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERSIONSETTING: {
          if ("layout/layout_persion_setting_0".equals(tag)) {
            return new LayoutPersionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_persion_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLETHEADER2: {
          if ("layout/layout_wallet_header2_0".equals(tag)) {
            return new LayoutWalletHeader2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_header2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTACTIVITY: {
          if ("layout/test_activity_0".equals(tag)) {
            return new TestActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_activity is invalid. Received: " + tag);
        }
        // Last of the 36 cases; a new layout needs its constant, its INTERNAL_LAYOUT_ID_LOOKUP
        // entry, a case here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_TITILEBARLAYOUT: {
          if ("layout/titile_bar_layout_0".equals(tag)) {
            return new TitileBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titile_bar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is when layoutId is not one of this module's
    // layouts.
    return null;
  }

  /**
   * Array form for a layout whose binding spans several root views; it answers null for a null or
   * empty array before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view form, so a resource id outside this module again
    // gives 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted, and a registered layout whose first root has no
      // tag throws in the same way as the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for every layout of this module a tagged first view still
      // ends at return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id, returning 0 for a null tag or any tag not
   * listed in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check is needed because HashMap would accept a null key and simply miss; returning
    // 0 keeps the "unknown" answer the same as for an unlisted tag.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here initializes that nested class, and so builds its 36-entry
    // map, only on the first call; for example "layout/fragment_home_0" returns
    // R.layout.fragment_home.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag returns 0 and never
    // throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name; only id 0 is registered, giving "_all", and any other
   * id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three other libraries so that the runtime can also consult them; the
   * capacity of 3 matches the three add calls, and each call builds new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valtemex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, initialized on its first use in convertBrIdToString, that keeps the single
   * variable id to name entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class, initialized on its first use in getLayoutId, that maps each tag string to its
   * R.layout id; its 36 keys must match the tag literals in getDataBinder character for character,
   * or a tag could be accepted there but unknown here, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Keys take the form "layout/" + layout name + "_0", the same form getDataBinder checks
      // against, so both directions agree for each listed layout.
      sKeys.put("layout/activity_artrcle_detail_0", R.layout.activity_artrcle_detail);
      sKeys.put("layout/activity_bind_0", R.layout.activity_bind);
      sKeys.put("layout/activity_cjlist_0", R.layout.activity_cjlist);
      sKeys.put("layout/activity_daoru_0", R.layout.activity_daoru);
      sKeys.put("layout/activity_daoruweb_0", R.layout.activity_daoruweb);
      sKeys.put("layout/activity_haibao_0", R.layout.activity_haibao);
      sKeys.put("layout/activity_kefu_0", R.layout.activity_kefu);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mydr_0", R.layout.activity_mydr);
      sKeys.put("layout/activity_mysy_0", R.layout.activity_mysy);
      sKeys.put("layout/activity_reg_0", R.layout.activity_reg);
      sKeys.put("layout/activity_sclist_0", R.layout.activity_sclist);
      sKeys.put("layout/activity_seal_title_0", R.layout.activity_seal_title);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_shoutu_0", R.layout.activity_shoutu);
      sKeys.put("layout/activity_stjl_0", R.layout.activity_stjl);
      sKeys.put("layout/activity_symx_0", R.layout.activity_symx);
      sKeys.put("layout/activity_tixian_0", R.layout.activity_tixian);
      sKeys.put("layout/activity_txjl_0", R.layout.activity_txjl);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_login_layout_0", R.layout.dialog_login_layout);
      sKeys.put("layout/fragment_four_0", R.layout.fragment_four);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mydr_0", R.layout.fragment_mydr);
      sKeys.put("layout/fragment_one_0", R.layout.fragment_one);
      sKeys.put("layout/fragment_symx_0", R.layout.fragment_symx);
      sKeys.put("layout/fragment_three_0", R.layout.fragment_three);
      sKeys.put("layout/fragment_two_0", R.layout.fragment_two);
      sKeys.put("layout/fragment_wzlist_0", R.layout.fragment_wzlist);
      sKeys.put("layout/layout_persion_opera_0", R.layout.layout_persion_opera);
      sKeys.put("layout/layout_persion_setting_0", R.layout.layout_persion_setting);
      sKeys.put("layout/layout_wallet_header2_0", R.layout.layout_wallet_header2);
      sKeys.put("layout/test_activity_0", R.layout.test_activity);
      sKeys.put("layout/titile_bar_layout_0", R.layout.titile_bar_layout);
    }
  }
}
