package app.core;

/**
 * Single-method callback that receives one string result.
 */
public interface StringCallback2 {
   void onResult(String result);
}
