/*
 * Final Callback over Object that declares no members of its own.
 */
package app.core;

public final class NoOpCallback implements Callback<Object> {
}
