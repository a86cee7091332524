/*
 * Gives typed access to the five text views of the item_my_question_list layout. inflate creates
 * the layout and hands its root to bind. bind looks each view up by id in a fixed order and either
 * builds the binding or throws, naming the first id that was not found. Instances are immutable
 * after construction and expose the root ConstraintLayout through getRoot.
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

public final class ItemMyQuestionListBinding implements ViewBinding {

   /**
    * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
    */
   @NonNull
   private final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatTextView questionContentText;

   @NonNull
   public final AppCompatTextView lookAtApplyText;

   @NonNull
   public final AppCompatTextView offerRewardStatusText;

   @NonNull
   public final AppCompatTextView replyText;

   @NonNull
   public final AppCompatTextView userMessageText;

   private ItemMyQuestionListBinding(@NonNull ConstraintLayout rootLayout, @NonNull  AppCompatTextView questionContentText, @NonNull AppCompatTextView lookAtApplyText, @NonNull AppCompatTextView offerRewardStatusText, @NonNull AppCompatTextView replyText, @NonNull AppCompatTextView userMessageText) {
       this.rootLayout = rootLayout;
       this.questionContentText = questionContentText;
       this.lookAtApplyText = lookAtApplyText;
       this.offerRewardStatusText = offerRewardStatusText;
       this.replyText = replyText;
       this.userMessageText = userMessageText;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootLayout;
   }

   @NonNull
   public static ItemMyQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
       // Uses no parent, so the root gets no parent-derived layout params and is not attached.
       return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemMyQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
       // Inflates with attachToRoot false even when attaching, so the returned view is this
       // layout's root rather than the parent; the parent still supplies layout params. Attaching
       // is done manually below.
       View root = inflater.inflate(R.layout.item_my_question_list, parent, false);
       if (attachToParent) {
           // If attachToParent is true while parent is null, this line throws
           // NullPointerException.
           parent.addView(root);
       }
       return bind(root);
   }

   @NonNull
   public static ItemMyQuestionListBinding bind(@NonNull View rootView) {
       // id holds the last id tried, so after a break it names the view that was not found.
       int id;
     // Each failed lookup breaks out of this labelled block, so reaching the return means all five
     // views exist.
     missingId: {
       id = R.id.vQuestionContentTv;
       AppCompatTextView questionContentText = ViewBindings.findChildViewById(rootView, id);
       if (questionContentText == null) {
         break missingId;
       }

       id = R.id.vQuestionLookAtApplyTv;
       AppCompatTextView lookAtApplyText = ViewBindings.findChildViewById(rootView, id);
       if (lookAtApplyText == null) {
         break missingId;
       }

       id = R.id.vQuestionOfferARewardStatusTv;
       AppCompatTextView offerRewardStatusText = ViewBindings.findChildViewById(rootView, id);
       if (offerRewardStatusText == null) {
         break missingId;
       }

       id = R.id.vQuestionReplyTv;
       AppCompatTextView replyText = ViewBindings.findChildViewById(rootView, id);
       if (replyText == null) {
         break missingId;
       }

       id = R.id.vUserMessageTv;
       AppCompatTextView userMessageText = ViewBindings.findChildViewById(rootView, id);
       if (userMessageText == null) {
         break missingId;
       }

       // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
       // ClassCastException.
       return new ItemMyQuestionListBinding((ConstraintLayout) rootView, questionContentText,
           lookAtApplyText, offerRewardStatusText, replyText, userMessageText);
     }
     // getResourceName turns the numeric id into its package:type/name form for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
