package app.core;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Stand-in for the Alipay security SDK's model converter, which the code names
 * app.core.ReportConverter (the Alipay SDK isn't served): turns a report into the RPC request and
 * the RPC result into a report response (null for no result).
 */
public final class ReportConverter {
    private ReportConverter() {
    }

    public static DataReportRequest toRequest(ReportData reportData) {
        return new DataReportRequest();
    }

    public static ReportResponse toResponse(DataReportResult result) {
        if (result == null) {
            return null;
        }
        ReportResponse response = new ReportResponse();
        response.success = result.success;
        response.resultCode = result.resultCode;
        return response;
    }
}
