/*
 * Contract for a frame-by-frame GIF decoder. Callers read dimensions and status, move between
 * frames with advance and rewind, and pull bitmaps with getNextBitmap, which may return null.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public interface GifFrameDecoder {

    int getWidth();

    int getHeight();

    int getStatus();

    @NonNull
    ByteBuffer getData();

    void setConfig(@NonNull Bitmap.Config config);

    void advance();

    int getCurrentFrame();

    void rewind();

    /**
     * Hands out and takes back bitmaps and scratch arrays, so an implementation can reuse buffers.
     */
    interface BitmapProvider {

        @NonNull
        Bitmap obtainBitmap(int width, int height, @NonNull Bitmap.Config config);

        @NonNull
        int[] obtainIntArray(int size);

        @NonNull
        byte[] obtainByteArray(int size);

        void release(@NonNull Bitmap bitmap);

        void releaseByteArray(@NonNull byte[] bytes);

        void releaseIntArray(@NonNull int[] array);
    }

    @Nullable
    Bitmap getNextBitmap();

    int getFrameCount();

    void clear();
}
