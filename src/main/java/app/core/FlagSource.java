/*
 * Two boolean checks on a flag source: readiness and permission.
 */
package app.core;

public interface FlagSource {

  boolean isReady();

  boolean isAllowed();
}
