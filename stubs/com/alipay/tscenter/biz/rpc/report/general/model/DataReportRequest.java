// Stand-in for the Alipay security SDK's DataReportRequest (the Alipay SDK isn't served): the
// request of a device-data report; the project's code only passes it along.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
