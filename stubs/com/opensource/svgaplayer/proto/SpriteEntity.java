// Stand-in for SVGAPlayer's proto.SpriteEntity (SVGAPlayer isn't served): one sprite of an SVGA
// movie, holding its image key, matte key and frames.
package com.opensource.svgaplayer.proto;

import java.util.List;

public final class SpriteEntity {
    public String imageKey;
    public List<FrameEntity> frames;
    public String matteKey;
}
