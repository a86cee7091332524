/*
 * Callbacks for bitmap work: a start notice and the finished bitmap.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onStart();

    void onBitmapReady(Bitmap bitmap);
}
