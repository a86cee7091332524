/*
 * Member-less annotation; its default CLASS retention hides it from runtime reflection.
 */
package app.core;

public @interface Internal {}
