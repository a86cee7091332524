package app.core;

import org.json.JSONException;

/**
 * Stand-in for the Alipay security SDK's v2 report client interface, which the code names
 * app.core.ApiClient2 (the Alipay SDK isn't served): sends a report and checks a log detail.
 */
public interface ApiClient2 {
    ReportResponse execute(ReportData reportData) throws InterruptedException;

    boolean isAvailable(String str) throws JSONException;
}
