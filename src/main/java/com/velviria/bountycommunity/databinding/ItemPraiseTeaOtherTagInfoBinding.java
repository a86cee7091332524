/*
 * Typed holder for the item_praise_tea_other_tag_info layout, whose only bound child is a tag name
 * text. bind checks that one view by id and either wraps it with the root or throws a
 * NullPointerException naming the id.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class ItemPraiseTeaOtherTagInfoBinding implements ViewBinding {

   @NonNull
   private final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatTextView tagNameText;

   private ItemPraiseTeaOtherTagInfoBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tagNameText) {
       this.rootLayout = rootLayout;
       this.tagNameText = tagNameText;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootLayout;
   }

   @NonNull
   public static ItemPraiseTeaOtherTagInfoBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemPraiseTeaOtherTagInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
       // Inflated unattached so the returned view is this layout's root. It is added to parent
       // afterward only if asked, which needs a non-null parent.
       View root = inflater.inflate(R.layout.item_praise_tea_other_tag_info, parent, false);
       if (attachToParent) {
           parent.addView(root);
       }
       return bind(root);
   }

   @NonNull
   public static ItemPraiseTeaOtherTagInfoBinding bind(@NonNull View rootView) {
       int id;
     // There is a single lookup: a null result skips the return and falls through to the throw.
     missingId: {
       id = R.id.vPraiseTeaTagName;
       AppCompatTextView tagNameText = ViewBindings.findChildViewById(rootView, id);
       if (tagNameText == null) {
         break missingId;
       }

       // The root must be a ConstraintLayout or the cast fails with ClassCastException.
       return new ItemPraiseTeaOtherTagInfoBinding((ConstraintLayout) rootView, tagNameText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
