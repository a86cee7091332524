/*
 * Runnable that, when run, passes its stored ConnectionClient and position to
 * ConnectionClient.handlePosition.
 */
package app.core;

final class DelayedOwnerRunnable implements Runnable {
   final ConnectionClient owner;
   final int position;

   DelayedOwnerRunnable(ConnectionClient client, int position) {
      this.owner = client;
      this.position = position;
   }

   @Override
   public final void run() {
      ConnectionClient.handlePosition(this.owner, this.position);
   }
}
