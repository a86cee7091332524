/*
 * Lays out a scrolling ruler as a RecyclerView list. Position 0 is a header half the screen wide,
 * and every later position is one row built from getItemsPerRow() item views placed side by side.
 * setData turns a flat list into rows and derives the row count from getScale().
 * onCreateViewHolder builds a row, RowViewHolder finds its items by tag, and onBindViewHolder
 * hands each item to bindItem. Subclasses supply the per-row count, the item layout, the scale,
 * the width through configureWidth, and the binding of one item.
 */
package com.wz.platform.compass.modules.lubanruler.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.AppContextHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.core.RoundUtils;
import app.core.ScreenUtils2;

@StabilityInferred(parameters = 0)
public abstract class BaseRulerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Half the screen width in pixels, set once in the constructor and applied only to the header
   * view.
   */
  private int headerWidth;
  /**
   * One inner list per row. Row i is shown at adapter position i + 1, because position 0 is the
   * header.
   */
  private final List<List<T>> data = new ArrayList<>();
  private final LayoutInflater inflater;




  public final List<List<T>> getData() {
    return data;
  }

  public BaseRulerAdapter() {
    Context context = AppContextHolder.Companion.getInstance().getContext();
    headerWidth = ScreenUtils2.getScreenWidth(context) / 2;
    inflater = LayoutInflater.from(context);
    // Calls the subclass's configureWidth from inside the base constructor, before any subclass
    // field initializers run, so overrides may only use state that already exists at that point.
    initAdapter(context);
  }

  @Override
  public int getItemViewType(int position) {
    // Only the first position is a header; every other position is row type 1, matching the extra
    // slot in getItemCount.
    return position == 0 ? 0 : 1;
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    if (viewType == 0) {
      View headerView = inflater.inflate(
          R.layout.lubanchi_content_header_item_layout, parent, false
      );
      Intrinsics.checkNotNullExpressionValue(headerView, "inflate(...)");
      RecyclerView.ViewHolder viewHolder = new HeaderViewHolder(headerView);
      View itemView = viewHolder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
      // Mask 4 makes applySize$default pass a height of 0, so the header keeps wrap-content height
      // and takes the half-screen width.
      applySize$default(this, itemView, this.headerWidth, 0, 4, (Object) null);

      return viewHolder;
    } else {
      Context context = parent.getContext();
      LinearLayout rowLayout = new LinearLayout(context);
      rowLayout.setOrientation(LinearLayout.HORIZONTAL);

      int i = 0;

      // Each item view is tagged "layout0", "layout1" and so on. RowViewHolder finds them again by
      // these tags, so its loop count must match this one.
      for (int count = this.getItemsPerRow(); i < count; i++) {
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(getItemLayoutId(), rowLayout, false);
        itemView.setTag("layout" + i);
        rowLayout.addView(itemView);
      }

      RecyclerView.ViewHolder viewHolder = new RowViewHolder(rowLayout);
      // The width goes on the whole row LinearLayout, not on each item view.
      this.applySize(rowLayout, this.getItemWidth(), 0);

      return viewHolder;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    if (holder.getItemViewType() != 0) {
      if (holder instanceof BaseRulerAdapter.RowViewHolder) {
      } else {
        holder = null;
      }

      if (holder != null) {
        // Adapter position 1 maps to row index 0. For a position past the end, getOrNull yields
        // null and the row is left as it was last bound.
        Iterable datum = (Iterable) CollectionsKt.getOrNull(this.data, position - 1);
        if (datum != null) {
          int index = 0;

          for (Object item : datum) {
            if (index < 0) {
              CollectionsKt.throwIndexOverflow();
            }

            T item1 = (T) item;
            RowViewHolder rowViewHolder = (RowViewHolder) holder;
            // When a row has more entries than item holders, only as many as there are holders get
            // bound; the extra entries are skipped.
            ItemViewHolder itemViewHolder = CollectionsKt.getOrNull(
                rowViewHolder.getItems(), index
            );
            if (itemViewHolder != null) {
              this.bindItem(itemViewHolder, item1);
            }

            ++index;
          }
        }
      }
    }
  }



  private void initAdapter(Context context) {
    this.configureWidth(context);
  }


  /**
   * Each row gets the first getItemsPerRow() entries of the list, in order, so every row repeats
   * the same pattern and later entries are never read. New rows are appended to any rows already
   * stored. If the list is shorter than one row, get throws before any row is added, and the catch
   * leaves the stored rows and the view unchanged.
   */
  public void setData(List<? extends T> data) {
    Intrinsics.checkNotNullParameter(data, "data");
    try {

      // Divides 5050.0 by a tenth of getScale(): with a scale of 100 this is 5050 / 10 = 505.0.
      double x = (5050.0d / (this.getScale() / 10.0f));

      int y = RoundUtils.roundDouble(x);

      // Row count is the rounded total divided by the items per row, in double arithmetic. For an
      // eight-item row, 505 / 8 = 63.125, which roundDouble turns into an int.
      int lines = RoundUtils.roundDouble((double) y / getItemsPerRow());
      for (int i = 0; i < lines; i++) {
        List<T> rowTypes = new ArrayList<>();
        for (int j = 0; j < getItemsPerRow(); j++) {
          rowTypes.add(data.get(j));
        }
        this.data.add(rowTypes);
      }

      notifyDataSetChanged();

    } catch (Exception e) {

    }


  }


  /**
   * Read by row creation, by RowViewHolder and by setData. It must return the same value every
   * time, or RowViewHolder can look up a tag that the row does not have.
   */
  public abstract int getItemsPerRow();

  /**
   * Expected to call setItemWidth. Nothing else in the base class sets itemWidth, so without that
   * call it stays 0.
   */
  public abstract void configureWidth(Context context);

  @Override
  public int getItemCount() {
    // One more than the number of rows, to make room for the header.
    return data.size() + 1;
  }

  public int getItemWidth() {
    return itemWidth;
  }

  protected final int getStoredItemWidth() {
    return itemWidth;
  }

  protected final void setItemWidth(int widthValue) {
    this.itemWidth = widthValue;
  }

  /**
   * Row width in pixels, written by subclasses through setItemWidth during configureWidth.
   */
  private int itemWidth;


  public abstract int getItemLayoutId();

  /**
   * Called for each item slot on every bind, so it must set every view it uses. Otherwise a
   * recycled holder keeps text from an earlier item.
   */
  public abstract void bindItem(ItemViewHolder holder, T item);

  /**
   * The divisor in setData's row-count formula; a larger scale gives fewer rows.
   */
  public abstract float getScale();


  /**
   * A height of 0 is taken as wrap content; any other height is used as given.
   */
  protected void applySize(View view, int width, int height) {
    Intrinsics.checkNotNullParameter(view, "view");
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams == null) {
      layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    // When the width already matches, nothing changes, including the height, and setLayoutParams
    // is skipped.
    if (layoutParams.width == width) {

    } else {
      layoutParams.width = width;
      int h = height;
      if (h != 0) {
        layoutParams.height = h;
      } else {
        // A height of 0 means wrap content.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      }

      view.setLayoutParams(layoutParams);
    }
  }


  // Fills in the default height when bit 4 of the mask is set.
  public static void applySize$default(
      BaseRulerAdapter adapter,
      View view,
      int width,
      int height,
      int mask,
      Object marker
  ) {
    // Callers pass null; any non-null marker is rejected.
    if (marker != null) {
      throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in " + "this target, function: isReuse"
      );
    } else {
      // Only the bit with value 4 is checked; when it is set, the height passed in is replaced by
      // 0.
      if ((mask & 4) != 0) {
        height = 0;
      }

      adapter.applySize(view, width, height);
    }
  }



  @StabilityInferred(parameters = 1)
  public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
  }


  /**
   * Holds the twelve text slots an item layout may contain. findViewById yields null for an id the
   * layout lacks, so any getter may return null and subclasses check before use.
   */
  @StabilityInferred(parameters = 0)
  public static final class ItemViewHolder extends RecyclerView.ViewHolder {


    private final TextView topContent;
    private final TextView topContent2;
    private final TextView topContent3;
    private final TextView topContent4;
    private final TextView topContent5;
    private final TextView centerContent;
    private final TextView bottomContent;
    private final TextView bottomContent1;
    private final TextView bottomContent2;
    private final TextView bottomContent3;
    private final TextView bottomContent4;
    private final TextView bottomContent5;


    public ItemViewHolder(View itemView) {
      super(itemView);

      Intrinsics.checkNotNullParameter(itemView, "itemView");
      topContent = (TextView) itemView.findViewById(R.id.top_content);
      topContent2 = (TextView) itemView.findViewById(R.id.top_content2);
      topContent3 = (TextView) itemView.findViewById(R.id.top_content3);
      topContent4 = (TextView) itemView.findViewById(R.id.top_content4);
      topContent5 = (TextView) itemView.findViewById(R.id.top_content5);

      centerContent = (TextView) itemView.findViewById(R.id.center_content);

      bottomContent = (TextView) itemView.findViewById(R.id.bottom_content);
      bottomContent1 = (TextView) itemView.findViewById(R.id.bottom_content1);
      bottomContent2 = (TextView) itemView.findViewById(R.id.bottom_content2);
      bottomContent3 = (TextView) itemView.findViewById(R.id.bottom_content3);
      bottomContent4 = (TextView) itemView.findViewById(R.id.bottom_content4);
      bottomContent5 = (TextView) itemView.findViewById(R.id.bottom_content5);


    }

    public final TextView getBottomContent() {
      return this.bottomContent;
    }

    public final TextView getBottomContent1() {
      return this.bottomContent1;
    }

    public final TextView getBottomContent2() {
      return this.bottomContent2;
    }

    public final TextView getBottomContent3() {
      return this.bottomContent3;
    }

    public final TextView getBottomContent4() {
      return this.bottomContent4;
    }

    public final TextView getBottomContent5() {
      return this.bottomContent5;
    }

    public final TextView getCenterContent() {
      return this.centerContent;
    }

    public final TextView getTopContent() {
      return this.topContent;
    }

    public final TextView getTopContent2() {
      return this.topContent2;
    }

    public final TextView getTopContent3() {
      return this.topContent3;
    }

    public final TextView getTopContent4() {
      return this.topContent4;
    }

    public final TextView getTopContent5() {
      return this.topContent5;
    }
  }

  /**
   * Declared as an inner class rather than static because it calls the adapter's getItemsPerRow().
   */
  private final class RowViewHolder extends RecyclerView.ViewHolder {
    private final List<ItemViewHolder> items = new ArrayList<>();

    public RowViewHolder(View itemView) {
      super(itemView);

      Intrinsics.checkNotNullParameter(itemView, "itemView");

      for (int i = 0; i < getItemsPerRow(); i++) {
        View layout = itemView.findViewWithTag("layout" + i);
        // Throws if a tag is missing, which happens if the row was built with fewer items than
        // getItemsPerRow() now returns.
        Intrinsics.checkNotNullExpressionValue(layout, "findViewWithTag(...)");

        // The root of each item layout must be a ConstraintLayout, or this cast throws.
        ConstraintLayout layout1 = (ConstraintLayout) layout;
        List<ItemViewHolder> rowTypes = items;
        rowTypes.add(new ItemViewHolder(layout1));
      }
    }

    public final List<ItemViewHolder> getItems() {
      return this.items;
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final BaseRulerAdapter.Companion Companion = new BaseRulerAdapter.Companion(
      (DefaultConstructorMarker) null
  );

  public static final int DEFAULT_SPAN_COUNT = 8;

}
