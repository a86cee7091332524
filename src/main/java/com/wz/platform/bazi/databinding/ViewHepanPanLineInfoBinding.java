/*
 * Wraps a row layout into typed references; the row holds a title, three values, three line views
 * and a bottom line. bind resolves all eight children by id, throws on the first missing one, and
 * returns a holder whose getRoot is the view passed in. Callers set texts and show or hide the
 * separators through the public fields. The holder neither inflates nor alters the views.
 */
package com.wz.platform.bazi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;

public final class ViewHepanPanLineInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * bottomLineView and line1View to line3View are typed as plain View, so any widget under those
   * ids binds. Only the title and value ids must resolve to TextViews, or bind fails with a cast
   * error.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView value1Text;

  @NonNull
  public final TextView value2Text;

  @NonNull
  public final TextView value3Text;

  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final View line3View;

  /**
   * The constructor only stores the references; bind guarantees that none of them is null.
   */
  private ViewHepanPanLineInfoBinding(@NonNull View rootView, @NonNull View bottomLineView,
      @NonNull TextView titleText, @NonNull TextView value1Text, @NonNull TextView value2Text,
      @NonNull TextView value3Text, @NonNull View line1View, @NonNull View line2View,
      @NonNull View line3View) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.titleText = titleText;
    this.value1Text = value1Text;
    this.value2Text = value2Text;
    this.value3Text = value3Text;
    this.line1View = line1View;
    this.line2View = line2View;
    this.line3View = line3View;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires all eight ids among rootView's descendants. The search runs in this order: bottom
   * line, title, the three values, then the three lines. The first absent one ends it.
   */
  @NonNull
  public static ViewHepanPanLineInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.HePanPanLineBottomLine;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.HePanPanLineTvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.HePanPanLineTvValue1;
      TextView value1Text = ViewBindings.findChildViewById(rootView, id);
      if (value1Text == null) {
        break missingId;
      }

      id = R.id.HePanPanLineTvValue2;
      TextView value2Text = ViewBindings.findChildViewById(rootView, id);
      if (value2Text == null) {
        break missingId;
      }

      id = R.id.HePanPanLineTvValue3;
      TextView value3Text = ViewBindings.findChildViewById(rootView, id);
      if (value3Text == null) {
        break missingId;
      }

      id = R.id.HePanPanLineViewLine1;
      View line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }

      id = R.id.HePanPanLineViewLine2;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.HePanPanLineViewLine3;
      View line3View = ViewBindings.findChildViewById(rootView, id);
      if (line3View == null) {
        break missingId;
      }

      return new ViewHepanPanLineInfoBinding(rootView, bottomLineView, titleText, value1Text,
          value2Text, value3Text, line1View, line2View, line3View);
    }
    // id holds whichever lookup failed. For example, if the title and first value exist but the
    // second value does not, the message names HePanPanLineTvValue2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
