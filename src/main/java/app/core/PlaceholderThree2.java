/*
 * Empty final class without members, usable only as a type name.
 */
package app.core;

public final class PlaceholderThree2 {
}
