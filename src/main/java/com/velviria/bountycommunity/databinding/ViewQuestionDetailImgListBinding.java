/*
 * Finds six image views by id inside a ConstraintLayout and holds them as imgView1 to imgView6 for
 * a question-detail image grid. inflate creates the layout and hands it to bind, which returns a
 * binding only when all six are present. Otherwise bind throws a NullPointerException naming the
 * first absent id.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

/**
 * A view binding class for the layout {@code view_question_detail_img_list.xml}.
 */
public final class ViewQuestionDetailImgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgView1;

  @NonNull
  public final ImageView imgView2;

  @NonNull
  public final ImageView imgView3;

  @NonNull
  public final ImageView imgView4;

  @NonNull
  public final ImageView imgView5;

  @NonNull
  public final ImageView imgView6;

  private ViewQuestionDetailImgListBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imgView1, @NonNull ImageView imgView2, @NonNull ImageView imgView3,
      @NonNull ImageView imgView4, @NonNull ImageView imgView5, @NonNull ImageView imgView6) {
    this.root = root;
    this.imgView1 = imgView1;
    this.imgView2 = imgView2;
    this.imgView3 = imgView3;
    this.imgView4 = imgView4;
    this.imgView5 = imgView5;
    this.imgView6 = imgView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewQuestionDetailImgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionDetailImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params; the
    // explicit addView then attaches it, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_question_detail_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionDetailImgListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order from ImgListViewIv1 to ImgListViewIv6, and id is updated before each
    // one. For example, if only ImgListViewIv4 is absent, the first three are found, the block
    // breaks at the fourth, and the message names ImgListViewIv4.
    missingId: {
      id = R.id.ImgListViewIv1;
      ImageView imgView1 = ViewBindings.findChildViewById(rootView, id);
      if (imgView1 == null) {
        break missingId;
      }

      id = R.id.ImgListViewIv2;
      ImageView imgView2 = ViewBindings.findChildViewById(rootView, id);
      if (imgView2 == null) {
        break missingId;
      }

      id = R.id.ImgListViewIv3;
      ImageView imgView3 = ViewBindings.findChildViewById(rootView, id);
      if (imgView3 == null) {
        break missingId;
      }

      id = R.id.ImgListViewIv4;
      ImageView imgView4 = ViewBindings.findChildViewById(rootView, id);
      if (imgView4 == null) {
        break missingId;
      }

      id = R.id.ImgListViewIv5;
      ImageView imgView5 = ViewBindings.findChildViewById(rootView, id);
      if (imgView5 == null) {
        break missingId;
      }

      id = R.id.ImgListViewIv6;
      ImageView imgView6 = ViewBindings.findChildViewById(rootView, id);
      if (imgView6 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ViewQuestionDetailImgListBinding((ConstraintLayout) rootView, imgView1, imgView2,
          imgView3, imgView4, imgView5, imgView6);
    }
    // Turns the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
