/*
 * Stateless singleton whose only instance is INSTANCE.
 */
package app.core;

public final class Singleton {
  public static final Singleton INSTANCE = new Singleton();

  private Singleton() {
  }
}
