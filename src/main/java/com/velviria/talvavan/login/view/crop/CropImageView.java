package com.velviria.talvavan.login.view.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the image crop view the avatar page used (a third-party view no registry serves):
 * shows the picture with its crop frame, the largest frame of the crop ratio, centred, scaled by
 * the initial frame scale; it turns the picture by quarter turns and gives the framed part.
 */
public class CropImageView extends ImageView {

    public enum CropMode {
        RATIO_1_1
    }

    public enum RotateDegrees {
        ROTATE_90D
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap source;
    private float frameScale = 1.0f;
    private int ratioX = 1;
    private int ratioY = 1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setInitialFrameScale(float scale) {
        frameScale = Math.max(0.01f, Math.min(1.0f, scale));
        invalidate();
    }

    public void setCustomRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
        invalidate();
    }

    public void setCropMode(CropMode mode) {
        if (mode == CropMode.RATIO_1_1) {
            setCustomRatio(1, 1);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void rotateImage(RotateDegrees degrees) {
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees == RotateDegrees.ROTATE_90D ? 90 : 0);
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
    }

    /** The framed part of the picture, or null when there is none. */
    public Bitmap getCroppedBitmap() {
        if (source == null) {
            return null;
        }
        Rect frame = frameRect();
        return Bitmap.createBitmap(source, frame.left, frame.top, frame.width(), frame.height());
    }

    /** The crop frame in picture pixels. */
    private Rect frameRect() {
        int width = source.getWidth();
        int height = source.getHeight();
        float fit = Math.min(width / (float) ratioX, height / (float) ratioY) * frameScale;
        int frameWidth = Math.max(1, Math.round(ratioX * fit));
        int frameHeight = Math.max(1, Math.round(ratioY * fit));
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null) {
            return;
        }
        RectF frame = new RectF(frameRect());
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(frame, framePaint);
    }
}
