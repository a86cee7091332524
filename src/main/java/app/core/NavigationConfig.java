/*
 * Mutable settings for a navigation bar: layout, background and tab color resources, gravity,
 * orientation, selected tab index and text size. Defaults are bottom gravity, horizontal
 * orientation and the library's navigation layout, background and color selector. Only the three
 * resource ids have setters.
 */
package app.core;

import android.view.Gravity;
import android.widget.LinearLayout;

import oms.mmc.bcview.R;

public final class NavigationConfig {
   /**
    * Starts at 0 and has no setter in this class.
    */
   private int tabIndex;

   private int layoutRes = R.layout.view_bc_navigation;
   private int backgroundRes = R.drawable.bc_navigation_bg;
   private int tabColorRes = R.color.bc_navigation_tab_color_selector;
   private int gravity = Gravity.BOTTOM;
   private int orientation = LinearLayout.HORIZONTAL;
   private float textSize;

   public NavigationConfig(){
      // Text size is 11sp converted to pixels by ResourceUtils.spToPx when the config is created.
      textSize = ResourceUtils.spToPx(11.0F);
   }

   public final int getBackgroundRes() {
      return this.backgroundRes;
   }

   public final int getGravity() {
      return this.gravity;
   }

   /**
    * The tabs sit side by side.
    */
   public final int getOrientation() {
      return this.orientation;
   }

   public final int getLayoutRes() {
      return this.layoutRes;
   }

   public final int getTabIndex() {
      return this.tabIndex;
   }

   public final int getTabColorRes() {
      return this.tabColorRes;
   }

   public final float getTextSize() {
      return this.textSize;
   }

   public final void setBackgroundRes(int backgroundRes) {
      this.backgroundRes = backgroundRes;
   }

   public final void setLayoutRes(int layoutRes) {
      this.layoutRes = layoutRes;
   }

   public final void setTabColorRes(int tabColorRes) {
      this.tabColorRes = tabColorRes;
   }
}
