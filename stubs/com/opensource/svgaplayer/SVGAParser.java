// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer.SVGAParser), a plain stand-in for the
// animation decoder: it checks that the named asset (or URL) can be opened and reports an entity
// without frames (SVGAVideoEntity), or onError when it is missing. Results arrive on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Receives the audio files of an animation; the stand-in has none to give. */
    public interface PlayCallback {
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Reports an entity once the URL can be opened (on a worker thread), else onError. */
    public void decodeFromURL(final URL url, final ParseCompletion callback, PlayCallback playCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean found;
                try (InputStream in = url.openStream()) {
                    found = in != null;
                } catch (IOException e) {
                    found = false;
                }
                final boolean exists = found;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (exists) {
                            callback.onComplete(new SVGAVideoEntity());
                        } else {
                            callback.onError();
                        }
                    }
                });
            }
        }).start();
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback, PlayCallback playCallback) {
        boolean found = false;
        if (context != null) {
            try (InputStream in = context.getAssets().open(name)) {
                found = in != null;
            } catch (IOException e) {
                found = false;
            }
        }
        final boolean exists = found;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (exists) {
                    callback.onComplete(new SVGAVideoEntity());
                } else {
                    callback.onError();
                }
            }
        });
    }
}
