/*
 * Finds where the image and sound elements of a chat message are stored locally, and starts IM SDK
 * downloads when the file is missing. Path resolution first uses the element's own path if that
 * file exists. Otherwise it builds a path under the app files directory from the element UUID, or
 * from the message ID when the UUID is empty, with a prefix for the image type. The download
 * methods use the same resolution and start a download only when no file exists there yet.
 * getImageSource falls back to the remote URL instead.
 */
package app.core;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import java.io.File;

/**
 * function: 聊天消息中图片、语音元素的本地缓存路径与远程 URL 解析。
 */
public final class MessageMediaResolver {

    public static final MessageMediaResolver INSTANCE = new MessageMediaResolver();

    private MessageMediaResolver() {
    }

    /**
     * Maps the image type to a filename prefix: 0 gives origin_, 1 gives thumb_, 2 gives large_,
     * and any other value gives other_. For example, type 1 with uuid abc gives
     * <files>/image/download/thumb_abc.
     */
    private String buildImagePath(String uuid, int type) {
        String imagePrefix;
        switch (type) {
            case 1:
                imagePrefix = "thumb_";
                break;
            case 0:
                imagePrefix = "origin_";
                break;
            case 2:
                imagePrefix = "large_";
                break;
            default:
                imagePrefix = "other_";
                break;
        }
        return getImageDownloadDir() + imagePrefix + uuid;
    }

    private String buildSoundPath(String uuid) {
        return getSoundDownloadDir() + uuid;
    }

    private String getDownloadRoot() {
        // All download folders sit under the app's internal files directory, taken from the shared
        // app context.
        return AppContextHolder.Companion.getInstance().getContext().getFilesDir().getAbsolutePath();
    }

    /**
     * Returns the first image in the list whose type matches. Returns null when there is no image
     * element, no list, or no match.
     */
    private V2TIMImageElem.V2TIMImage findImageElem(V2TIMMessage message, int imageType) {
        if (message.getImageElem() != null
                && message.getImageElem().getImageList() != null) {
            for (V2TIMImageElem.V2TIMImage image : message.getImageElem().getImageList()) {
                if (image.getType() == imageType) {
                    return image;
                }
            }
        }
        return null;
    }

    private String getImageDownloadDir() {
        return getDownloadRoot() + "/image/download/";
    }

    private String resolveImagePath(V2TIMMessage message, int imageType) {
        if (message == null) {
            return null;
        }
        // A missing image element counts as an empty path, which forces the fallback below.
        String path = message.getImageElem() != null ? message.getImageElem().getPath() : "";
        if (TextUtils.isEmpty(path) || !fileExists(path)) {
            V2TIMImageElem.V2TIMImage imgElem = findImageElem(message, imageType);
            if (imgElem == null) {
                return null;
            }

            @SuppressWarnings("deprecation")
            String uuid = imgElem.getUUID();
            // A null UUID stops resolution with null, while an empty UUID falls back to the
            // message ID as the file name.
            if (uuid == null) {
                return null;
            }
            if (TextUtils.isEmpty(uuid)) {
                uuid = message.getMsgID();
                path = buildImagePath(uuid, imageType);
            } else {
                path = buildImagePath(uuid, imageType);
            }
        }
        return path;
    }

    private String getSoundDownloadDir() {
        return getDownloadRoot() + "/record/download/";
    }

    private boolean fileExists(String path) {
        try {
            // A null or empty path, or any exception during the check, is reported as not
            // existing. A directory also counts as missing.
            if (path != null && !TextUtils.isEmpty(path)) {
                File file = new File(path);
                return file.exists() && file.isFile();
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * function: 下载类型 1（thumb_）的图片。
     */
    public void downloadImageDefault(V2TIMMessage message) {
        downloadImageOfType(message, 1);
    }

    public void downloadImageOfType(V2TIMMessage message, int imageType) {
        if (message == null) {
            return;
        }
        String path = resolveImagePath(message, imageType);
        if (path == null) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Downloads only when nothing exists at the resolved path. The image list is searched
        // again to find the element that performs the download.
        if (!fileExists(path)) {
            V2TIMImageElem.V2TIMImage imgElem = findImageElem(message, imageType);
            if (imgElem != null) {
                imgElem.downloadImage(path, new DownloadImageCallback(path));
            }
        }
    }

    public void downloadSound(V2TIMMessage message) {
        if (message == null) {
            return;
        }
        String path = resolveSoundPath(message);
        if (path == null) {
            return;
        }
        // The sound element's download runs only when the resolved file is absent, and only if the
        // message still has a sound element.
        if (!fileExists(path)) {
            if (message.getSoundElem() != null) {
                message.getSoundElem().downloadSound(path, new DownloadSoundCallback(path));
            }
        }
    }

    /**
     * function: 返回本地 {@link File} 或远程 URL 字符串；无对应图片时返回 null。
     */
    public Object getImageSource(V2TIMMessage message, int imageType) {
        if (message == null) {
            return null;
        }
        String path = message.getImageElem() != null ? message.getImageElem().getPath() : "";
        // If the element's own file is unusable, this returns the remote URL string for the
        // matching type. The download directory is not consulted here.
        if (TextUtils.isEmpty(path)
                || !fileExists(path)) {
            V2TIMImageElem.V2TIMImage imgElem = findImageElem(message, imageType);
            if (imgElem == null) {
                return null;
            }
            path = imgElem.getUrl();
            if (path == null) {
                return null;
            }
            return path;
        }
        // This line is reached only after the file was found. The second check returns the plain
        // path string only if the file disappeared in between.
        return fileExists(path) ? new File(path) : path;
    }

    public String getOriginalImageUrl(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        // Type 2 is the same value that buildImagePath prefixes with large_.
        V2TIMImageElem.V2TIMImage imgElem = findImageElem(message, 2);
        return imgElem == null ? null : imgElem.getUrl();
    }

    public String resolveSoundPath(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        String path = message.getSoundElem() != null ? message.getSoundElem().getPath() : "";
        // Same fallback as for images, but with no type prefix: uuid xyz gives
        // <files>/record/download/xyz.
        if (TextUtils.isEmpty(path)
                || !fileExists(path)) {
            if (message.getSoundElem() == null) {
                return null;
            }
            @SuppressWarnings("deprecation")
            String uuid = message.getSoundElem().getUUID();
            if (uuid == null) {
                return null;
            }
            if (TextUtils.isEmpty(uuid)) {
                uuid = message.getMsgID();
                path = buildSoundPath(uuid);
            } else {
                path = buildSoundPath(uuid);
            }
        }
        return path;
    }
}
