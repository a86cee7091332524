/*
 * Binds the almanac_zeri_yiji_sub_item layout, whose root element is itself a TextView, so no
 * child lookup takes place. bind casts the given view and stores it twice, as rootView and as
 * text.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wz.platform.huangli.R;

public final class AlmanacZeriYijiSubItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private AlmanacZeriYijiSubItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriYijiSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriYijiSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.almanac_zeri_yiji_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriYijiSubItemBinding bind(@NonNull View rootView) {
    // Null input fails here with the message rootView; a non-null view that is not a TextView
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView refer to one object, so setting text through either field changes the same
    // view.
    TextView text = (TextView) rootView;

    return new AlmanacZeriYijiSubItemBinding((TextView) rootView, text);
  }
}
