/*
 * Interface that declares no methods, constants or nested types at all.
 */
package app.core;

public interface PlaceholderFour3 {
}
