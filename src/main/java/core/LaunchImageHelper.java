package core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;

/**
 * The launch picture that was saved on the device: whether its path names a file, and the
 * picture decoded from it.
 */
public class LaunchImageHelper {
    /** The picture is read from a plain file path, so the context is not kept. */
    public LaunchImageHelper(Context context) {
    }

    public boolean isImageUrlValid(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
