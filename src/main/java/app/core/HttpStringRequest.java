package app.core;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.velviria.base.http.HttpRequest;

public class HttpStringRequest extends BaseRequest<String> {

	public HttpStringRequest(HttpRequest httpRequest, RequestListener<String> callback) {
		super(httpRequest, callback);
	}

	/**
	 * Treats the literal body "ParseError" as a parse failure rather than content.
	 */
	@Override
    protected Response<String> parseNetworkResponse(RawResponse response) {
		processResponse(response);
        String parsedString = parseResponseString(response);
		if (parsedString.equals("ParseError")) {
			return Response.error(new ParseError());
		}
		// Cache metadata comes from the response headers.
		return Response.success(parsedString, HeaderParser.parseCacheHeaders(response));
    }
}
