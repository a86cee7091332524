/*
 * Holds a RenderNode named "BlurViewNode" and a blur radius that starts at 1. It needs API 31.
 */
package app.core;

import android.graphics.RenderNode;

import androidx.annotation.RequiresApi;

@RequiresApi(31)
public class BlurViewNode implements RenderableNode {

    private final RenderNode renderNode = RenderNodeFactory.create("BlurViewNode");
    private float blurRadius = 1f;

}
