package app.core;

import java.util.List;

/**
 * Runs every before-method in list order, then the wrapped statement.
 */
public class RunBeforeMethods extends Statement3 {
   private final List<TestMethod> befores;
   private final Statement3 next;
   private final Object target;

   public RunBeforeMethods(Statement3 next, List<TestMethod> befores, Object target) {
      this.next = next;
      this.befores = befores;
      this.target = target;
   }

   protected void runBefore(TestMethod method) throws Throwable {
      // Any throw from a before-method stops the loop, so next is never evaluated.
      method.invokeExplosively(this.target);
   }

   @Override
   public void evaluate() throws Throwable {
      for (TestMethod method : this.befores) {
         this.runBefore(method);
      }

      this.next.evaluate();
   }
}
