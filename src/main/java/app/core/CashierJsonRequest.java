/*
 * Supplies the request body by passing "cashier" and "main" to the inherited createJson.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierJsonRequest extends CashierBaseRequest {

    @Override
    protected JSONObject buildRequestJson() throws JSONException {
        return createJson("cashier","main");
    }
}
