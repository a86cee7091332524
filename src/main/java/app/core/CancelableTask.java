/*
 * Marker type for a task that is both runnable and cancelable.
 */
package app.core;

import anet.channel.request.Cancelable;

public interface CancelableTask extends Cancelable, Runnable {
}
