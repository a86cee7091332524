/*
 * A provider that builds an ApiService from an ApiModule and a base URL supplied by another
 * provider.
 */
package app.core;

import javax.inject.Provider;

public final class ServiceFactory implements Provider2<ApiService> {
  private final ApiModule apiModule;

  private final Provider<String> urlProvider;

  public ServiceFactory(ApiModule apiModule, Provider<String> urlProvider) {
    this.apiModule = apiModule;
    this.urlProvider = urlProvider;
  }

  public static ServiceFactory create(ApiModule apiModule, Provider<String> urlProvider) {
    return new ServiceFactory(apiModule, urlProvider);
  }

  /**
   * The module creates the API for the given URL and ServiceCreator wraps it; no factory instance
   * is needed.
   */
  public static ApiService provideApi(ApiModule apiModule, String url) {
    return ServiceCreator.create(apiModule.createApi(url));
  }

  @Override
  public ApiService get() {
    // The URL provider is asked again on every get, so each call builds a fresh service for
    // whatever URL it returns at that moment.
    return provideApi(apiModule, urlProvider.get());
  }
}
