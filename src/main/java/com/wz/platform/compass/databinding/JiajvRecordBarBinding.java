/*
 * Wraps a bar whose RelativeLayout root holds an edit-title text, a back image and a title text.
 * inflate creates the layout and passes its root to bind. bind looks up the three children in that
 * order and throws with the first missing id. The root is exposed twice: through getRoot and
 * through recordBarLayout. Both refer to the same object, and since the root needs no lookup, it
 * can never be the missing view.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class JiajvRecordBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editTitleText;

  @NonNull
  public final ImageView topBackImage;

  @NonNull
  public final TextView topTitleText;

  @NonNull
  public final RelativeLayout recordBarLayout;

  /**
   * Takes the root both as rootView and as recordBarLayout; bind passes the same instance for
   * both.
   */
  private JiajvRecordBarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editTitleText, @NonNull ImageView topBackImage,
      @NonNull TextView topTitleText, @NonNull RelativeLayout recordBarLayout) {
    this.rootView = rootView;
    this.editTitleText = editTitleText;
    this.topBackImage = topBackImage;
    this.topTitleText = topTitleText;
    this.recordBarLayout = recordBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvRecordBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvRecordBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the bar root itself. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.jiajv_record_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvRecordBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order edit title, back image, top title decides which id is reported when several are
      // absent.
      id = R.id.fslp_record_edit_title;
      TextView editTitleText = ViewBindings.findChildViewById(rootView, id);
      if (editTitleText == null) {
        break missingId;
      }

      id = R.id.fslp_record_top_back;
      ImageView topBackImage = ViewBindings.findChildViewById(rootView, id);
      if (topBackImage == null) {
        break missingId;
      }

      id = R.id.fslp_top_title_tv;
      TextView topTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleText == null) {
        break missingId;
      }

      // The root layout is also exposed as its own view.
      RelativeLayout recordBarLayout = (RelativeLayout) rootView;

      // Both RelativeLayout arguments come from the same rootView, so changes through
      // recordBarLayout are changes to getRoot. A root of another type fails at the first cast
      // with ClassCastException.
      return new JiajvRecordBarBinding((RelativeLayout) rootView, editTitleText, topBackImage,
          topTitleText, recordBarLayout);
    }
    // Reached only when one of the three lookups fails. recordBarLayout never leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
