/*
 * Typed holder for the item_question_detail_answer_title layout, made up of an AvatarListView plus
 * count, empty-tip and title texts. inflate creates the layout without attaching it, optionally
 * adds it to the parent, and passes the root to bind. bind resolves the four children by id in a
 * fixed order and builds the holder. It throws with the resource name of the first id whose lookup
 * returns null.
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
import com.velviria.bountycommunity.question.view.AvatarListView;

public final class ItemQuestionDetailAnswerTitleBinding implements ViewBinding {

   @NonNull
   private final ConstraintLayout rootLayout;

   /**
    * The lookup result is cast to this custom view type, so the view under its id must be an
    * AvatarListView.
    */
   @NonNull
   public final AvatarListView avatarList;

   @NonNull
   public final AppCompatTextView countText;

   @NonNull
   public final AppCompatTextView emptyTipText;

   @NonNull
   public final AppCompatTextView titleText;

   private ItemQuestionDetailAnswerTitleBinding(@NonNull ConstraintLayout rootLayout, @NonNull  AvatarListView avatarList, @NonNull AppCompatTextView countText, @NonNull AppCompatTextView emptyTipText, @NonNull  AppCompatTextView titleText) {
       this.rootLayout = rootLayout;
       this.avatarList = avatarList;
       this.countText = countText;
       this.emptyTipText = emptyTipText;
       this.titleText = titleText;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootLayout;
   }

   @NonNull
   public static ItemQuestionDetailAnswerTitleBinding inflate(@NonNull LayoutInflater inflater) {
       // Creates a detached root with no parent.
       return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemQuestionDetailAnswerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
       View root = inflater.inflate(R.layout.item_question_detail_answer_title, parent, false);
       // Adding the view manually keeps the result of inflate pointing at the layout root, which
       // bind expects.
       if (attachToParent) {
           parent.addView(root);
       }
       return bind(root);
   }

   @NonNull
   public static ItemQuestionDetailAnswerTitleBinding bind(@NonNull View rootView) {
       // Tracks the id being resolved so the error below can name it.
       int id;
     missingId: {
       id = R.id.QuestionDetailItemAnswerTitleAvatarList;
       AvatarListView avatarList = ViewBindings.findChildViewById(rootView, id);
       if (avatarList == null) {
         break missingId;
       }

       id = R.id.QuestionDetailItemAnswerTitleTvCount;
       AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
       if (countText == null) {
         break missingId;
       }

       id = R.id.QuestionDetailItemAnswerTitleTvEmptyTip;
       AppCompatTextView emptyTipText = ViewBindings.findChildViewById(rootView, id);
       if (emptyTipText == null) {
         break missingId;
       }

       id = R.id.QuestionDetailItemAnswerTitleTvTitle;
       AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       // All four lookups succeeded by this point; the root is cast to ConstraintLayout.
       return new ItemQuestionDetailAnswerTitleBinding((ConstraintLayout) rootView, avatarList,
           countText, emptyTipText, titleText);
     }
     // getResourceName yields the readable package:type/name string for the numeric id.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
