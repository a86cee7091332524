/*
 * A Volley request whose body is decoded to a String by the base class.
 */
package app.core;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.velviria.base.http.HttpRequest;

public class HttpStringRequest extends BaseHttpRequest<String> {

	public HttpStringRequest(HttpRequest httpRequest, ResultCallback<String> callback) {
		super(httpRequest, callback);
	}

	@Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
		// The base hook runs before decoding, so it sees every response, including ones that later
		// fail to parse.
		handleNetworkResponse(response);
        String parsedString = decodeResponseBody(response);
		// The literal "ParseError" returned by the decoder marks failure; a body that is exactly
		// that text is also treated as a parse error.
		if (parsedString.equals("ParseError")) {
			return Response.error(new ParseError());
		}
		// Cache headers come from the same response, so Volley's caching follows the server's
		// headers.
		return Response.success(parsedString, HttpHeaderParser.parseCacheHeaders(response));
    }
}
