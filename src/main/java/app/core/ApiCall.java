package app.core;

/**
 * Sends events to a dispatcher as requests built from the endpoint, encoding and body encoder.
 *
 * @param <T>
 *			the type of the event payload
 */
final class ApiCall<T> implements Subscribable<T> {

	private final HttpClient client;
	private final String endpoint;
	private final EncodingFactory gson;
	private final BodyEncoder<T, byte[]> bodyEncoder;
	private final EventDispatcher dispatcher;

	ApiCall(
			HttpClient client,
			String endpoint,
			EncodingFactory gson,
			BodyEncoder<T, byte[]> bodyEncoder,
			EventDispatcher dispatcher) {
		this.client = client;
		this.endpoint = endpoint;
		this.gson = gson;
		this.bodyEncoder = bodyEncoder;
		this.dispatcher = dispatcher;
	}

	@Override
	public void subscribe(DataEvent<T> event) {
		// Errors go to a callback that drops them, so failures here stay silent; call
		// sendWithCallback to see them.
		sendWithCallback(event, e -> ignoreError(e));
	}

	public void sendWithCallback(DataEvent<T> event, ErrorCallback callback) {
		// A new request is built for every event; client, endpoint and encoders are shared.
		dispatcher.send(RequestBuilder.create()
				.client(client)
				.body(event)
				.endpoint(endpoint)
				.bodyEncoder(bodyEncoder)
				.gson(gson)
				.build(), callback);
	}

	private static void ignoreError(Exception e) {
	}
}
