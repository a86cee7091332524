/*
 * Binds the dialog_yingcaishen_again layout, whose root must be a ConstraintLayout, to three typed
 * fields: an icon image and two text views. bind looks them up in order and throws a
 * NullPointerException naming the first missing id. The inflate methods inflate the layout and
 * delegate to bind.
 */
package com.wz.platform.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.tools.R;

public final class DialogYingcaishenAgainBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageView ivIcon;
   @NonNull
   public final TextView tvTips;
   @NonNull
   public final TextView tvTitle;

   private DialogYingcaishenAgainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.ivIcon = ivIcon;
      this.tvTips = tvTips;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public static DialogYingcaishenAgainBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so the message after the nested checks names the view
      // that was absent.
      int id = R.id.ivIcon;
      ImageView ivIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivIcon != null) {
         id = R.id.tvTips;
         TextView tvTips = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvTips != null) {
            id = R.id.tvTitle;
            TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
               // Runs only when all three views were found; the root cast throws
               // ClassCastException if the layout root is another type.
               return new DialogYingcaishenAgainBinding((ConstraintLayout)rootView, ivIcon, tvTips, tvTitle);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Without a parent, the root gets no layout params generated from a container.
    */
   @NonNull
   public static DialogYingcaishenAgainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with attachToRoot false so the returned view is the layout root; when attachToParent
    * is true, parent must be non-null or addView throws.
    */
   @NonNull
   public static DialogYingcaishenAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_yingcaishen_again, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
