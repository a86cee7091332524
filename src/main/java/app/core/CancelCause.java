/*
 * Declares a single no-argument dispose operation with no result.
 */
package app.core;

public interface CancelCause {

	void dispose();
}
