/*
 * Empty final class that only implements TypeMarker.
 */
package app.core;

public final
class NoopCallback
        implements TypeMarker
{
}
