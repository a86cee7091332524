/*
 * Binds the dialog_goods_select_address layout. inflate builds the tree and hands its root to
 * bind, which finds an ImageView, an AddressSelectView and a TextView by id and returns them with
 * the root cast to ConstraintLayout. A missing child ends bind with a NullPointerException naming
 * the first absent id, so callers get either a full binding or none.
 */
package com.wz.platform.home.databinding;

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

import com.wz.platform.base.view.AddressSelectView;
import com.wz.platform.home.R;

public final class DialogGoodsSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView SelectAddressDialogIvClose;

  @NonNull
  public final AddressSelectView SelectAddressDialogSelectView;

  @NonNull
  public final TextView SelectAddressDialogTvTitle;

  private DialogGoodsSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView SelectAddressDialogIvClose,
      @NonNull AddressSelectView SelectAddressDialogSelectView,
      @NonNull TextView SelectAddressDialogTvTitle) {
    this.rootView = rootView;
    this.SelectAddressDialogIvClose = SelectAddressDialogIvClose;
    this.SelectAddressDialogSelectView = SelectAddressDialogSelectView;
    this.SelectAddressDialogTvTitle = SelectAddressDialogTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params while the
    // step below decides whether to add the root; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_goods_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSelectAddressBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Lookups stop at the first miss: if SelectAddressDialog_selectView is absent,
    // SelectAddressDialog_tvTitle is never searched and the message names the selectView id.
    missingId: {
      id = R.id.SelectAddressDialog_ivClose;
      ImageView SelectAddressDialogIvClose = ViewBindings.findChildViewById(rootView, id);
      if (SelectAddressDialogIvClose == null) {
        break missingId;
      }

      id = R.id.SelectAddressDialog_selectView;
      // A view of a class other than AddressSelectView under this id throws ClassCastException
      // here rather than reaching the missing-view message.
      AddressSelectView SelectAddressDialogSelectView = ViewBindings.findChildViewById(rootView, id);
      if (SelectAddressDialogSelectView == null) {
        break missingId;
      }

      id = R.id.SelectAddressDialog_tvTitle;
      TextView SelectAddressDialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (SelectAddressDialogTvTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children resolve, so a root of another type fails here
      // with ClassCastException.
      return new DialogGoodsSelectAddressBinding((ConstraintLayout) rootView,
          SelectAddressDialogIvClose, SelectAddressDialogSelectView, SelectAddressDialogTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
