package app.core;

import app.core.cm1;
import app.core.g51;

public abstract class MainCoroutineDispatcher extends g51 {
   /**
    * Names only the main dispatcher and its immediate variant. Anything else gets null, so
    * toString falls back to class name and hex address.
    */
   protected final String aa() {
      MainCoroutineDispatcher main = cm1.c();
      String description;
      if(this == main) {
         description = "Dispatchers.Main";
      } else {
         MainCoroutineDispatcher immediate;
         try {
            immediate = main.z();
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
   public g51 limitedParallelism(int parallelism, String name) {
      // Parallelism is validated before the named dispatcher is built.
      DispatcherUtils.checkParallelism(parallelism);
      return DispatcherUtils.withName(this, name);
   }

   @Override
   public String toString() {
      String description = this.aa();
      if(description == null) {
         description = DebugUtils.classSimpleName(this) + '@' + DebugUtils.hexAddress(this);
      }

      return description;
   }
}
