package app.core;

/**
 * Stores each evaluated value under a fixed key in the environment.
 */
final class KeyedValueSetter implements Evaluator {
  private final Environment2 environment;
  private final String key;

  public KeyedValueSetter(Environment2 environment, String key) {
    this.environment = environment;
    this.key = key;
  }

  @Override
  public final Environment2 evaluate(Completion val) {
    Environment2 env = environment;
    env.defineLocal(key, val);
    return env;
  }
}
