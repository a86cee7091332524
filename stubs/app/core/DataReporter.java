package app.core;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Stand-in for the Alipay security SDK's report client, which the code names app.core.DataReporter
 * (the Alipay SDK isn't served): a report runs DataReportTask, which publishes its outcome in
 * result. Alipay's report gateway can't be reached here, so the RPC service answers "not
 * available" and every report ends failed; a log check answers false.
 */
public class DataReporter implements DataReporter2 {
    static DataReportResult result;

    final DataReportService rpcService = request -> {
        throw new IllegalStateException("Alipay report gateway is not available");
    };

    public static DataReporter2 getClient(Context context, String gatewayUrl) {
        return new DataReporter();
    }

    @Override
    public DataReportResult report(DataReportRequest reportRequest) {
        result = null;
        new DataReportTask(this, reportRequest).run();
        return result;
    }

    @Override
    public boolean checkResponse(String detail) {
        return false;
    }
}
