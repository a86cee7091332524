/*
 * Provider that builds a new ServiceCreatorResult from the module's config on every get call. It
 * does this through the static provideService, which can also be called directly, without a
 * provider.
 */
package app.core;

public final class ServiceProvider2 implements Provider2<ServiceCreatorResult> {

  private final ServiceHolder3 module;

  public ServiceProvider2(  ServiceHolder3 module) {
    this.module = module;
  }

  public static ServiceProvider2 create(  ServiceHolder3 module) {
    return new ServiceProvider2(module);
  }

  public static ServiceCreatorResult provideService(  ServiceHolder3 instance) {
    return ServiceCreator.createService(instance.getConfig());
  }

  @Override
  public ServiceCreatorResult get() {
    return provideService(module);
  }
}
