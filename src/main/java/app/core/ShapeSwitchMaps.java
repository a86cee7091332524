/*
 * Lookup tables that turn the ordinals of three shape enums into fixed case numbers, 1 to 4 for
 * shape type and 1 to 3 for line cap and line join. This lets switch statements over those enums
 * keep stable branch numbers even if the enum order changes. Each table is sized to its enum's
 * value count and filled once at class load.
 */
package app.core;

import com.opensource.svgaplayer.proto.ShapeEntity;

public final class ShapeSwitchMaps {
    /**
     * Indexed by ordinal: RECT maps to 2 wherever RECT sits in the enum, and any constant not
     * listed stays 0.
     */
    public static final int[] $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeType = new int[ShapeEntity.ShapeType.values().length];
    public static final int[] $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeStyle$LineCap;
    public static final int[] $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeStyle$LineJoin;

    static {
        $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeType[ShapeEntity.ShapeType.SHAPE.ordinal()] = 1;
        $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeType[ShapeEntity.ShapeType.RECT.ordinal()] = 2;
        $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeType[ShapeEntity.ShapeType.ELLIPSE.ordinal()] = 3;
        $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeType[ShapeEntity.ShapeType.KEEP.ordinal()] = 4;
        // LineCap table: BUTT maps to 1, ROUND to 2 and SQUARE to 3.
        $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeStyle$LineCap = new int[ShapeEntity.ShapeStyle.LineCap.values().length];
        $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeStyle$LineCap[ShapeEntity.ShapeStyle.LineCap.LineCap_BUTT.ordinal()] = 1;
        $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeStyle$LineCap[ShapeEntity.ShapeStyle.LineCap.LineCap_ROUND.ordinal()] = 2;
        $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeStyle$LineCap[ShapeEntity.ShapeStyle.LineCap.LineCap_SQUARE.ordinal()] = 3;
        // LineJoin table: BEVEL maps to 1, MITER to 2 and ROUND to 3. A switch that reads 0 here
        // matches none of the listed cases.
        $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeStyle$LineJoin = new int[ShapeEntity.ShapeStyle.LineJoin.values().length];
        $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeStyle$LineJoin[ShapeEntity.ShapeStyle.LineJoin.LineJoin_BEVEL.ordinal()] = 1;
        $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeStyle$LineJoin[ShapeEntity.ShapeStyle.LineJoin.LineJoin_MITER.ordinal()] = 2;
        $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeStyle$LineJoin[ShapeEntity.ShapeStyle.LineJoin.LineJoin_ROUND.ordinal()] = 3;
    }
}
