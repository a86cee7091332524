/*
 * Maps this module's 21 layout resources and their root-view tags to data-binding classes, and
 * lists four other mappers whose layouts the framework should also resolve. getDataBinder turns a
 * resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected "layout/<name>_0" string before building the matching binding.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. All tables are static and
 * filled once, so adding a layout means updating the index constants, both lookups and the switch
 * together.
 */
package com.velviria.bountycommunity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.bountycommunity.databinding.ActivityBountyPublishBindingImpl;
import com.velviria.bountycommunity.databinding.ActivityBountyPublishPayBindingImpl;
import com.velviria.bountycommunity.databinding.FragmentCommitCheckBindingImpl;
import com.velviria.bountycommunity.databinding.FragmentYuanbaoMainBindingImpl;
import com.velviria.bountycommunity.databinding.ItemBountyHomeBannerBindingImpl;
import com.velviria.bountycommunity.databinding.ItemBountyHomeCategoryBindingImpl;
import com.velviria.bountycommunity.databinding.ItemBountyHomeCategoryChildBindingImpl;
import com.velviria.bountycommunity.databinding.ItemBountyHomeSubTitleBindingImpl;
import com.velviria.bountycommunity.databinding.ItemBountyHomeToolBindingImpl;
import com.velviria.bountycommunity.databinding.ItemBountyHomeToolChildBindingImpl;
import com.velviria.bountycommunity.databinding.ItemBountyPublishCategoryBindingImpl;
import com.velviria.bountycommunity.databinding.ItemBountyPublishPayMoneyBindingImpl;
import com.velviria.bountycommunity.databinding.ItemBountyPublishPayPrivilegeBindingImpl;
import com.velviria.bountycommunity.databinding.ItemBountyPublishSimilarQuestionBindingImpl;
import com.velviria.bountycommunity.databinding.ItemBountyPublishUploadPictureBindingImpl;
import com.velviria.bountycommunity.databinding.ItemBountyQuestionAskBindingImpl;
import com.velviria.bountycommunity.databinding.ItemBountyQuestionAskMasterBindingImpl;
import com.velviria.bountycommunity.databinding.ItemMessageListBindingImpl;
import com.velviria.bountycommunity.databinding.ViewBountyPublishHepanInfoLayoutBindingImpl;
import com.velviria.bountycommunity.databinding.ViewBountyPublishHepanUserInfoLayoutBindingImpl;
import com.velviria.bountycommunity.databinding.ViewBountyPublishUserInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding framework calls this mapper with a layout resource id or a tag string. A null
 * result tells the caller that the layout is not one of this module's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 21 with no gaps, and each one has exactly one case in the switch
   * in getDataBinder. Zero is left unused on purpose: SparseIntArray.get returns 0 for a missing
   * key, so 0 must keep meaning "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYBOUNTYPUBLISH = 1;

  private static final int LAYOUT_ACTIVITYBOUNTYPUBLISHPAY = 2;

  private static final int LAYOUT_FRAGMENTCOMMITCHECK = 3;

  private static final int LAYOUT_FRAGMENTYUANBAOMAIN = 4;

  private static final int LAYOUT_ITEMBOUNTYHOMEBANNER = 5;

  private static final int LAYOUT_ITEMBOUNTYHOMECATEGORY = 6;

  private static final int LAYOUT_ITEMBOUNTYHOMECATEGORYCHILD = 7;

  private static final int LAYOUT_ITEMBOUNTYHOMESUBTITLE = 8;

  private static final int LAYOUT_ITEMBOUNTYHOMETOOL = 9;

  private static final int LAYOUT_ITEMBOUNTYHOMETOOLCHILD = 10;

  private static final int LAYOUT_ITEMBOUNTYPUBLISHCATEGORY = 11;

  private static final int LAYOUT_ITEMBOUNTYPUBLISHPAYMONEY = 12;

  private static final int LAYOUT_ITEMBOUNTYPUBLISHPAYPRIVILEGE = 13;

  private static final int LAYOUT_ITEMBOUNTYPUBLISHSIMILARQUESTION = 14;

  private static final int LAYOUT_ITEMBOUNTYPUBLISHUPLOADPICTURE = 15;

  private static final int LAYOUT_ITEMBOUNTYQUESTIONASK = 16;

  private static final int LAYOUT_ITEMBOUNTYQUESTIONASKMASTER = 17;

  private static final int LAYOUT_ITEMMESSAGELIST = 18;

  private static final int LAYOUT_VIEWBOUNTYPUBLISHHEPANINFOLAYOUT = 19;

  private static final int LAYOUT_VIEWBOUNTYPUBLISHHEPANUSERINFOLAYOUT = 20;

  private static final int LAYOUT_VIEWBOUNTYPUBLISHUSERINFOLAYOUT = 21;

  /**
   * The keys are R.layout ids, which are large and scattered ints, so a SparseIntArray is used
   * instead of an array indexed by id. The capacity of 21 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each R.layout id must appear only once. A second put for the same id would silently replace
    // the first index, leaving one layout with no way to get a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bounty_publish, LAYOUT_ACTIVITYBOUNTYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bounty_publish_pay, LAYOUT_ACTIVITYBOUNTYPUBLISHPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commit_check, LAYOUT_FRAGMENTCOMMITCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yuanbao_main, LAYOUT_FRAGMENTYUANBAOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_home_banner, LAYOUT_ITEMBOUNTYHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_home_category, LAYOUT_ITEMBOUNTYHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_home_category_child, LAYOUT_ITEMBOUNTYHOMECATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_home_sub_title, LAYOUT_ITEMBOUNTYHOMESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_home_tool, LAYOUT_ITEMBOUNTYHOMETOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_home_tool_child, LAYOUT_ITEMBOUNTYHOMETOOLCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_publish_category, LAYOUT_ITEMBOUNTYPUBLISHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_publish_pay_money, LAYOUT_ITEMBOUNTYPUBLISHPAYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_publish_pay_privilege, LAYOUT_ITEMBOUNTYPUBLISHPAYPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_publish_similar_question, LAYOUT_ITEMBOUNTYPUBLISHSIMILARQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_publish_upload_picture, LAYOUT_ITEMBOUNTYPUBLISHUPLOADPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_question_ask, LAYOUT_ITEMBOUNTYQUESTIONASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_question_ask_master, LAYOUT_ITEMBOUNTYQUESTIONASKMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bounty_publish_hepan_info_layout, LAYOUT_VIEWBOUNTYPUBLISHHEPANINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bounty_publish_hepan_user_info_layout, LAYOUT_VIEWBOUNTYPUBLISHHEPANUSERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bounty_publish_user_info_layout, LAYOUT_VIEWBOUNTYPUBLISHUSERINFOLAYOUT);
  }

  /**
   * Returns the mappers of the libraries this module builds on, so layouts they own can still be
   * resolved. A fresh list is built on every call, and its capacity of 4 matches the four entries
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup; the traced path for layoutId = R.layout.item_message_list is: lookup gives
   * 18, the tag must equal "layout/item_message_list_0", and an ItemMessageListBindingImpl is
   * returned. An unknown id gives 0 and falls through to null. A missing tag throws a
   * RuntimeException, and a different tag throws an IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index means the id belongs to this module. Any other id skips all tag checks
    // and ends at the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be this module's. A view from another
      // module's layout is never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers every index from 1 to 21, so a positive index always reaches a case.
      // Each case either returns a binding or throws, and none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOUNTYPUBLISH: {
          // The constant goes on the left of equals, so a tag that is not a String, or a string
          // for another layout, fails the check instead of throwing a NullPointerException or a
          // ClassCastException. It then leads to the IllegalArgumentException below.
          if("layout/activity_bounty_publish_0".equals(tag)) {
            return new ActivityBountyPublishBindingImpl(component, view);
          }
          // Including the received tag in the message shows which layout the view really came from
          // when a view is bound with the wrong resource id.
          throw new IllegalArgumentException("The tag for activity_bounty_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOUNTYPUBLISHPAY: {
          if("layout/activity_bounty_publish_pay_0".equals(tag)) {
            return new ActivityBountyPublishPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bounty_publish_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMITCHECK: {
          if("layout/fragment_commit_check_0".equals(tag)) {
            return new FragmentCommitCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commit_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYUANBAOMAIN: {
          if("layout/fragment_yuanbao_main_0".equals(tag)) {
            return new FragmentYuanbaoMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yuanbao_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUNTYHOMEBANNER: {
          if("layout/item_bounty_home_banner_0".equals(tag)) {
            return new ItemBountyHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bounty_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUNTYHOMECATEGORY: {
          if("layout/item_bounty_home_category_0".equals(tag)) {
            return new ItemBountyHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bounty_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUNTYHOMECATEGORYCHILD: {
          if("layout/item_bounty_home_category_child_0".equals(tag)) {
            return new ItemBountyHomeCategoryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bounty_home_category_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUNTYHOMESUBTITLE: {
          if("layout/item_bounty_home_sub_title_0".equals(tag)) {
            return new ItemBountyHomeSubTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bounty_home_sub_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUNTYHOMETOOL: {
          if("layout/item_bounty_home_tool_0".equals(tag)) {
            return new ItemBountyHomeToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bounty_home_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUNTYHOMETOOLCHILD: {
          if("layout/item_bounty_home_tool_child_0".equals(tag)) {
            return new ItemBountyHomeToolChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bounty_home_tool_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUNTYPUBLISHCATEGORY: {
          if("layout/item_bounty_publish_category_0".equals(tag)) {
            return new ItemBountyPublishCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bounty_publish_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUNTYPUBLISHPAYMONEY: {
          if("layout/item_bounty_publish_pay_money_0".equals(tag)) {
            return new ItemBountyPublishPayMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bounty_publish_pay_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUNTYPUBLISHPAYPRIVILEGE: {
          if("layout/item_bounty_publish_pay_privilege_0".equals(tag)) {
            return new ItemBountyPublishPayPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bounty_publish_pay_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUNTYPUBLISHSIMILARQUESTION: {
          if("layout/item_bounty_publish_similar_question_0".equals(tag)) {
            return new ItemBountyPublishSimilarQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bounty_publish_similar_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUNTYPUBLISHUPLOADPICTURE: {
          if("layout/item_bounty_publish_upload_picture_0".equals(tag)) {
            return new ItemBountyPublishUploadPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bounty_publish_upload_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUNTYQUESTIONASK: {
          if("layout/item_bounty_question_ask_0".equals(tag)) {
            return new ItemBountyQuestionAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bounty_question_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUNTYQUESTIONASKMASTER: {
          if("layout/item_bounty_question_ask_master_0".equals(tag)) {
            return new ItemBountyQuestionAskMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bounty_question_ask_master is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELIST: {
          if("layout/item_message_list_0".equals(tag)) {
            return new ItemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOUNTYPUBLISHHEPANINFOLAYOUT: {
          if("layout/view_bounty_publish_hepan_info_layout_0".equals(tag)) {
            return new ViewBountyPublishHepanInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bounty_publish_hepan_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOUNTYPUBLISHHEPANUSERINFOLAYOUT: {
          if("layout/view_bounty_publish_hepan_user_info_layout_0".equals(tag)) {
            return new ViewBountyPublishHepanUserInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bounty_publish_hepan_user_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOUNTYPUBLISHUSERINFOLAYOUT: {
          if("layout/view_bounty_publish_user_info_layout_0".equals(tag)) {
            return new ViewBountyPublishUserInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bounty_publish_user_info_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known index
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Multi-root lookup: a null or empty array gives null before any lookup. For a known layout,
   * only the first view's tag is checked, and a null tag throws. Every call that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-index step as the single-view method. Here a result of 0 leads straight to the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id, for example "layout/item_message_list_0"
   * to R.layout.item_message_list. A null or unknown tag gives 0, the same "not found" value that
   * the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check before unboxing is needed because HashMap.get returns null for an unknown
    // key, and unboxing that null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name; for example, 8 gives "vm" and 0 gives "_all". Any
   * id outside 0 to 8 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder class, so its table is built only when the class is first used, on the first
   * convertBrIdToString call. The capacity of 9 matches the nine ids from 0 to 8.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Entries are numbered densely in name order, starting with "_all" at 0. A new variable
      // needs its own id, because a repeated id would replace an existing name.
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "adapter");
      sKeys.put(3, "archive");
      sKeys.put(4, "bean");
      sKeys.put(5, "itemDecoration");
      sKeys.put(6, "placeHolder");
      sKeys.put(7, "title");
      sKeys.put(8, "vm");
    }
  }

  /**
   * Reverse table for getLayoutId, also built on first use. Each key must match character for
   * character the tag string tested in the corresponding case of getDataBinder. Otherwise a tag
   * accepted in one direction would come back as 0 in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // All keys follow the "layout/<resource name>_0" pattern used in the switch. The 21 entries
      // match the 21 ids in INTERNAL_LAYOUT_ID_LOOKUP one to one.
      sKeys.put("layout/activity_bounty_publish_0", R.layout.activity_bounty_publish);
      sKeys.put("layout/activity_bounty_publish_pay_0", R.layout.activity_bounty_publish_pay);
      sKeys.put("layout/fragment_commit_check_0", R.layout.fragment_commit_check);
      sKeys.put("layout/fragment_yuanbao_main_0", R.layout.fragment_yuanbao_main);
      sKeys.put("layout/item_bounty_home_banner_0", R.layout.item_bounty_home_banner);
      sKeys.put("layout/item_bounty_home_category_0", R.layout.item_bounty_home_category);
      sKeys.put("layout/item_bounty_home_category_child_0", R.layout.item_bounty_home_category_child);
      sKeys.put("layout/item_bounty_home_sub_title_0", R.layout.item_bounty_home_sub_title);
      sKeys.put("layout/item_bounty_home_tool_0", R.layout.item_bounty_home_tool);
      sKeys.put("layout/item_bounty_home_tool_child_0", R.layout.item_bounty_home_tool_child);
      sKeys.put("layout/item_bounty_publish_category_0", R.layout.item_bounty_publish_category);
      sKeys.put("layout/item_bounty_publish_pay_money_0", R.layout.item_bounty_publish_pay_money);
      sKeys.put("layout/item_bounty_publish_pay_privilege_0", R.layout.item_bounty_publish_pay_privilege);
      sKeys.put("layout/item_bounty_publish_similar_question_0", R.layout.item_bounty_publish_similar_question);
      sKeys.put("layout/item_bounty_publish_upload_picture_0", R.layout.item_bounty_publish_upload_picture);
      sKeys.put("layout/item_bounty_question_ask_0", R.layout.item_bounty_question_ask);
      sKeys.put("layout/item_bounty_question_ask_master_0", R.layout.item_bounty_question_ask_master);
      sKeys.put("layout/item_message_list_0", R.layout.item_message_list);
      sKeys.put("layout/view_bounty_publish_hepan_info_layout_0", R.layout.view_bounty_publish_hepan_info_layout);
      sKeys.put("layout/view_bounty_publish_hepan_user_info_layout_0", R.layout.view_bounty_publish_hepan_user_info_layout);
      sKeys.put("layout/view_bounty_publish_user_info_layout_0", R.layout.view_bounty_publish_user_info_layout);
    }
  }
}
