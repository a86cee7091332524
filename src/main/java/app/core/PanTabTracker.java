/*
 * Records professional-pan analytics events through DeviceInfo2.recordEvent: three screen entries
 * and one settings click. Each method reads its own key from ZiWeiProfessionalPanManager.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import com.velviria.ziwei.professionalpanlib.ZiWeiProfessionalPanManager;

public final class PanTabTracker {
   /**
    * Created when the class loads. The private constructor makes this the only instance, and the
    * class keeps no state.
    */
   public static final PanTabTracker INSTANCE = new PanTabTracker();

   private PanTabTracker() {
   }

   /**
    * Each method records one event, and only for a non-null activity. The key comes from
    * ZiWeiProfessionalPanManager's shared instance; the label is fixed text.
    */
   public final void trackFlyingStarPan(FragmentActivity activity) {
      if (activity != null) {
         // The label goes to recordEvent as the third argument after the key; nothing is returned
         // or awaited.
         DeviceInfo2.recordEvent(activity, ZiWeiProfessionalPanManager.Companion.getInstance().getFeixingPanEnterKey(), "进入飞星盘的人数");
      }

   }

   public final void trackSanHePan(FragmentActivity activity) {
      if (activity != null) {
         DeviceInfo2.recordEvent(activity, ZiWeiProfessionalPanManager.Companion.getInstance().getSanhePanEnterKey(), "进入三合盘的人数");
      }

   }

   public final void trackProfessionalPanSettings(FragmentActivity activity) {
      if (activity != null) {
         DeviceInfo2.recordEvent(activity, ZiWeiProfessionalPanManager.Companion.getInstance().getSettingClickKey(), "点击专业盘_排盘设置");
      }

   }

   public final void trackFourTransformationPan(FragmentActivity activity) {
      if (activity != null) {
         DeviceInfo2.recordEvent(activity, ZiWeiProfessionalPanManager.Companion.getInstance().getSihuaPanEnterKey(), "进入四化盘的人数");
      }

   }
}
