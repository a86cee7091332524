/*
 * Runs ThreadOwner tasks; PRIMARY and SECONDARY are its shared implementations.
 */
package app.core;

public interface Dispatcher {
  void dispatch(ThreadOwner task);

  Dispatcher PRIMARY = new PrimaryDispatcher();
  Dispatcher SECONDARY = new SecondaryDispatcher();
}
