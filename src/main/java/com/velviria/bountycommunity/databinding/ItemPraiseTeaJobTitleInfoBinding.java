/*
 * Typed holder for the item_praise_tea_job_title_info layout, pairing a tag image with its name
 * text. inflate builds the layout and passes its root to bind. bind finds both children by id, in
 * order, and throws with the resource name of the first one it cannot find.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class ItemPraiseTeaJobTitleInfoBinding implements ViewBinding {

   @NonNull
   private final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatImageView tagImage;

   @NonNull
   public final AppCompatTextView tagNameText;

   private ItemPraiseTeaJobTitleInfoBinding(@NonNull ConstraintLayout rootLayout, @NonNull  AppCompatImageView tagImage, @NonNull AppCompatTextView tagNameText) {
       this.rootLayout = rootLayout;
       this.tagImage = tagImage;
       this.tagNameText = tagNameText;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootLayout;
   }

   @NonNull
   public static ItemPraiseTeaJobTitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemPraiseTeaJobTitleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
       // The parent is given only for layout params; attaching is done by hand so that the layout
       // root is what gets bound.
       View root = inflater.inflate(R.layout.item_praise_tea_job_title_info, parent, false);
       if (attachToParent) {
           parent.addView(root);
       }
       return bind(root);
   }

   @NonNull
   public static ItemPraiseTeaJobTitleInfoBinding bind(@NonNull View rootView) {
       // Holds whichever id was looked up last, which names the failure in the exception.
       int id;
     missingId: {
       id = R.id.vPraiseTeaTagImg;
       AppCompatImageView tagImage = ViewBindings.findChildViewById(rootView, id);
       if (tagImage == null) {
         break missingId;
       }

       // The same id, vPraiseTeaTagName, is used in the other-tag item layout; each lookup is
       // confined to its own rootView, so the two do not collide.
       id = R.id.vPraiseTeaTagName;
       AppCompatTextView tagNameText = ViewBindings.findChildViewById(rootView, id);
       if (tagNameText == null) {
         break missingId;
       }

       return new ItemPraiseTeaJobTitleInfoBinding((ConstraintLayout) rootView, tagImage,
           tagNameText);
     }
     // Reached only when a lookup breaks out; the message carries the full resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
