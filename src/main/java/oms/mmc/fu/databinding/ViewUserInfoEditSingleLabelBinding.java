/*
 * Binds a label view made of a title, a value text view and an edit field. Only bind is provided,
 * taking a view inflated elsewhere. It finds the edit field, the title and the value text in that
 * order, and throws on the first one that is absent.
 */
package oms.mmc.fu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;

public final class ViewUserInfoEditSingleLabelBinding implements ViewBinding {
  /**
   * Left uncast, so the root may be any View type.
   */
  @NonNull
  private final View rootView;

  /** 编辑值 */
  @NonNull
  public final EditText valueEdit;

  /** 字段标题 */
  @NonNull
  public final TextView titleText;

  /** 字段值 */
  @NonNull
  public final AppCompatTextView valueText;

  private ViewUserInfoEditSingleLabelBinding(@NonNull View rootView, @NonNull EditText valueEdit,
      @NonNull TextView titleText, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.valueEdit = valueEdit;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoEditSingleLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.UserInfoEditLabelEtValue;
      EditText valueEdit = ViewBindings.findChildViewById(rootView, id);
      if (valueEdit == null) {
        break missingId;
      }

      id = R.id.UserInfoEditLabelTvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.UserInfoEditLabelTvValue;
      // Typed as AppCompatTextView, so the view with this id must be that class or a subclass;
      // otherwise the assignment fails at runtime with ClassCastException.
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The holder is built only once all three lookups have returned non-null views.
      return new ViewUserInfoEditSingleLabelBinding(rootView, valueEdit, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
