/*
 * A dependency-injection factory that builds a DataRepository from three providers. The static
 * create and newInstance methods allow building the factory or a repository directly. get()
 * resolves each provider at call time and constructs a new DataRepository each time it is called,
 * so it does not cache one instance.
 */
package app.core;

import android.app.Application;

public final class DataRepositoryFactory implements Provider2<DataRepository> {
  private final Provider<ServiceApi> apiProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LocalStore> storeProvider;

  public DataRepositoryFactory(Provider<ServiceApi> apiProvider, Provider<Application> applicationProvider,
      Provider<LocalStore> storeProvider) {
    this.apiProvider = apiProvider;
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  public static DataRepositoryFactory create(Provider<ServiceApi> apiProvider,
      Provider<Application> applicationProvider, Provider<LocalStore> storeProvider) {
    return new DataRepositoryFactory(apiProvider, applicationProvider, storeProvider);
  }

  public static DataRepository newInstance(ServiceApi api, Application application,
      LocalStore store) {
    return new DataRepository(api, application, store);
  }

  @Override
  public DataRepository get() {
    return newInstance(apiProvider.get(), applicationProvider.get(), storeProvider.get());
  }
}
