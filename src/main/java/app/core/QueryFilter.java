/*
 * Generic interface with type parameter Q that adds no members to ContinuationHelper.
 */
package app.core;

public interface QueryFilter<Q> extends ContinuationHelper {
}
