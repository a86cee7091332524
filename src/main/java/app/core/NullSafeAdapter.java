/*
 * Adapter whose constructor accepts a Source but keeps no reference to it.
 */
package app.core;

final class NullSafeAdapter implements ItemAdapter {
    NullSafeAdapter(Source source) {
    }
}
