/*
 * Gson TypeAdapter base whose subclasses must also return a TypeAdapter for the same type from
 * asFlow.
 */
package app.core;

public abstract class ForwardingFlow<T> extends com.google.gson.TypeAdapter<T> {

    public abstract com.google.gson.TypeAdapter<T> asFlow();
}
