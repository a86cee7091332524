package app.core;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * An HTTP stack abstraction.
 */
@Deprecated
public interface HttpStack2 {
    /**
     * Performs an HTTP request with the given parameters.
     *
     * @param request the request to perform
     * @param headers additional headers for the request
     * @return HttpResponse   The HTTP response.
     */
    HttpResponse performRequest(Request<?> request, Map<String, String> headers)
        throws IOException, AuthFailureError;

}
