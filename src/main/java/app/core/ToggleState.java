/*
 * Mutable holder pairing an enabled flag, initially false, with text, initially empty.
 */
package app.core;

public class ToggleState {
  public boolean enabled = false;
  public String text = "";
}
