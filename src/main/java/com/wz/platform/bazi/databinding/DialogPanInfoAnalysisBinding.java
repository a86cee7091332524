/*
 * Holds typed view references for the dialog_pan_info_analysis layout: a content frame, back and
 * close images, a RecyclerView and a title. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and hands it to bind. bind resolves the five children by id in a
 * fixed order and either returns a binding or throws a NullPointerException naming the first id it
 * could not find. An instance only holds references and does no work on the views.
 */
package com.wz.platform.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;

public final class DialogPanInfoAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * No adapter is set here; whoever uses the binding has to attach one before the list shows
   * items.
   */
  @NonNull
  public final RecyclerView shenList;

  @NonNull
  public final TextView titleText;

  private DialogPanInfoAnalysisBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout contentLayout, @NonNull ImageView backImage,
      @NonNull ImageView closeImage, @NonNull RecyclerView shenList, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.shenList = shenList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogPanInfoAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation happens in steps: inflate without attaching, then call addView if asked, then bind;
   * bind runs on the fresh root, so a layout missing a view fails before the caller gets a
   * binding.
   */
  @NonNull
  public static DialogPanInfoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pan_info_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPanInfoAnalysisBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each failed lookup breaks out of this labelled block with id left on the failing id and
    // skips construction; for example, if PanInfoAnalysisDialogIvClose is absent, the content and
    // back lookups succeed, the break leaves id equal to the close id, and the list and title are
    // never looked up.
    missingId: {
      id = R.id.PanInfoAnalysisDialogFlContent;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.PanInfoAnalysisDialogIvBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.PanInfoAnalysisDialogIvClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.PanInfoAnalysisDialogRvShenList;
      RecyclerView shenList = ViewBindings.findChildViewById(rootView, id);
      if (shenList == null) {
        break missingId;
      }

      id = R.id.PanInfoAnalysisDialogTvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogPanInfoAnalysisBinding((ConstraintLayout) rootView, contentLayout, backImage,
          closeImage, shenList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
