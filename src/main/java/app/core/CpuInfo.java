/*
 * Returns how many processors the Java runtime currently reports as available.
 */
package app.core;

final class CpuInfo {
    static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
