/*
 * Radio button that shows a remote icon above its text for each checked state, and can draw a red
 * dot near its top edge. setIcons stores both URLs, and setChecked reloads the URL for the new
 * state. The load callback applies a drawable only if it still matches the current state, so a
 * late result for the old state is dropped. setMiddleLargeIcon only changes the size used at the
 * next icon update.
 */
package com.wz.platform.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.util.Utils;

import java.util.Objects;

import app.core.ImageLoader2;
import app.core.ResourceUtils;
import app.core.StateHolder;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class RadioButtonWithRedPointNotify extends RadioButton {
   private final Paint paint = new Paint();
   /**
    * Radius of the dot, 4dp; drawRedPoint also uses it as the centre's y, so the dot's top touches
    * the view's top edge.
    */
   private final float iconRadius = ResourceUtils.dpToPx(4.0F);
   private String normalIconUrl;
   private String selectedIconUrl;
   private Drawable normalIcon;
   private Drawable selectedIcon;
   private boolean redPointVisible;
   private boolean middleLargeIcon;
   private boolean iconsConfigured;

   public RadioButtonWithRedPointNotify(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.paint.setAntiAlias(true);
      this.paint.setColor(Color.parseColor("#DC112B"));
   }

   private final void drawRedPoint(Canvas canvas) {
      // Centre x is two thirds of the width: on a 90px-wide button the dot centres at x=60.
      canvas.drawCircle(this.getWidth() / 3.0F * 2, this.iconRadius, this.iconRadius, this.paint);
   }

   private final void loadIcon(String iconUrl) {
      // A null or empty URL, no top activity or no loader makes this a no-op that leaves the
      // current icon in place.
      if (iconUrl != null && iconUrl.length() != 0) {
         Activity activity = Utils.getTopActivity();
         if (activity != null) {
            ImageLoader2 imageLoader = StateHolder.Companion.getInstance().getState();
            if (imageLoader != null) {
               imageLoader.loadWithDrawableCallback(activity, iconUrl, drawable -> onIconLoaded(this, iconUrl, drawable));
            }
         }
      }
   }

   // Applies a loaded icon only if it still matches the current checked state.
   private static final Unit onIconLoaded(RadioButtonWithRedPointNotify button, String iconUrl, Drawable drawable) {
      if (button.isChecked() && Objects.equals(iconUrl, button.selectedIconUrl)) {
         button.selectedIcon = drawable;
         button.updateCompoundDrawable();
      } else if (!button.isChecked() && Objects.equals(iconUrl, button.normalIconUrl)) {
         button.normalIcon = drawable;
         button.updateCompoundDrawable();
      }

      return Unit.INSTANCE;
   }

   private final void updateCompoundDrawable() {
      Drawable drawable = this.isChecked() ? this.selectedIcon : this.normalIcon;
      // The icon is squared to 32dp when middleLargeIcon is set, else 25dp, converted to pixels on
      // each update.
      int size = ResourceUtils.dpToPxInt(this.middleLargeIcon ? 32 : 25);
      if (drawable != null) {
         drawable.setBounds(0, 0, size, size);
         this.setCompoundDrawables(null, drawable, null, null);
      } else {
         // With no drawable loaded for the current state, any earlier icon is removed.
         this.setCompoundDrawables(null, null, null, null);
      }
   }

   public final void setIcons(String iconNormal, String iconSelected) {
      this.normalIconUrl = iconNormal;
      this.selectedIconUrl = iconSelected;
      this.iconsConfigured = true;
      String url = this.isChecked() ? this.selectedIconUrl : this.normalIconUrl;
      this.loadIcon(url);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (this.redPointVisible) {
         this.drawRedPoint(canvas);
      }

   }

   @Override
   public void setChecked(boolean checked) {
      super.setChecked(checked);
      // Until setIcons has run, checking changes only the button state, never the icon.
      if (this.iconsConfigured) {
         String url = checked ? this.selectedIconUrl : this.normalIconUrl;
         // A null URL clears the icon at once instead of loading. An empty URL reaches loadIcon,
         // is ignored there, and keeps the old icon.
         if (url != null) {
            this.loadIcon(url);
         } else {
            this.updateCompoundDrawable();
         }
      }

   }

   public final void setMiddleLargeIcon(boolean middleLargeIcon) {
      this.middleLargeIcon = middleLargeIcon;
   }

   public final void setRedPointShowStatus(boolean show) {
      this.redPointVisible = show;
      this.invalidate();
   }
}
