package app.core;

/** A request handed to ApiClient.execute. */
public class ApiRequest {
}
