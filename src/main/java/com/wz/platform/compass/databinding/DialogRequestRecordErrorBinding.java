/*
 * Binds the seven required child views of the error-report dialog layout, an EditText, four
 * TextViews and two plain Views, to final fields for the caller. inflate builds
 * R.layout.dialog_request_record_error and passes its root to bind, and bind also accepts a root
 * inflated elsewhere. bind searches the ids in a fixed order and returns a complete binding, or
 * throws naming the first id it could not find.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

/**
 * 对应 dialog_request_record_error.xml
 */
public final class DialogRequestRecordErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The two divider fields are typed as plain View, so any view type under those ids satisfies
   * bind.
   */
  @NonNull
  public final View divider1View;

  @NonNull
  public final View divider2View;

  /**
   * Private so instances come only from bind; the order of arguments there must match these
   * parameters, since four TextViews in a row would compile even if swapped.
   */
  private DialogRequestRecordErrorBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText inputEt, @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull TextView contentTv, @NonNull TextView titleTv, @NonNull View divider1View,
      @NonNull View divider2View) {
    this.rootLayout = rootLayout;
    this.inputEt = inputEt;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
    this.divider1View = divider1View;
    this.divider2View = divider2View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogRequestRecordErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestRecordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_request_record_error, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestRecordErrorBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    // Lookups stop at the first absent view, so only one missing id is reported per call.
    missingId: {
      // For example, if tv_content is absent, et_input, tv_cancel and tv_confirm are found, the
      // fourth lookup breaks with id set to R.id.tv_content, and tv_title and the dividers are not
      // searched.
      id = R.id.et_input;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.xpopup_divider1;
      View divider1View = ViewBindings.findChildViewById(rootView, id);
      if (divider1View == null) {
        break missingId;
      }

      id = R.id.xpopup_divider2;
      View divider2View = ViewBindings.findChildViewById(rootView, id);
      if (divider2View == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogRequestRecordErrorBinding((LinearLayout) rootView, inputEt, cancelTv,
          confirmTv, contentTv, titleTv, divider1View, divider2View);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
