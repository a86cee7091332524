package app.core;

import java.lang.reflect.Method;

/**
 * Receives a callback for a {@link Method}.
 */
interface MethodVisitor {

  /**
   * Invoked once for each method passed to the visitor.
   */
  void visitMethod(Method method);
}
