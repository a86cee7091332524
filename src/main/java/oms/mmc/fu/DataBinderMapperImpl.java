/*
 * Maps data-binding ids and layouts for this module, delegating real binding work to the four
 * dependency mappers it lists. Its own tables are empty or short, so nothing here creates a
 * binding.
 */
package oms.mmc.fu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty, so get returns 0 for every layout id and the tag checks below never throw.
   */
  private static final SparseIntArray tagRequiredLayouts;

  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data-binding runtime consults these mappers as well, so bindings for their layouts are
    // produced there.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 to 3 map to the names in BrIdMap; any other id gives null from SparseArray.get.
    return BrIdMap.brNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(tagRequiredLayouts.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module is mapped, so every call ends with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and any unknown tag both give 0; because layoutIds is empty, every tag gives 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty view array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    if(tagRequiredLayouts.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the binding-variable names indexed by id, starting with "_all" at 0.
   */
  private static class BrIdMap {
    static final SparseArray<String> brNames;

    static {
      brNames = new SparseArray<String>(4);
      brNames.put(0, "_all");
      brNames.put(1, "adapter");
      brNames.put(2, "itemDecoration");
      brNames.put(3, "vm");
    }
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds;

    static {
      layoutIds = new HashMap<String, Integer>(0);
    }
  }
}
