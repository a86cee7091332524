// Stand-in for SVGAPlayer's proto.ShapeEntity (SVGAPlayer isn't served): one shape of a frame,
// holding its type; ShapeStyle names the line caps and joins a shape's stroke can take.
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {
    public ShapeType type;

    public enum ShapeType {
        SHAPE, RECT, ELLIPSE, KEEP
    }

    public static final class ShapeStyle {
        public enum LineCap {
            LineCap_BUTT, LineCap_ROUND, LineCap_SQUARE
        }

        public enum LineJoin {
            LineJoin_MITER, LineJoin_ROUND, LineJoin_BEVEL
        }
    }
}
