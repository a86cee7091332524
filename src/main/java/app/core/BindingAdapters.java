/*
 * Supplies Android Data Binding adapters for layout attributes. They load avatar and image URLs
 * through a shared image loader, attach a debounced click listener, and toggle visibility.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data Binding 自定义属性适配器
 */
public final class BindingAdapters {

  public static final BindingAdapters INSTANCE = new BindingAdapters();

  private BindingAdapters() {
  }

  /**
   * With requireAll false, a layout may set any subset of the three attributes. Unset ones arrive
   * as null for context and url and as 0 for placeHolder.
   */
  @BindingAdapter(value = {"activity", "avatarUrl", "placeHolder"}, requireAll = false)
  public static final void bindAvatar(ImageView view, Context context, String url, int placeHolder) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The loader comes from a shared holder and may be null, in which case the request is dropped
    // without error.
    ImageLoader2 loader = StateHolder.Companion.getInstance().getState();
    if (loader != null) {
      // A context that is not an Activity, or no context at all, reaches the loader as a null
      // activity.
      Activity activity = (context instanceof Activity) ? (Activity) context : null;
      loader.loadImage(activity, url, view, placeHolder);
    }
  }

  @BindingAdapter(value = {"activity", "imageUrl", "placeHolder"}, requireAll = false)
  public static final void bindImage(ImageView view, Context context, String url, int placeHolder) {
    Intrinsics.checkNotNullParameter(view, "view");
    ImageLoader2 loader = StateHolder.Companion.getInstance().getState();
    if (loader != null) {
      Activity activity = (context instanceof Activity) ? (Activity) context : null;
      loader.loadImage(activity, url, view, placeHolder);
    }
  }

  @BindingAdapter(value = "onClickWithDebouncing")
  public static final void bindDebouncedClick(View view, View.OnClickListener listener) {
    Intrinsics.checkNotNullParameter(view, "view");
    ViewClickUtils.setOnClickListener(view, listener);
  }

  @BindingAdapter(value = "visible")
  public static final void bindVisible(View view, boolean visible) {
    Intrinsics.checkNotNullParameter(view, "view");
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
