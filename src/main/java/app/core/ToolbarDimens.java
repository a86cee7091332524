/*
 * Holds toolbar spacing and inset values plus a mutable scale, with one shared default instance
 * created during class initialisation. Each new instance copies its spaces and insets from
 * DefaultDimens and reads its scale from the GuideSettings ruler value at construction. Callers
 * reach the shared instance through getInstance or the Companion, so a setScale call on it is seen
 * by every caller.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(
   parameters = 0
)
public final class ToolbarDimens {
   public static final ToolbarDimens.Companion Companion = new ToolbarDimens.Companion((DefaultConstructorMarker)null);
   public static final int STABILITY_PARAMS;
   private float bottomInset;
   private float sideInset;
   private float endSpace;
   private float startSpace;
   private float topInset;
   private float scale;
   private static final ToolbarDimens DEFAULT;

   public ToolbarDimens() {
      // The value is copied once here; later changes in GuideSettings do not reach this instance
      // unless setScale is called.
      this.scale = GuideSettings.Companion.getInstance().getRulerCunMm();
      DefaultDimens defaults = DefaultDimens.INSTANCE;
      this.startSpace = defaults.getStartSpace();
      this.endSpace = defaults.getEndSpace();
      this.topInset = defaults.getTopInset();
      this.bottomInset = defaults.getBottomInset();
      this.sideInset = defaults.getSideInset();
   }

   public static final ToolbarDimens getInstance() {
      return Companion.getInstance();
   }

   public final float getBottomInset() {
      return this.bottomInset;
   }

   public final float getSideInset() {
      return this.sideInset;
   }

   public final float getEndSpace() {
      return this.endSpace;
   }

   public final float getStartSpace() {
      return this.startSpace;
   }

   public final float getScale() {
      return this.scale;
   }

   public final float getTopInset() {
      return this.topInset;
   }

   public final void setScale(float scale) {
      this.scale = scale;
   }

   static {
      STABILITY_PARAMS = 8;
      // Runs after Companion is assigned, so the shared default exists before any getInstance call
      // can return it.
      DEFAULT = new ToolbarDimens();
   }

   public static final class Companion {
      public final ToolbarDimens getInstance() {
         return ToolbarDimens.DEFAULT;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
