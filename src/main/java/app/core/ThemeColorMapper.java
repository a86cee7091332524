/*
 * Maps a theme number to a color resource: 0 and 1 each have their own color, and any other value
 * gets a third.
 */
package app.core;

import com.wz.platform.ziwei.R;

public final class ThemeColorMapper {
   /**
    * 根据类型获取对应的颜色资源
    */
   public static final int getColorRes(int currentTheme) {
      switch(currentTheme) {
      case 0:
         return R.color.color_E43F3F;
      case 1:
         return R.color.color_3D60CD;
      // Negative numbers and any value above 1 all end up here.
      default:
         return R.color.color_373A40;
      }
   }
}
