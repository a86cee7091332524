/*
 * Runnable that performs one report RPC through the outer reporter's service and publishes the
 * outcome in the static DataReporter.result, so the last task to finish wins.
 */
package app.core;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

class DataReportTask implements Runnable {
    final DataReporter outer;
    final DataReportRequest request;

    DataReportTask(DataReporter outer, DataReportRequest request) {
        this.outer = outer;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            DataReporter.result = outer.rpcService.reportData(request);
        } catch (Throwable t) {
            // Any Throwable becomes a failure result whose resultCode carries the stack trace.
            DataReporter.result = new DataReportResult();
            DataReporter.result.success = false;
            DataReporter.result.resultCode = "static data rpc upload error, " + ErrorLogger.getStackTrace(t);
            ErrorLogger.getStackTrace(t);
        }
    }
}
