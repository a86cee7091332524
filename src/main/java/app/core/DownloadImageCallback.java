/*
 * Logs IM SDK image download progress, success with the target path, and failure code and
 * description; it takes no other action.
 */
package app.core;

import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;

/**
 * function: 图片下载回调（仅打日志）。
 */
final class DownloadImageCallback implements V2TIMDownloadCallback {

    /**
     * The destination path is kept only so the success log can report it.
     */
    final String path;

    DownloadImageCallback(String path) {
        this.path = path;
    }

    @Override
    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
        Logger.debug("下载图片进度, currentSize: " + progressInfo.getCurrentSize() + ", totalSize: "
                + progressInfo.getTotalSize());
    }

    @Override
    public void onSuccess() {
        Logger.debug("下载图片成功, path: " + path);
    }

    @Override
    public void onError(int code, String desc) {
        Logger.debug("下载图片失败, code: " + code + ", desc: " + desc);
    }
}
