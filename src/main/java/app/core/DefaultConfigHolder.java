/*
 * Holds one shared, volatile ConfigSource, created eagerly as DefaultConfigSource.
 */
package app.core;

public final class DefaultConfigHolder {

  private static volatile ConfigSource instance = new DefaultConfigSource();

  public static ConfigSource getInstance() {
    return instance;
  }
}
