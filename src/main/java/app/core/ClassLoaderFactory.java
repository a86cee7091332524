/*
 * Creates a DelegateLastClassLoader, which looks in the given dex path before it asks the parent
 * loader.
 */
package app.core;

import dalvik.system.DelegateLastClassLoader;

public final class ClassLoaderFactory {
   public static DelegateLastClassLoader createDelegateClassLoader(String dexPath, ClassLoader parent) {
      return new DelegateLastClassLoader(dexPath, parent);
   }
}
