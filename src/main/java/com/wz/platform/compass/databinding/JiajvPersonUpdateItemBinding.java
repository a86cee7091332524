/*
 * Wraps one person-update row: a LinearLayout root with a header image and three text views for
 * birthday, name and sex. inflate builds the layout and hands its root to bind. bind checks the
 * four ids in the order header, birthday, name, sex. It returns a binding only when all four
 * resolve, and otherwise throws with the resource name of the first id that did not. getRoot
 * returns the same view that was passed to bind, so the caller attaches or reuses that view
 * itself.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class JiajvPersonUpdateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView userBirthdayText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userSexText;

  private JiajvPersonUpdateItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerImage, @NonNull TextView userBirthdayText,
      @NonNull TextView userNameText, @NonNull TextView userSexText) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.userBirthdayText = userBirthdayText;
    this.userNameText = userNameText;
    this.userSexText = userSexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvPersonUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvPersonUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it shape the layout params. The root view
    // itself is then added only if asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.jiajv_person_update_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvPersonUpdateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first failure. If both the name and sex views were absent, only the
      // name id would reach the exception message.
      id = R.id.baZiPersonUpdateHeader;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.fslpPersonUpdateUserBirthday;
      TextView userBirthdayText = ViewBindings.findChildViewById(rootView, id);
      if (userBirthdayText == null) {
        break missingId;
      }

      id = R.id.fslpPersonUpdateUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.fslpPersonUpdateUserSex;
      TextView userSexText = ViewBindings.findChildViewById(rootView, id);
      if (userSexText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new JiajvPersonUpdateItemBinding((LinearLayout) rootView, headerImage, userBirthdayText,
          userNameText, userSexText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
