/*
 * Lazily creates one shared ThreadOwner on Dispatcher.DEFAULT, using double-checked locking on a
 * volatile field so that racing first calls build only one.
 */
package app.core;

class InstanceProvider {

    private static volatile ThreadOwner instance;

    public static ThreadOwner getInstance() {

        if (instance == null) {
            synchronized (InstanceProvider.class) {
                if (instance == null) {
                    instance = new ThreadOwner(Dispatcher.DEFAULT);
                }
            }
        }


        return instance;
    }

}
