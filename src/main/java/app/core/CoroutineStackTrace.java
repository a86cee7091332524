/*
 * Builds a synthetic stack frame named after a method, reusing the file name and line of the
 * throwable's topmost frame.
 */
package app.core;

public final class CoroutineStackTrace {
  private static final String COROUTINE_TAG;

 static {
  COROUTINE_TAG = "_COROUTINE";
 }

   public static StackTraceElement create(Throwable instance, String method) {
   return createElement(instance, method);
 }

 private static final StackTraceElement createElement(Throwable instance, String method) {
  // Takes index 0 directly, so a throwable with an empty stack trace throws
  // ArrayIndexOutOfBoundsException here.
  StackTraceElement stackNode = instance.getStackTrace()[0];
   // The class becomes "_COROUTINE.<method>" and the method name is "_".
   return new StackTraceElement(COROUTINE_TAG + "." + method, "_", stackNode.getFileName(), stackNode.getLineNumber());
 }
}
