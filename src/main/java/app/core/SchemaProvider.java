/*
 * Cloneable SchemaSource that exposes a main schema and a fallback schema.
 */
package app.core;

public interface SchemaProvider extends Cloneable, SchemaSource {
    Schema getFallbackSchema();

    Schema getMainSchema();
}
