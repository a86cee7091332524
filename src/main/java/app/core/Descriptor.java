/*
 * Marker interface, self-bounded on its type parameter, adding nothing beyond HasTitle.
 */
package app.core;

public interface Descriptor<P extends Descriptor> extends HasTitle {
}
