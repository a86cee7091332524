package app.core;

import java.util.Map;

/** The result map Alipay's PayTask hands back; "resultStatus" is 9000 for paid, 6001 for cancelled. */
public class PayResultParser {
    private final String status;

    public PayResultParser(Map<String, String> result) {
        status = result != null ? result.get("resultStatus") : null;
    }

    public String getStatus() {
        return status;
    }
}
