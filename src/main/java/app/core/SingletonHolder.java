/*
 * Has a private constructor and one shared INSTANCE, and holds no state.
 */
package app.core;

public final class SingletonHolder {
   public static final SingletonHolder INSTANCE = new SingletonHolder();

   private SingletonHolder() {
   }
}
