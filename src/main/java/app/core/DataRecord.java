/*
 * Declares start, stop and destroy callbacks for implementers; it holds no state.
 */
package app.core;

public interface DataRecord {
   void onDestroy();

   void onStart();

   void onStop();
}
