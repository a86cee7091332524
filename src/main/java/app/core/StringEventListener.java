package app.core;

/**
 * Listener for a string-based process that reports start, key-value updates, finish with text, and
 * cancel.
 */
public interface StringEventListener {
   void onCancel();

   void onFinish(String text);

   void onStart(String text);

   void onUpdate(String key, String value);
}
