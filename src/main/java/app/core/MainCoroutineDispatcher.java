/*
 * Base class for main-thread coroutine dispatchers that name themselves in toString. The main
 * dispatcher and its immediate variant print their public names, and any other instance prints its
 * class name and hex address.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class MainCoroutineDispatcher extends CoroutineDispatcher {
   protected final String aa() {
      CoroutineDispatcher main = Dispatchers.getMain();
      String description;
      if(this == main) {
         description = "Dispatchers.Main";
      } else {
         CoroutineDispatcher immediate;
         try {
            immediate = Dispatchers.getMain().getImmediate();
         } catch (UnsupportedOperationException e) {
            immediate = null;
         }

         if(this == immediate) {
            description = "Dispatchers.Main.immediate";
         } else {
            description = null;
         }
      }

      return description;
   }

   public abstract MainCoroutineDispatcher z();

   @Override
   public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
      // After the count is validated, no limiting wrapper is created; the result comes from
      // namedOrThis with this dispatcher and the name.
      LimitedDispatcherKt.checkParallelism(parallelism);
      return LimitedDispatcherKt.namedOrThis(this, name);
   }

   @Override
   public String toString() {
      String description = this.aa();
      if(description == null) {
         description = DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this);
      }

      return description;
   }
}
