// Stand-in for SVGAPlayer's proto.FrameEntity (SVGAPlayer isn't served): one frame of a sprite,
// holding the shapes drawn in it.
package com.opensource.svgaplayer.proto;

import java.util.List;

public final class FrameEntity {
    public List<ShapeEntity> shapes;
}
