package app.core;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;

/**
 * Reads where a chat image message's picture is: a server copy of a given type, or the local file.
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    /** URL of the server copy whose type matches (Tencent IM: 0 original, 1 thumbnail, 2 large), or null. */
    public static String getMediaUrl(V2TIMMessage message, int type) {
        V2TIMImageElem elem = message.getImageElem();
        if (elem == null) {
            return null;
        }
        for (V2TIMImageElem.V2TIMImage image : elem.getImageList()) {
            if (image.getType() == type) {
                return image.getUrl();
            }
        }
        return null;
    }

    /** Path of the image file on this device, or null when there is none. */
    public static String getLocalPath(V2TIMMessage message) {
        V2TIMImageElem elem = message.getImageElem();
        if (elem == null || elem.getPath() == null || !new File(elem.getPath()).exists()) {
            return null;
        }
        return elem.getPath();
    }
}
