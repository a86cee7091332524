/*
 * Supplies the API base address: the sandbox host while the shared pan manager reports ready, and
 * the production host otherwise.
 */
package app.core;

import com.velviria.ziwei.professionalpanlib.ZiWeiProfessionalPanManager;

public final class ApiHosts {
    public static final ApiHosts INSTANCE;

   private ApiHosts() {
   }

   public final String baseUrl() {
      return ZiWeiProfessionalPanManager.Companion.getInstance().getReady() ? "http://sandbox-api.service.example" : "https://api.service.example";
   }

   static {
      ApiHosts instance = new ApiHosts();
      INSTANCE = instance;
   }
}
