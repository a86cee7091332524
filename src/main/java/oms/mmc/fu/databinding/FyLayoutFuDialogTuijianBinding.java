/*
 * Gives typed access to the fourteen child views of the fy_layout_fu_dialog_tuijian layout, whose
 * root is a ScrollView. The views are a TouchImageButton, an icon, sets numbered 1 and 2 of item,
 * funame, desc and qing views, and title, subtitle, content and link views. inflate inflates that
 * layout and passes its root to bind, which finds each view by id in alphabetical id order and
 * builds the binding only when all of them are present. A missing id ends bind with a
 * NullPointerException naming that id, and a root that is not a ScrollView ends it with a
 * ClassCastException.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.widget.TouchImageButton;

public final class FyLayoutFuDialogTuijianBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TouchImageButton cancelButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView desc1Text;

  @NonNull
  public final TextView desc2Text;

  @NonNull
  public final TextView funame1Text;

  @NonNull
  public final TextView funame2Text;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout item1Layout;

  @NonNull
  public final LinearLayout item2Layout;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final TextView qing1Text;

  @NonNull
  public final TextView qing2Text;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private FyLayoutFuDialogTuijianBinding(@NonNull ScrollView rootView,
      @NonNull TouchImageButton cancelButton, @NonNull TextView contentText,
      @NonNull TextView desc1Text, @NonNull TextView desc2Text, @NonNull TextView funame1Text,
      @NonNull TextView funame2Text, @NonNull ImageView iconImage,
      @NonNull LinearLayout item1Layout, @NonNull LinearLayout item2Layout,
      @NonNull LinearLayout linkLayout, @NonNull TextView qing1Text, @NonNull TextView qing2Text,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.desc1Text = desc1Text;
    this.desc2Text = desc2Text;
    this.funame1Text = funame1Text;
    this.funame2Text = funame2Text;
    this.iconImage = iconImage;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
    this.linkLayout = linkLayout;
    this.qing1Text = qing1Text;
    this.qing2Text = qing2Text;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FyLayoutFuDialogTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutFuDialogTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the layout root instead of parent; any attaching
    // is done by the addView call below.
    View root = inflater.inflate(R.layout.fy_layout_fu_dialog_tuijian, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutFuDialogTuijianBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.fy_dialog_tuijian_cancel;
      // findChildViewById is generic, so the view at fy_dialog_tuijian_cancel must really be a
      // TouchImageButton; any other view type there throws a ClassCastException at this
      // assignment.
      TouchImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.fy_dialog_tuijian_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.fy_dialog_tuijian_desc1;
      TextView desc1Text = ViewBindings.findChildViewById(rootView, id);
      if (desc1Text == null) {
        break missingId;
      }

      id = R.id.fy_dialog_tuijian_desc2;
      TextView desc2Text = ViewBindings.findChildViewById(rootView, id);
      if (desc2Text == null) {
        break missingId;
      }

      id = R.id.fy_dialog_tuijian_funame1;
      TextView funame1Text = ViewBindings.findChildViewById(rootView, id);
      if (funame1Text == null) {
        break missingId;
      }

      id = R.id.fy_dialog_tuijian_funame2;
      TextView funame2Text = ViewBindings.findChildViewById(rootView, id);
      if (funame2Text == null) {
        break missingId;
      }

      id = R.id.fy_dialog_tuijian_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.fy_dialog_tuijian_item1;
      LinearLayout item1Layout = ViewBindings.findChildViewById(rootView, id);
      if (item1Layout == null) {
        break missingId;
      }

      id = R.id.fy_dialog_tuijian_item2;
      LinearLayout item2Layout = ViewBindings.findChildViewById(rootView, id);
      if (item2Layout == null) {
        break missingId;
      }

      id = R.id.fy_dialog_tuijian_link;
      LinearLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.fy_dialog_tuijian_qing1;
      TextView qing1Text = ViewBindings.findChildViewById(rootView, id);
      if (qing1Text == null) {
        break missingId;
      }

      id = R.id.fy_dialog_tuijian_qing2;
      TextView qing2Text = ViewBindings.findChildViewById(rootView, id);
      if (qing2Text == null) {
        break missingId;
      }

      id = R.id.fy_dialog_tuijian_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.fy_dialog_tuijian_title;
      // This is the last lookup, so reaching the return below means all fourteen views were found.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only once every lookup has succeeded, so a wrong root type is reported only
      // after all ids are confirmed present.
      return new FyLayoutFuDialogTuijianBinding((ScrollView) rootView, cancelButton, contentText,
          desc1Text, desc2Text, funame1Text, funame2Text, iconImage, item1Layout, item2Layout,
          linkLayout, qing1Text, qing2Text, subtitleText, titleText);
    }
    // Only the first failure is reported; if both desc2 and title are missing, the break happens
    // at desc2, and the message names fy_dialog_tuijian_desc2 alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
