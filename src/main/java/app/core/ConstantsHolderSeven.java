/*
 * Empty final class with no fields, constants or methods declared.
 */
package app.core;

public final class ConstantsHolderSeven {
}
