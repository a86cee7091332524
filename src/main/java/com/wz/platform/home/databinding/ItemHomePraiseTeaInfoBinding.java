/*
 * View binding for the item_home_praise_tea_info layout. inflate builds the layout, and bind
 * collects the avatar image, consult button, intro and name texts and a tags RecyclerView from it.
 * The constructor is private, so every instance comes through bind, which succeeds only when all
 * five views exist under a ConstraintLayout root. The holder exposes the views as final fields; it
 * sets no content on them itself.
 */
package com.wz.platform.home.databinding;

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

import com.wz.platform.home.R;

public final class ItemHomePraiseTeaInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView consultButton;

  @NonNull
  public final AppCompatTextView introText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Only the RecyclerView reference is held here. Nothing in this class attaches an adapter or
   * layout manager to it.
   */
  @NonNull
  public final RecyclerView tagsRecycler;

  private ItemHomePraiseTeaInfoBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView avatarImage, @NonNull AppCompatTextView consultButton,
      @NonNull AppCompatTextView introText, @NonNull AppCompatTextView nameText,
      @NonNull RecyclerView tagsRecycler) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.consultButton = consultButton;
    this.introText = introText;
    this.nameText = nameText;
    this.tagsRecycler = tagsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomePraiseTeaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into layout parameters
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePraiseTeaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent is used only for layout parameters
    // and the explicit addView below does the attaching. A null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.item_home_praise_tea_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePraiseTeaInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. id then holds that view's ID for
    // the error message.
    missingId: {
      id = R.id.vPraiseTeaAvatar;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.vPraiseTeaConsultBtn;
      AppCompatTextView consultButton = ViewBindings.findChildViewById(rootView, id);
      if (consultButton == null) {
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
      RecyclerView tagsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecycler == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ItemHomePraiseTeaInfoBinding((ConstraintLayout) rootView, avatarImage,
          consultButton, introText, nameText, tagsRecycler);
    }
    // getResourceName turns the numeric ID into its resource name; if the name view is missing,
    // the message ends in id/vPraiseTeaName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
