// Stand-in for the Alipay security SDK's DataReportResult (the Alipay SDK isn't served): the
// outcome of a device-data report, whether it succeeded and its result code.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}
