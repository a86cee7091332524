package app.core;

import android.graphics.RenderNode;

import androidx.annotation.RequiresApi;

/**
 * Stand-in for a RenderNode blur library's RenderNodeFactory (the library isn't served): makes a
 * platform RenderNode under the given debug name.
 */
@RequiresApi(29)
public final class RenderNodeFactory {
    private RenderNodeFactory() {
    }

    public static RenderNode create(String name) {
        return new RenderNode(name);
    }
}
