/*
 * Declares an empty final class; it holds no constants or other members.
 */
package app.core;

public final class PanConstants {

}
