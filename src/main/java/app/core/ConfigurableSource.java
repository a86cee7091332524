/*
 * Marker interface that extends SourceBase and declares no members of its own.
 */
package app.core;

public interface ConfigurableSource extends SourceBase {
}
