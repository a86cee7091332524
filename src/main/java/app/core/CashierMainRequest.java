/*
 * Supplies CashierBaseRequest with the parameters that createParams builds from "cashier" and
 * "main", and adds nothing else.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierMainRequest extends CashierBaseRequest {

    @Override
    protected JSONObject buildRequestParams() throws JSONException {
        JSONObject params = createParams("cashier", "main");
        return params;
    }
}
