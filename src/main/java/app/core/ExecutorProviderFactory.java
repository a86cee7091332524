/*
 * Supplies an Executor from an ExecutorModule: get calls provideExecutor, which hands the module's
 * lightweight executor to ServiceCreator.create.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements InstanceProvider<Executor> {
   private final ExecutorModule module;

   public ExecutorProviderFactory(ExecutorModule module) {
      this.module = module;
   }

   public static ExecutorProviderFactory create(ExecutorModule executorModule) {
      return new ExecutorProviderFactory(executorModule);
   }

   public static Executor provideExecutor(ExecutorModule executorModule) {
      // Runs on every get, so this class keeps no result between calls.
      return ServiceCreator.create(executorModule.getLightweightExecutor());
   }

   @Override
   public Executor get() {
      return provideExecutor(this.module);
   }
}
