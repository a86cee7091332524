/*
 * Interface with one no-argument method that returns a SourceResult.
 */
package app.core;

public interface ResultSource2 {
    SourceResult getResult();
}
