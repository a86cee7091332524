/*
 * Binds five AppCompatTextView children found beneath a supplied root view. The class offers only
 * bind, so the caller must already hold a view whose hierarchy contains these ids. The root is
 * kept as a plain View without any cast, so any view type can serve as root as long as the five
 * ids resolve beneath it. bind passes everything it finds to the private constructor, which stores
 * each view once.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class ViewSmartCompassInfoBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so getRoot returns exactly the object that was
   * passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView compassInfoBaGua;

  @NonNull
  public final AppCompatTextView compassInfoGoBtn;

  @NonNull
  public final AppCompatTextView compassInfoGuaXiang;

  @NonNull
  public final AppCompatTextView compassInfoLoc;

  @NonNull
  public final AppCompatTextView compassInfoPos;

  private ViewSmartCompassInfoBinding(@NonNull View rootView,
      @NonNull AppCompatTextView compassInfoBaGua, @NonNull AppCompatTextView compassInfoGoBtn,
      @NonNull AppCompatTextView compassInfoGuaXiang, @NonNull AppCompatTextView compassInfoLoc,
      @NonNull AppCompatTextView compassInfoPos) {
    this.rootView = rootView;
    this.compassInfoBaGua = compassInfoBaGua;
    this.compassInfoGoBtn = compassInfoGoBtn;
    this.compassInfoGuaXiang = compassInfoGuaXiang;
    this.compassInfoLoc = compassInfoLoc;
    this.compassInfoPos = compassInfoPos;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The lookups search rootView's children, so the views must already be placed under rootView
   * before this call.
   */
  @NonNull
  public static ViewSmartCompassInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // The order is BaGua, GoBtn, GuaXiang, Loc, Pos. If GoBtn and Pos are both missing, the
    // message names vCompassInfoGoBtn.
    missingId: {
      id = R.id.vCompassInfoBaGua;
      AppCompatTextView compassInfoBaGua = ViewBindings.findChildViewById(rootView, id);
      if (compassInfoBaGua == null) {
        break missingId;
      }

      id = R.id.vCompassInfoGoBtn;
      AppCompatTextView compassInfoGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (compassInfoGoBtn == null) {
        break missingId;
      }

      id = R.id.vCompassInfoGuaXiang;
      AppCompatTextView compassInfoGuaXiang = ViewBindings.findChildViewById(rootView, id);
      if (compassInfoGuaXiang == null) {
        break missingId;
      }

      id = R.id.vCompassInfoLoc;
      AppCompatTextView compassInfoLoc = ViewBindings.findChildViewById(rootView, id);
      if (compassInfoLoc == null) {
        break missingId;
      }

      id = R.id.vCompassInfoPos;
      AppCompatTextView compassInfoPos = ViewBindings.findChildViewById(rootView, id);
      if (compassInfoPos == null) {
        break missingId;
      }

      // No cast is applied to rootView here, so this step cannot fail once all five children are
      // found.
      return new ViewSmartCompassInfoBinding(rootView, compassInfoBaGua, compassInfoGoBtn,
          compassInfoGuaXiang, compassInfoLoc, compassInfoPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
