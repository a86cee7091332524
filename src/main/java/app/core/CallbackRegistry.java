/*
 * Process-wide singleton that maps keys to RegistryCallback instances. Instances are created
 * lazily by double-checked locking, and callbacks are added through register.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * 回调注册表，按键保存回调。
 */
public class CallbackRegistry {
  /**
   * volatile makes the double-checked locking in getInstance publish a fully built instance.
   */
  private static volatile CallbackRegistry instance;
  Map<Object, RegistryCallback> callbacks = new HashMap<>();

  private CallbackRegistry() {
  }

  public static CallbackRegistry getInstance() {
    if (instance == null) {
      synchronized (CallbackRegistry.class) {
        if (instance == null) {
          instance = new CallbackRegistry();
        }
      }
    }
    return instance;
  }

  public void register(Object key, RegistryCallback callback) {
      // Null keys are silently ignored. A repeated key replaces the earlier callback.
      if(key!=null)callbacks.put(key, callback);
  }

}
