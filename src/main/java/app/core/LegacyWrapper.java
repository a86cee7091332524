/*
 * Package-private subclass of LegacyWrapperBase that adds only an empty no-argument constructor.
 */
package app.core;

class LegacyWrapper extends LegacyWrapperBase {
    LegacyWrapper() {
    }
}
