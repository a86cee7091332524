/*
 * Exposes one VIP protocol URL, fixed at class load, with the app flavor segment chosen from
 * AppContext.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class VipProtocolUrls {
   public static final VipProtocolUrls INSTANCE;
   private static final String PROTOCOL_URL;

   private VipProtocolUrls() {
   }

   public final String getProtocolUrl() {
      return PROTOCOL_URL;
   }

   static {
      VipProtocolUrls instance = new VipProtocolUrls();
      INSTANCE = instance;
      String flavor;
      // Evaluated once in the static initializer, so a later change in isZiwei does not alter the
      // returned URL.
      if (AppContext.Companion.getInstance().isZiwei()) {
         flavor = "ziwei";
      } else {
         flavor = "bazi";
      }

      PROTOCOL_URL = "https://portal.example/appone/overseas/" + flavor + "/vip/protocol";
   }
}
