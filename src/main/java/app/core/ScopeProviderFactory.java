/*
 * Supplies a ScopeConfig from a ConfigHolder: get calls provideScope, which hands
 * holder.getConfig() to RxHelper.toProvider on every call, keeping no result in this class.
 */
package app.core;

import javax.inject.Provider;

public final class ScopeProviderFactory implements Provider {
   private final ConfigHolder module;

   public ScopeProviderFactory(ConfigHolder module) {
      this.module = module;
   }

   public static ScopeProviderFactory create(ConfigHolder holder) {
      return new ScopeProviderFactory(holder);
   }

   public static ScopeConfig provideScope(ConfigHolder holder) {
      return RxHelper.toProvider(holder.getConfig());
   }

   @Override
   public ScopeConfig get() {
      return provideScope(this.module);
   }
}
