/*
 * Gives typed access to the ten child views of the fy_layout_fu_dialog_qianming2 layout, whose
 * root must be a ScrollView. Both inflate overloads inflate that layout and hand its root to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all ten are
 * found; otherwise it throws a NullPointerException naming the first id it could not find. getRoot
 * returns the ScrollView passed to bind, and the public fields are set once in the private
 * constructor.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.fu.view.EditBySpaceLayout;

public final class FyLayoutFuDialogQianming2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText wishInput;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView wishLabel;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView wishTip;

  @NonNull
  public final EditBySpaceLayout familyLayout;

  private FyLayoutFuDialogQianming2Binding(@NonNull ScrollView rootView,
      @NonNull EditText addressInput, @NonNull EditText nameInput, @NonNull EditText wishInput,
      @NonNull TextView addressLabel, @NonNull TextView nameLabel, @NonNull TextView timeLabel,
      @NonNull TextView wishLabel, @NonNull TextView timeText, @NonNull TextView wishTip,
      @NonNull EditBySpaceLayout familyLayout) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.nameInput = nameInput;
    this.wishInput = wishInput;
    this.addressLabel = addressLabel;
    this.nameLabel = nameLabel;
    this.timeLabel = timeLabel;
    this.wishLabel = wishLabel;
    this.timeText = timeText;
    this.wishTip = wishTip;
    this.familyLayout = familyLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FyLayoutFuDialogQianming2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutFuDialogQianming2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; parent only supplies layout params for root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fy_layout_fu_dialog_qianming2, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutFuDialogQianming2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.fy_fu_qianming_edit_addr;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.fy_fu_qianming_edit_name;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.fy_fu_qianming_edit_wish;
      EditText wishInput = ViewBindings.findChildViewById(rootView, id);
      if (wishInput == null) {
        break missingId;
      }

      id = R.id.fy_fu_qianming_label_addr;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.fy_fu_qianming_label_name;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.fy_fu_qianming_label_time;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.fy_fu_qianming_label_wish;
      TextView wishLabel = ViewBindings.findChildViewById(rootView, id);
      if (wishLabel == null) {
        break missingId;
      }

      id = R.id.fy_fu_qianming_text_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.fy_fu_qianming_wish_tip;
      TextView wishTip = ViewBindings.findChildViewById(rootView, id);
      if (wishTip == null) {
        break missingId;
      }

      // Checked last, so if this view and any earlier one are both missing, the exception names
      // the earlier one.
      id = R.id.jiaren;
      EditBySpaceLayout familyLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyLayout == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a ScrollView
      // fails here with a ClassCastException instead of the missing-view message.
      return new FyLayoutFuDialogQianming2Binding((ScrollView) rootView, addressInput, nameInput,
          wishInput, addressLabel, nameLabel, timeLabel, wishLabel, timeText, wishTip, familyLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // only fy_fu_qianming_text_time is absent, the seven lookups before it pass and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
