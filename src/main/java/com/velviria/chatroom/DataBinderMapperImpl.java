/*
 * Data-binding mapper for this module's fourteen layouts. It maps each layout resource id to a
 * small local id, then builds the matching binding class after checking the root view's tag. Tag
 * strings are looked up back to layout ids through LayoutIdLookup, and binding property ids are
 * looked up to names through BrIdLookup. collectDependencies returns the library mappers, which
 * handle layouts that this mapper does not know.
 */
package com.velviria.chatroom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.databinding.ChatRoomActivityRewardYuanbaoBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomActivitySerIntroBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomActivitySerIntroItemBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomItemTeaInfoSerCategoryBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomItemTeaInfoSerCategoryItemBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomOrderServerConsultInfoViewBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomOrderServerRewardInfoViewBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomRewardYuanbaoItemBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomTeacherAnswerListBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomTeacherEvaluateListBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomTeacherServerListBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomTeacherServerListItemBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomTeacherServerManagerItemBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomTeacherServerSelectItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_CHATROOMACTIVITYREWARDYUANBAO = 1;

  private static final int LAYOUT_CHATROOMACTIVITYSERINTRO = 2;

  private static final int LAYOUT_CHATROOMACTIVITYSERINTROITEM = 3;

  private static final int LAYOUT_CHATROOMITEMTEAINFOSERCATEGORY = 4;

  private static final int LAYOUT_CHATROOMITEMTEAINFOSERCATEGORYITEM = 5;

  private static final int LAYOUT_CHATROOMORDERSERVERCONSULTINFOVIEW = 6;

  private static final int LAYOUT_CHATROOMORDERSERVERREWARDINFOVIEW = 7;

  private static final int LAYOUT_CHATROOMREWARDYUANBAOITEM = 8;

  private static final int LAYOUT_CHATROOMTEACHERANSWERLIST = 9;

  private static final int LAYOUT_CHATROOMTEACHEREVALUATELIST = 10;

  private static final int LAYOUT_CHATROOMTEACHERSERVERLIST = 11;

  private static final int LAYOUT_CHATROOMTEACHERSERVERLISTITEM = 12;

  private static final int LAYOUT_CHATROOMTEACHERSERVERMANAGERITEM = 13;

  private static final int LAYOUT_CHATROOMTEACHERSERVERSELECTITEM = 14;

  /**
   * Maps the build-assigned R.layout ids, which are not compile-time constants usable in a switch,
   * to the small constants above. The capacity of 14 equals the number of entries put in the
   * static block.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(14);

  static {
    layoutIdMap.put(R.layout.chat_room_activity_reward_yuanbao, LAYOUT_CHATROOMACTIVITYREWARDYUANBAO);
    layoutIdMap.put(R.layout.chat_room_activity_ser_intro, LAYOUT_CHATROOMACTIVITYSERINTRO);
    layoutIdMap.put(R.layout.chat_room_activity_ser_intro_item, LAYOUT_CHATROOMACTIVITYSERINTROITEM);
    layoutIdMap.put(R.layout.chat_room_item_tea_info_ser_category, LAYOUT_CHATROOMITEMTEAINFOSERCATEGORY);
    layoutIdMap.put(R.layout.chat_room_item_tea_info_ser_category_item, LAYOUT_CHATROOMITEMTEAINFOSERCATEGORYITEM);
    layoutIdMap.put(R.layout.chat_room_order_server_consult_info_view, LAYOUT_CHATROOMORDERSERVERCONSULTINFOVIEW);
    layoutIdMap.put(R.layout.chat_room_order_server_reward_info_view, LAYOUT_CHATROOMORDERSERVERREWARDINFOVIEW);
    layoutIdMap.put(R.layout.chat_room_reward_yuanbao_item, LAYOUT_CHATROOMREWARDYUANBAOITEM);
    layoutIdMap.put(R.layout.chat_room_teacher_answer_list, LAYOUT_CHATROOMTEACHERANSWERLIST);
    layoutIdMap.put(R.layout.chat_room_teacher_evaluate_list, LAYOUT_CHATROOMTEACHEREVALUATELIST);
    layoutIdMap.put(R.layout.chat_room_teacher_server_list, LAYOUT_CHATROOMTEACHERSERVERLIST);
    layoutIdMap.put(R.layout.chat_room_teacher_server_list_item, LAYOUT_CHATROOMTEACHERSERVERLISTITEM);
    layoutIdMap.put(R.layout.chat_room_teacher_server_manager_item, LAYOUT_CHATROOMTEACHERSERVERMANAGERITEM);
    layoutIdMap.put(R.layout.chat_room_teacher_server_select_item, LAYOUT_CHATROOMTEACHERSERVERSELECTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.chat_room_teacher_answer_list maps to 9 and reaches its case below. A
    // layout id from another module maps to 0, skips the whole block, and ends in the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is an error only for layouts this mapper owns. Unknown layouts never reach
      // this check, so they return null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with a "_0" suffix. Any other tag on a
      // layout this module owns throws IllegalArgumentException and includes the received tag in
      // the message.
      switch(localizedLayoutId) {
        case  LAYOUT_CHATROOMACTIVITYREWARDYUANBAO: {
          if ("layout/chat_room_activity_reward_yuanbao_0".equals(tag)) {
            return new ChatRoomActivityRewardYuanbaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_activity_reward_yuanbao is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMACTIVITYSERINTRO: {
          if ("layout/chat_room_activity_ser_intro_0".equals(tag)) {
            return new ChatRoomActivitySerIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_activity_ser_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMACTIVITYSERINTROITEM: {
          if ("layout/chat_room_activity_ser_intro_item_0".equals(tag)) {
            return new ChatRoomActivitySerIntroItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_activity_ser_intro_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMITEMTEAINFOSERCATEGORY: {
          if ("layout/chat_room_item_tea_info_ser_category_0".equals(tag)) {
            return new ChatRoomItemTeaInfoSerCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_item_tea_info_ser_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMITEMTEAINFOSERCATEGORYITEM: {
          if ("layout/chat_room_item_tea_info_ser_category_item_0".equals(tag)) {
            return new ChatRoomItemTeaInfoSerCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_item_tea_info_ser_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMORDERSERVERCONSULTINFOVIEW: {
          if ("layout/chat_room_order_server_consult_info_view_0".equals(tag)) {
            return new ChatRoomOrderServerConsultInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_order_server_consult_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMORDERSERVERREWARDINFOVIEW: {
          if ("layout/chat_room_order_server_reward_info_view_0".equals(tag)) {
            return new ChatRoomOrderServerRewardInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_order_server_reward_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMREWARDYUANBAOITEM: {
          if ("layout/chat_room_reward_yuanbao_item_0".equals(tag)) {
            return new ChatRoomRewardYuanbaoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_reward_yuanbao_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMTEACHERANSWERLIST: {
          if ("layout/chat_room_teacher_answer_list_0".equals(tag)) {
            return new ChatRoomTeacherAnswerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_teacher_answer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMTEACHEREVALUATELIST: {
          if ("layout/chat_room_teacher_evaluate_list_0".equals(tag)) {
            return new ChatRoomTeacherEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_teacher_evaluate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMTEACHERSERVERLIST: {
          if ("layout/chat_room_teacher_server_list_0".equals(tag)) {
            return new ChatRoomTeacherServerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_teacher_server_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMTEACHERSERVERLISTITEM: {
          if ("layout/chat_room_teacher_server_list_item_0".equals(tag)) {
            return new ChatRoomTeacherServerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_teacher_server_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMTEACHERSERVERMANAGERITEM: {
          if ("layout/chat_room_teacher_server_manager_item_0".equals(tag)) {
            return new ChatRoomTeacherServerManagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_teacher_server_manager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMTEACHERSERVERSELECTITEM: {
          if ("layout/chat_room_teacher_server_select_item_0".equals(tag)) {
            return new ChatRoomTeacherServerSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_teacher_server_select_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for bindings whose layout yields several root views. A null or empty array returns
    // null before the tag of the first element is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other roots are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any layout id this method either throws on a missing tag
      // or returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag, the same "not found" value that layoutIdMap uses.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/chat_room_teacher_server_list_0" yields
    // R.layout.chat_room_teacher_server_list. That id then maps through layoutIdMap to 11, so the
    // lookup mirrors the tag checks in getDataBinder.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 11, so unknown ids produce null rather
    // than an exception.
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added. The returned mappers handle layouts
    // from the library modules this module depends on, and each call builds new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.bountycommunity.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class so that the JVM builds it only when the class is first used,
   * on the first convertBrIdToString call. Keys run from 0 to 11 with no gaps, and the capacity of
   * 12 matches.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(12);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "act");
      brNames.put(2, "activity");
      brNames.put(3, "adapter");
      brNames.put(4, "archive");
      brNames.put(5, "bean");
      brNames.put(6, "itemDecoration");
      brNames.put(7, "list");
      brNames.put(8, "number");
      brNames.put(9, "placeHolder");
      brNames.put(10, "title");
      brNames.put(11, "vm");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, and values are R.layout
   * ids, so each of the fourteen layouts appears here and in layoutIdMap. Like BrIdLookup, the map
   * is built on first use, by getLayoutId.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(14);
    static {
      layoutIds.put("layout/chat_room_activity_reward_yuanbao_0", R.layout.chat_room_activity_reward_yuanbao);
      layoutIds.put("layout/chat_room_activity_ser_intro_0", R.layout.chat_room_activity_ser_intro);
      layoutIds.put("layout/chat_room_activity_ser_intro_item_0", R.layout.chat_room_activity_ser_intro_item);
      layoutIds.put("layout/chat_room_item_tea_info_ser_category_0", R.layout.chat_room_item_tea_info_ser_category);
      layoutIds.put("layout/chat_room_item_tea_info_ser_category_item_0", R.layout.chat_room_item_tea_info_ser_category_item);
      layoutIds.put("layout/chat_room_order_server_consult_info_view_0", R.layout.chat_room_order_server_consult_info_view);
      layoutIds.put("layout/chat_room_order_server_reward_info_view_0", R.layout.chat_room_order_server_reward_info_view);
      layoutIds.put("layout/chat_room_reward_yuanbao_item_0", R.layout.chat_room_reward_yuanbao_item);
      layoutIds.put("layout/chat_room_teacher_answer_list_0", R.layout.chat_room_teacher_answer_list);
      layoutIds.put("layout/chat_room_teacher_evaluate_list_0", R.layout.chat_room_teacher_evaluate_list);
      layoutIds.put("layout/chat_room_teacher_server_list_0", R.layout.chat_room_teacher_server_list);
      layoutIds.put("layout/chat_room_teacher_server_list_item_0", R.layout.chat_room_teacher_server_list_item);
      layoutIds.put("layout/chat_room_teacher_server_manager_item_0", R.layout.chat_room_teacher_server_manager_item);
      layoutIds.put("layout/chat_room_teacher_server_select_item_0", R.layout.chat_room_teacher_server_select_item);
    }
  }
}
