package app.core;

/**
 * Adds no members; it only joins the two parent types.
 */
public interface ResultListener<R> extends ContinuationHandler<R>, Observable2 {
}
