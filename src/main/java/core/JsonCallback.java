package core;

import app.core.ApiResponse;

/** Answer of a JSON request: the parsed body on success, the error otherwise. */
public class JsonCallback<T> {
    public void onSuccess(T response) {
    }

    public void onError(ApiResponse result) {
    }
}
