package app.core;

/**
 * Builds an Analytics handler from an int type and RequestParams2; implementations decide what
 * each type produces.
 */
public interface RequestFactory {
   Analytics newHandler(int type, RequestParams2 params);
}
