// Stand-in for SVGAPlayer's entities.SVGAVideoShapeEntity (SVGAPlayer isn't served): a shape read
// from a movie's JSON or proto form; i() (the obfuscated isKeep) tells a "keep" shape, which
// reuses the previous frame's shapes.
package com.opensource.svgaplayer.entities;

import com.opensource.svgaplayer.proto.ShapeEntity;

import org.json.JSONObject;

public final class SVGAVideoShapeEntity {
    private final boolean keep;

    public SVGAVideoShapeEntity(JSONObject obj) {
        this.keep = "keep".equalsIgnoreCase(obj.optString("type"));
    }

    public SVGAVideoShapeEntity(ShapeEntity obj) {
        this.keep = obj.type == ShapeEntity.ShapeType.KEEP;
    }

    public boolean i() {
        return keep;
    }
}
