package app.core;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/**
 * Reports data and checks the response.
 */
public interface DataReporter2 {
	/**
	 * @param reportRequest 数据上传对象
	 */
	public DataReportResult report(DataReportRequest reportRequest)
			throws InterruptedException;

	/**
	 * Declared to throw JSONException, so callers must handle a detail string that does not parse.
	 */
	public boolean checkResponse(String detail) throws JSONException;

}
