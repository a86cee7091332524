package app.core;

/**
 * Parent type of Bridge; nothing in the project calls a member of either.
 */
public interface Modem {
}
