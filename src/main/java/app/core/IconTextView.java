/*
 * Horizontal row made of an optional icon followed by a text label, built only through create. The
 * text, the text color and the click listener all go to the label. create sets 16sp text and a
 * two-color list. With a null drawable no icon is added, and the label gets no left margin.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconTextView extends LinearLayout {
   private Context context;
   private TextView label = null;

   private IconTextView(Context context, Drawable drawable) {
      super(context);
      this.context = context;
      this.setOrientation(HORIZONTAL);
      context = this.context;
      LayoutParams params;
      if (drawable != null) {
         ImageView iconView = new ImageView(context);
         // As a background, the drawable is stretched to the icon view's bounds.
         iconView.setBackgroundDrawable(drawable);
         // The icon is square, LayoutDimens.iconSize on each side, and centered vertically in the
         // row.
         params = new LayoutParams(LayoutDimens.iconSize, LayoutDimens.iconSize);
         params.gravity = Gravity.CENTER_VERTICAL;
         this.addView(iconView, params);
      }

      this.label = new TextView(context);
      params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      params.gravity = Gravity.CENTER_VERTICAL;
      if (drawable != null) {
         // The margin is only needed to space the label from an icon.
         params.leftMargin = LayoutConstants.iconMargin;
      }

      this.addView(this.label, params);
   }

   public static IconTextView create(Context context, Drawable drawable) {
      IconTextView view = new IconTextView(context, drawable);
      if (view.label != null) {
         view.label.setTextSize(16.0F);
      }

      // Passes two packed colors to createColorList, which decides how they map to states.
      view.setTextColor(DrawableFactory.createColorList(-16758391, -65536));
      return view;
   }

   @Override
   public final void setOnClickListener(OnClickListener listener) {
      if (this.label != null) {
         this.label.setOnClickListener(listener);
      }

   }

   public final void setText(CharSequence text) {
      if (this.label != null) {
         this.label.setText(text);
      }

   }

   public final void setTextColor(ColorStateList colors) {
      if (this.label != null) {
         this.label.setTextColor(colors);
      }

   }
}
