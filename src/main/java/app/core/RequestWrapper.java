/*
 * An Evaluator that binds a value to a fixed name in a new scope.
 */
package app.core;

final class RequestWrapper implements Evaluator {
  private final Environment2 factory;
  private final String key;

  public RequestWrapper(Environment2 factory, String key) {
    this.factory = factory;
    this.key = key;
  }

  @Override
  public final Environment2 evaluate(Completion value) {
    // The value is defined in a child environment of the stored one, and that child is returned.
    Environment2 environment = this.factory.child();
    environment.defineLocal(this.key, value);
    return environment;
  }
}
