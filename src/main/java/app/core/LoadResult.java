/*
 * Abstract result type exposing a Glide Status; subclasses construct it through the marker-taking
 * public constructor.
 */
package app.core;

import com.bumptech.glide.integration.ktx.Status;

public abstract class LoadResult<ResourceT> {

    public LoadResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    private LoadResult() {}

    public abstract Status getStatus();
}
