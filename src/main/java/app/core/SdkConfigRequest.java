/*
 * Defines a cashier request whose params come from createJson("sdkConfig", "obtain") and whose
 * version is fixed at "5.0.0".
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfigRequest extends CashierBaseRequest {
   @Override
   protected JSONObject getParams() throws JSONException {
      return CashierBaseRequest.createJson("sdkConfig", "obtain");
   }

   @Override
   protected String getVersion() {
      return "5.0.0";
   }
}
