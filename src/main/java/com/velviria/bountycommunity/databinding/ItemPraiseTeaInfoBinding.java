/*
 * Binds the item_praise_tea_info layout to typed fields: an avatar image, three text views and a
 * RecyclerView for tags. Both inflate overloads lead into bind. bind resolves the five children by
 * id one after another and builds the immutable holder, or throws a NullPointerException carrying
 * the name of the first id that cannot be resolved.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class ItemPraiseTeaInfoBinding implements ViewBinding {

   @NonNull
   private final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatImageView avatarImage;

   @NonNull
   public final AppCompatTextView consultButtonText;

   @NonNull
   public final AppCompatTextView introText;

   @NonNull
   public final AppCompatTextView nameText;

   /**
    * Holds the view only; no adapter or layout manager is set here.
    */
   @NonNull
   public final RecyclerView tagsRecyclerView;

   private ItemPraiseTeaInfoBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView avatarImage, @NonNull AppCompatTextView consultButtonText, @NonNull AppCompatTextView introText, @NonNull AppCompatTextView nameText, @NonNull  RecyclerView tagsRecyclerView) {
       this.rootLayout = rootLayout;
       this.avatarImage = avatarImage;
       this.consultButtonText = consultButtonText;
       this.introText = introText;
       this.nameText = nameText;
       this.tagsRecyclerView = tagsRecyclerView;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootLayout;
   }

   @NonNull
   public static ItemPraiseTeaInfoBinding inflate(@NonNull LayoutInflater inflater) {
       // Equivalent to inflating with a null parent and no attachment.
       return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemPraiseTeaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
       // attachToRoot is false so inflate returns this layout's own root, which is what bind
       // needs; attaching happens separately.
       View root = inflater.inflate(R.layout.item_praise_tea_info, parent, false);
       if (attachToParent) {
           // parent must be non-null when attachToParent is true, or this call throws
           // NullPointerException.
           parent.addView(root);
       }
       return bind(root);
   }

   @NonNull
   public static ItemPraiseTeaInfoBinding bind(@NonNull View rootView) {
       // id is updated before every lookup, so on failure it identifies the absent view.
       int id;
     missingId: {
       id = R.id.vPraiseTeaAvatar;
       AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
       if (avatarImage == null) {
         break missingId;
       }

       id = R.id.vPraiseTeaConsultBtn;
       AppCompatTextView consultButtonText = ViewBindings.findChildViewById(rootView, id);
       if (consultButtonText == null) {
         break missingId;
       }

       id = R.id.vPraiseTeaIntro;
       AppCompatTextView introText = ViewBindings.findChildViewById(rootView, id);
       if (introText == null) {
         break missingId;
       }

       id = R.id.vPraiseTeaName;
       AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
       if (nameText == null) {
         break missingId;
       }

       id = R.id.vPraiseTeaTagsRv;
       // The result is typed by assignment, so a view of another class under this id throws
       // ClassCastException rather than breaking out of the block.
       RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
       if (tagsRecyclerView == null) {
         break missingId;
       }

       // The root is cast to ConstraintLayout to match the field type.
       return new ItemPraiseTeaInfoBinding((ConstraintLayout) rootView, avatarImage,
           consultButtonText, introText, nameText, tagsRecyclerView);
     }
     // Reached only through a break; id is the one whose lookup returned null.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
