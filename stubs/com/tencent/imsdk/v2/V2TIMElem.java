// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMElem), part of a plain stand-in: no chat
// server is reached; the base of message elements, with the download progress type.
package com.tencent.imsdk.v2;

public class V2TIMElem {
    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        public V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }
}
