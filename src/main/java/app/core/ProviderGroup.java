/*
 * Abstract name-plus-paths group, built only through the static create factory.
 */
package app.core;

import java.util.List;

public abstract class ProviderGroup {

    /**
     * Always returns a HeartBeatResult.
     */
    public static ProviderGroup create(String name, List<String> jsonSources) {
        return new HeartBeatResult(name, jsonSources);
    }

    public abstract List<String> getPaths();

    public abstract String getName();
}
