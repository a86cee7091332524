package com.velviria.core.share.model;

import android.graphics.Bitmap;

/**
 * What to share: the picture to send.
 */
public class MMCShareParams {
    public Bitmap bitmap;
}
