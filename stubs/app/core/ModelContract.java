package app.core;

/**
 * Stand-in for DBFlow's InternalAdapter (DBFlow isn't served): the type a model adapter
 * implements; no calls go through it.
 */
public interface ModelContract<TModel> {
}
