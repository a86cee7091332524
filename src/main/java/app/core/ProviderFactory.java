package app.core;

/**
 * Each getter returns the matching endpoint from its factory.
 */
public class ProviderFactory {

    public Endpoint getPrimary() {
        return CloudEndpoints.primary();
    }

    public Endpoint getSecondary() {
        return CloudEndpoints.secondary();
    }

    public Endpoint getFallback() {
        return  FallbackEndpoint.create();
    }
}
