// Stand-in for the Alipay security SDK's DataReportService (the Alipay SDK isn't served): the RPC
// that sends a device-data report to Alipay's gateway and answers its result.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
