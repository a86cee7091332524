/*
 * Builds a sprite's image key, matte key and frame list, either from JSON or from an SVGA protobuf
 * SpriteEntity. Both constructors turn each frame into a FrameEntry in order. When a frame's first
 * shape reports i() true and an earlier frame exists, the frame takes the shape list of the frame
 * before it. The resulting list is stored and returned by getFrames.
 */
package app.core;

import com.opensource.svgaplayer.proto.FrameEntity;
import com.opensource.svgaplayer.proto.SpriteEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SpriteFrames {
    private final String imageKey;
    private final String matteKey;
    private final List<FrameEntry> frames;

    public SpriteFrames(JSONObject obj) throws JSONException {
        this.imageKey = obj.optString("imageKey");
        this.matteKey = obj.optString("matteKey");
        List<FrameEntry> result = new ArrayList<>();
        JSONArray optJSONArray = obj.optJSONArray("frames");
        // A missing "frames" array gives an empty list. Entries that are not JSON objects are
        // skipped and never serve as a previous frame.
        if (optJSONArray != null) {
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    FrameEntry frameEntry = new FrameEntry(optJSONObject);
                    if (!frameEntry.getShapes().isEmpty()) {
                        // Example: for frames A (shapes S), B and C, where B and C each have a
                        // first shape with i() true, B gets S. C then copies B's list, which is
                        // also S.
                        if (CollectionsKt.first(frameEntry.getShapes()).i() && result.size() > 0) {
                            frameEntry.setShapes(CollectionsKt.last(result).getShapes());
                        }
                    }
                    result.add(frameEntry);
                }
            }
        }
        // Copied into a new list, so the stored frames do not share the working list.
        this.frames = CollectionsKt.toList(result);
    }

    public SpriteFrames(SpriteEntity obj) {
        this.imageKey = obj.imageKey;
        this.matteKey = obj.matteKey;
        Iterable<FrameEntity> iterable = obj.frames;
        List<FrameEntry> arrayList;
        if (iterable != null) {
            // Presized to the source collection's size, or to 10 when that size is not known.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            FrameEntry preItem = null;
            for (FrameEntity frameEntity : iterable) {
                FrameEntry fitem = new FrameEntry(frameEntity);
                if (!fitem.getShapes().isEmpty()) {
                    if (CollectionsKt.first(fitem.getShapes()).i() && preItem != null) {
                        fitem.setShapes(preItem.getShapes());
                    }
                }
                arrayList.add(fitem);
                // Updated after each add, so the next frame can borrow these shapes, including
                // shapes this frame just borrowed.
                preItem = fitem;
            }
        } else {
            // When the entity has no frames, the list is empty.
            arrayList = CollectionsKt.emptyList();
        }
        this.frames = arrayList;
    }

    public final List<FrameEntry> getFrames() {
        return this.frames;
    }

    public final String getImageKey() {
        return this.imageKey;
    }

    public final String getMatteKey() {
        return this.matteKey;
    }
}
