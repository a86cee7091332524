package oms.mmc.pay;

import org.json.JSONObject;

/** Reads the pay server's order check answer; only an answer that says the order is paid counts as paid. */
public class PayResultParser {

    public static class CheckResult {
        private final boolean paid;

        CheckResult(boolean paid) {
            this.paid = paid;
        }

        public boolean isPaid() {
            return paid;
        }
    }

    public static CheckResult failure() {
        return new CheckResult(false);
    }

    /** Paid when the answer (or its "data") has "status" 1 or "paid" true; anything unreadable is not paid. */
    public static CheckResult parse(String data) {
        try {
            JSONObject json = new JSONObject(data);
            JSONObject obj = json.optJSONObject("data") != null ? json.optJSONObject("data") : json;
            return new CheckResult(obj.optInt("status", 0) == 1 || obj.optBoolean("paid", false));
        } catch (Exception e) {
            return failure();
        }
    }
}
