/*
 * Declares one suspending operation that transforms a bitmap, called from Kotlin coroutines.
 */
package app.core;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface BitmapTransformer {

    Object transform(Bitmap bitmap, Continuation<? super Unit> continuation);
}
