/*
 * Single-method callback that receives a Database2 instance in accept.
 */
package app.core;

public interface ResultCallback2 {
    public void accept(final Database2 db);
}
