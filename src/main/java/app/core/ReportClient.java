/*
 * Lazily creates one shared report client: the first getOrCreate call with a non-null context
 * resolves the RPC provider and builds the instance. execute() converts the report data to a
 * request, sends it, and converts the reply back.
 */
package app.core;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class ReportClient implements ApiClient2 {

    private static ApiClient2 instance;
    private static DataReporter2 rpcClient;

    public static ApiClient2 getOrCreate(Context context, String str) {
        if (context == null) {
            return null;
        } else {
            // Only the first successful call resolves a provider; later calls return the existing
            // client even when str differs.
            if (instance == null) {
                rpcClient = ServiceLocator.resolveFirstProvider(context, str);
                instance = new ReportClient();
            }
            return instance;
        }
    }

    @Override
    public ReportResponse execute(ReportData reportData) throws InterruptedException {
        DataReportRequest dataReportRequest = ReportConverter.toRequest(reportData);
        return ReportConverter.toResponse(rpcClient.report(dataReportRequest));
    }

    @Override
    public boolean isAvailable(String str) throws JSONException {
        return rpcClient.checkResponse(str);
    }
}
