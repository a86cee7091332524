/*
 * Casts any object to OutcomeReceiver, throwing ClassCastException for other types.
 */
package app.core;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverCasts {
	public static OutcomeReceiver asOutcomeReceiver(Object value) {
		return (OutcomeReceiver) value;
	}
}
