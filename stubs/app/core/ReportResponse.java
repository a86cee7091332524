package app.core;

/**
 * Stand-in for the Alipay security SDK's report response model, which the code names
 * app.core.ReportResponse (the Alipay SDK isn't served): whether a report succeeded and its result
 * code, as ReportConverter copies them from the RPC result.
 */
public class ReportResponse {
    public boolean success;
    public String resultCode;
}
