/*
 * Holds one static prepare method with an empty body, so calling it only initializes this class.
 */
package app.core;

public final class WarmUp
{
  public static void prepare()
  {
  }
}
