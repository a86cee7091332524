package app.core;

import com.opensource.svgaplayer.entities.SVGAVideoShapeEntity;
import com.opensource.svgaplayer.proto.FrameEntity;
import com.opensource.svgaplayer.proto.ShapeEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for SVGAPlayer's SVGAVideoSpriteFrameEntity, which the code names FrameEntry
 * (SVGAPlayer isn't served): one frame of a sprite with the shapes read from its JSON "shapes"
 * array or its proto entity.
 */
public final class FrameEntry {
    private List<SVGAVideoShapeEntity> shapes = new ArrayList<>();

    public FrameEntry(JSONObject obj) {
        JSONArray array = obj.optJSONArray("shapes");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject shape = array.optJSONObject(i);
                if (shape != null) {
                    shapes.add(new SVGAVideoShapeEntity(shape));
                }
            }
        }
    }

    public FrameEntry(FrameEntity obj) {
        if (obj.shapes != null) {
            for (ShapeEntity shape : obj.shapes) {
                shapes.add(new SVGAVideoShapeEntity(shape));
            }
        }
    }

    public List<SVGAVideoShapeEntity> getShapes() {
        return shapes;
    }

    public void setShapes(List<SVGAVideoShapeEntity> shapes) {
        this.shapes = shapes;
    }
}
