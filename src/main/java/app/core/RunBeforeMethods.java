/*
 * A JUnit Statement that invokes each listed before method on the test object in list order, then
 * evaluates the wrapped statement.
 */
package app.core;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.Statement;
import java.util.List;

public class RunBeforeMethods extends Statement {
   private final List<FrameworkMethod> befores;
   private final Statement next;
   private final Object target;

   public RunBeforeMethods(Statement next, List<FrameworkMethod> befores, Object target) {
      this.next = next;
      this.befores = befores;
      this.target = target;
   }

   /**
    * Protected so a subclass can change how one method runs. invokeExplosively rethrows what the
    * method throws instead of wrapping it.
    */
   protected void runBefore(FrameworkMethod method) throws Throwable {
      method.invokeExplosively(this.target);
   }

   @Override
   public void evaluate() throws Throwable {
      // If any before method throws, the loop stops and next is never evaluated, so the test body
      // is skipped.
      for (FrameworkMethod method : this.befores) {
         this.runBefore(method);
      }

      this.next.evaluate();
   }
}
