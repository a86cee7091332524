/*
 * Draws a compass dial from bitmaps that can be zoomed and panned, and is rotated either by a
 * heading passed in from outside or by the user's finger. Extras are an optional level bubble, a
 * centre pointer, a direction triangle and red cross-hair lines. Layout (onSizeChanged,
 * setExpectSize, layoutCompass) fixes the unscaled centre and diameter, resetState derives the
 * base bitmap scale from them, and onDraw composes every layer from the shared scale, offset and
 * degree fields. Touch input passes through a ScaleGestureDetector and a GestureDetector, whose
 * callbacks route to pinch zoom, drag panning or drag rotation depending on the enable flags.
 * Progress is reported through the two listener interfaces, and subclasses can add drawing layers
 * and tune bubble travel, pointer size and zoom limits.
 */
package com.wz.platform.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.wz.platform.common.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CompassView extends View {

    /**
     * Side of the square the dial fills, in unscaled pixels; resetState sets it to the smaller of
     * layoutWidth and layoutHeight.
     */
    protected int compassDiameter;
    
    protected boolean laidOut = false;

    /**
     * When true, layoutCompass marks the view as laid out but keeps the previous centre, offsets
     * and diameter.
     */
    protected boolean sizeLocked = false;

    /**
     * Canvas rotation in degrees, applied clockwise around the on-screen centre; external headings
     * are stored negated.
     */
    protected float degree = 0;

    /**
     * Only elements 0 and 1 are read: each is multiplied by the bubble travel radius, so a
     * magnitude of 1 puts the bubble on the rim.
     */
    protected double[] tiltVector = null;

    protected final Paint bitmapPaint = new Paint();

    protected final Paint linePaint = new Paint();

    private final Paint bubblePaint = new Paint();

    /**
     * User zoom factor, kept by zoomTo between getMinScale and getMaxScale and reset to 1 by
     * resetState.
     */
    protected float scale = 1.0f;

    /**
     * Screen-space pan added to the scaled centre; drags change it, and zoomTo changes it so
     * zooming stays anchored.
     */
    protected float offsetX = 0;

    protected float offsetY = 0;

    /**
     * Slack in pixels used by moveCompass edge limits and as the gap between the dial top and the
     * triangle.
     */
    protected float margin = 10;

    public int viewWidth;

    public int viewHeight;

    protected float centerX;

    protected float centerY;

    /**
     * Top padding from the last layout; zoomTo adds it to half the diameter when compensating the
     * vertical offset.
     */
    private float topOffset;

    /**
     * Distance from the layout's bottom reference to the view bottom; recenter subtracts it when
     * placing the dial vertically.
     */
    private float bottomOffset;


    /**
     * Width passed to the last layoutCompass; besides sizing the dial it is the value isReady
     * compares with zero.
     */
    private int layoutWidth;

    private int layoutHeight;

    
    
    protected Bitmap compassBitmap;
    protected Bitmap uncorrectedBubble;
    protected Bitmap correctedBubble;
    protected Bitmap pointerBitmap;
    protected float pointerWidth;
    protected float pointerHeight;
    
    protected final Bitmap triangleBitmap;
    protected final Matrix matrix;
    protected final Matrix pointerMatrix;

    /**
     * Factor that maps compassBitmap pixels onto compassDiameter at the current zoom; see
     * computeBaseScale.
     */
    protected float compassScale;

    protected boolean showBubble = false;

    protected boolean showPointer = false;

    protected boolean showLine = true;

    protected boolean showTriangle = true;

    /**
     * Last value sent to onLargeScaleChanged; it is true once the zoom reaches 1.2.
     */
    private boolean largeScale = false;

    private ManualRotateListener manualRotateListener;

    protected OnFullScreenListener fullScreenListener;

    /**
     * Set on ACTION_DOWN and cleared the first time a drag or zoom actually happens, so
     * onScrollStart and onScaleStart fire at most once per touch.
     */
    protected boolean touchStarted = false;

    protected boolean touchEnabled = true;

    protected boolean moveEnabled = true;

    protected boolean scaleEnabled = true;

    protected boolean rotateEnabled = false;

    protected boolean doubleTapEnabled = true;

    /**
     * Separate from scaleEnabled: turning rotation on clears this too, so pinch zoom stays off
     * while rotating.
     */
    private boolean canScale = true;

    private final ScaleGestureDetector scaleDetector;

    private final GestureDetector gestureDetector;

    /**
     * 记录上一次手指触屏的位置
     */
    private double lastX = 0, lastY = 0;

    
    
    
    /**
     * Dial size from the expectDiameter XML attribute or setExpectSize; when nonzero it replaces
     * the view size in onSizeChanged.
     */
    protected float expectDiameter;

    protected float expectTopPadding;

    /**
     * Every postInvalidate in this class is guarded by !isReady(), so redraws are requested unless
     * the view has been laid out with a layout width of zero.
     */
    public boolean isReady() {
        return laidOut && layoutWidth == 0;
    }

    private void recenter() {
        // Puts the scaled centre at bottomOffset above the view bottom. Example: viewHeight 1000,
        // scale 1.6, centerY 300, bottomOffset 100 gives offsetY 1000 - 480 - 100 = 420.
        offsetY = viewHeight - scale * centerY - bottomOffset;
        if (!isReady()) {
            postInvalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A preset diameter makes a square layout of that size shifted down by the top padding;
        // otherwise the whole view is used with paddingBottom h, which gives bottomOffset =
        // viewHeight - h.
        if (expectDiameter != 0) {
            layoutWithPadding((int) expectDiameter, (int) expectDiameter, (int) expectTopPadding, (int) expectDiameter);
        } else {
            layoutWithPadding(w, h, 0, h);
        }
    }

    /**
     * 布局罗盘
     */
    protected void layoutWithPadding(int w, int h, int paddingTop, int paddingBottom) {
        layoutCompass(w, h, paddingTop, paddingBottom);
    }

    /**
     * Centre X is always half the real view width, while centre Y is half of h plus paddingTop
     * when a top padding is given. Ends with resetState, so any zoom and pan in progress are
     * dropped.
     */
    public void layoutCompass(int w, int h, int paddingTop, int paddingBottom) {
        laidOut = true;
        if (sizeLocked) {
            return;
        }
        layoutWidth = w;
        layoutHeight = h;
        viewWidth = getWidth();
        viewHeight = getHeight();
        this.centerX = (float) viewWidth / 2;
        if (paddingTop > 0) {
            this.centerY = (float) h / 2 + paddingTop;
        } else {
            this.centerY = (float) viewHeight / 2;
        }
        topOffset = paddingTop;
        bottomOffset = viewHeight - paddingBottom;
        resetState();
    }


    public void refresh() {
        if (!isReady()) {
            postInvalidate();
        }
    }

    protected void drawOverlay(Canvas canvas) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!laidOut) {
            return;
        }
        // Both matrices are shared fields and are rebuilt on every frame, so clear them before new
        // scales are posted.
        matrix.reset();
        pointerMatrix.reset();
        float rScale = scale;
        float rCenterX = rScale * centerX;
        float rCenterY = rScale * centerY;
        // rRadiusX and rRadiusY below are the scaled top-left corner of the dial square; each
        // later translate adds the pan offset to reach it on screen.
        float diameter = rScale * compassDiameter;
        float halfSize = diameter / 2;
        float rRadiusX = rCenterX - halfSize;
        float rRadiusY = rCenterY - halfSize;

        // Scales the whole canvas around the on-screen centre, on top of the scale already folded
        // into the coordinates and compassScale.
        canvas.scale(rScale, rScale, rCenterX + offsetX, rCenterY + offsetY);
        canvas.save();
        canvas.translate(rRadiusX + offsetX, rRadiusY + offsetY);
        // The triangle sits unrotated, horizontally centred on the dial and margin pixels above
        // its top edge.
        if (showTriangle && triangleBitmap != null) {
            canvas.drawBitmap(triangleBitmap, 
            		halfSize - triangleBitmap.getWidth() / 2.0f, 
            		-margin - triangleBitmap.getHeight(), bitmapPaint);
        }
        canvas.restore();
        canvas.save();
        // Rotation comes before the translate, so the dial, bubble, pointer and centre overlay all
        // turn around the dial centre.
        canvas.rotate(degree, rCenterX + offsetX, rCenterY + offsetY);
        if (expectTopPadding != 0) {
            canvas.translate(offsetX + rRadiusX, offsetY + rRadiusY);
        } else {
            canvas.translate(offsetX + rRadiusX, offsetY + rRadiusY);
        }
        if (compassBitmap != null) {
            matrix.postScale(compassScale, compassScale, 0, 0);
            canvas.drawBitmap(compassBitmap, matrix, bitmapPaint);
        }
        if (showBubble && uncorrectedBubble != null && correctedBubble != null) {
        	// Travel radius comes from the wider bubble image, while the half-size used for
        	// centring comes from the uncorrected image only.
        	int bubbleSize = Math.max(uncorrectedBubble.getWidth(), correctedBubble.getWidth());
            float bubbleRadius = bubbleSize(bubbleSize) * rScale;
            float radiusHalf = uncorrectedBubble.getWidth() / 2;
            float bubbleX = 0;
            float bubbleY = 0;
            if (tiltVector != null) {
                bubbleX += (float) (tiltVector[0] * bubbleRadius);
                bubbleY += (float) (tiltVector[1] * bubbleRadius);
                
                // keep the bubble inside the circle, on the same ray from the center
                float distSq = bubbleX * bubbleX + bubbleY * bubbleY;
                if (distSq > bubbleRadius * bubbleRadius) {
                    // Scales the point back onto the rim along the same direction. Example: radius
                    // 150 and tilt (1, 1) give (150, 150); tangent 1 gives clampedX 150/√2 ≈ 106,
                    // so the bubble lands at (106, 106).
                    float tangentVal = bubbleY / bubbleX;
                    float clampedX = (float) (bubbleRadius / Math.sqrt(1 + tangentVal * tangentVal));
                    bubbleX = !(bubbleX > 0) ? -clampedX : clampedX;
                    bubbleY = tangentVal * bubbleX;
                }
            }
            bubbleY -= radiusHalf;
            bubbleX -= radiusHalf;

            // The corrected image is shown only while the bubble centre is within 10 pixels of the
            // dial centre on both axes, that is, when the device is close to level.
            if (bubbleX + radiusHalf > -10 && bubbleX + radiusHalf < 10 && bubbleY + radiusHalf > -10
                    && bubbleY + radiusHalf < 10) {
                canvas.drawBitmap(correctedBubble, bubbleX + halfSize, bubbleY + halfSize, bitmapPaint);
            } else {
                canvas.drawBitmap(uncorrectedBubble, bubbleX + halfSize, bubbleY + halfSize, bitmapPaint);
            }
        }
        
        if (showPointer && pointerBitmap != null) {
            float pointerScale = scaleForPointer(scale);
            pointerWidth = pointerBitmap.getWidth() * pointerScale;
            pointerHeight = pointerBitmap.getHeight() * pointerScale;
            float pointerHalf = pointerWidth / 2;

            // The pointer keeps its own scale from scaleForPointer and is centred on the dial, so
            // it turns with the dial but is not scaled by compassScale.
            pointerMatrix.setScale(pointerScale, pointerScale);
            
            canvas.save();
            canvas.translate(halfSize - pointerHalf, halfSize - pointerHeight / 2);
            canvas.drawBitmap(pointerBitmap, pointerMatrix, bitmapPaint);
            canvas.restore();
        }

        drawCenterOverlay(canvas);
        canvas.restore();
        // drawOverlay runs after the rotation is undone, so subclasses draw there without
        // rotation; the cross-hair that follows is also unrotated.
        drawOverlay(canvas);
        canvas.save();
        canvas.translate(rRadiusX + offsetX, rRadiusY + offsetY);
        if (showLine) {
            canvas.drawLine(halfSize, 0, halfSize, diameter, linePaint);
            canvas.drawLine(0, halfSize, diameter, halfSize, linePaint);
        }
        canvas.restore();
    }

    protected void drawCenterOverlay(Canvas canvas) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStarted = true;
        }

        // Non-short-circuit OR, so both detectors see every event even when the first one consumes
        // it.
        return scaleDetector.onTouchEvent(event) | gestureDetector.onTouchEvent(event);
    }
    
    protected boolean onSingleTapEvent(MotionEvent e) {
        if (fullScreenListener != null) {
            fullScreenListener.onSingleTap();
        }
        return false;
    }

    /**
     * A double tap, when enabled, restores zoom 1 and zero pan, and tells the listener the view
     * left large scale.
     */
    protected boolean onDoubleTapEvent(MotionEvent e) {
        if (!doubleTapEnabled) {
            return true;
        }
        resetState();
        if (fullScreenListener != null) {
            largeScale = false;
            fullScreenListener.onLargeScaleChanged(largeScale);
        }
        return true;
    }

    /**
     * Pinch zoom is ignored in rotate mode, when disabled, without a dial image, when canScale is
     * off, or for a no-change factor of 1.
     */
    protected boolean onScaleEvent(ScaleGestureDetector detector) {
        if (rotateEnabled) {
            return true;
        }
        if (!scaleEnabled) {
            return true;
        }
        if (compassBitmap == null) {
            return true;
        }
        if (!canScale) {
            return true;
        }
        final float scaleFactor = detector.getScaleFactor();
        if (scaleFactor == 1.0f) {
            return true;
        }
        return zoomTo(scaleFactor);
    }

    protected boolean onScrollEvent(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (rotateEnabled) {
            rotateByTouch(e1, e2);
        } else if (moveEnabled) {
            // GestureDetector reports distance as previous minus current position, so it is
            // negated to move the dial with the finger.
            moveCompass(-distanceX, -distanceY);
        }
        return true;
    }

    /**
     * Returns true for ACTION_DOWN so onTouchEvent claims the gesture and keeps receiving the
     * following move and up events.
     */
    static boolean onDownEvent(CompassView view, MotionEvent e) {
        return view.resetTouchAnchor(e);
    }

    /**
     * Converts the internal, negated rotation into a 0–360 heading. Examples: -30 gives 30, 30
     * gives 330, and 0 gives 360.
     */
    private float normalizeDegree(float degree) {
        if (degree < 0) {
            return Math.abs(degree) % 360;
        }
        return 360 - degree % 360;
    }

    /**
     * Uses the real view size with no top padding; paddingBottom equal to the height makes
     * bottomOffset zero.
     */
    private void layoutDefault() {
        layoutCompass(getWidth(), getHeight(), 0, getHeight());
    }

    public void resetState() {
        scale = 1.0f;
        compassDiameter = Math.min(layoutWidth, layoutHeight);
        // Recomputed here because the diameter may have changed, and compassScale depends on both
        // diameter and zoom.
        compassScale = computeBaseScale(scale);
        offsetX = 0;
        offsetY = 0;
        if (!isReady()) {
            postInvalidate();
        }
    }

    /**
     * In rotate mode, zeroing the anchor makes rotateByTouch restart from the gesture's down
     * point; (0, 0) serves as the unset marker.
     */
    private boolean resetTouchAnchor(MotionEvent e) {
        if (rotateEnabled) {
            lastX = 0;
            lastY = 0;
        }
        return true;
    }

    private void rotateByTouch(MotionEvent e1, MotionEvent e2) {
        if (lastX == 0 && lastY == 0) {
            lastX = e1.getX();
            lastY = e1.getY();
        }
        final float rScale = scale;
        float halfX = rScale * centerX + offsetX;
        float halfY = rScale * centerY + offsetY;
        // Angle change of the finger around the on-screen dial centre. Example: centre (500, 500),
        // last point (600, 500) at 0 rad, current (500, 600) at π/2 rad, adds 90 degrees.
        double dx1 = lastX - halfX;
        double dy1 = lastY - halfY;
        double angle1 = Math.atan2(dy1, dx1);
        double dx2 = e2.getX() - halfX;
        double dy2 = e2.getY() - halfY;
        double angle2 = Math.atan2(dy2, dx2);
        double deltaAngle = angle2 - angle1;
        degree = degree + (float) Math.toDegrees(deltaAngle);
        if (!isReady()) {
            postInvalidate();
        }
        if (rotateEnabled) {
            if (manualRotateListener != null) {
                manualRotateListener.onRotate(normalizeDegree(degree));
            }
        }
        // Stores the current point so the next scroll measures only the new movement; e1 stays the
        // down point for the whole gesture.
        lastX = e2.getX();
        lastY = e2.getY();
    }
    
    public float getDegree() {
        if (rotateEnabled) {
            return normalizeDegree(degree);
        }
        return degree;
    }
    
    /**
     * A null bitmap makes the method decode compassRes instead; showPointer is replaced on every
     * call.
     */
    public void loadCompass(Bitmap compassImage, int compassRes, boolean havePointer) {
        showPointer = havePointer;
        compassBitmap = compassImage;
        if (compassBitmap == null) {
            compassBitmap = BitmapFactory.decodeResource(getResources(), compassRes);
        }
        resetState();
    }

    /**
     * Clears each field after recycling so onDraw's null checks skip those layers. Failures are
     * only logged.
     */
    public void recycleBitmaps() {
        try {
            if (compassBitmap != null) compassBitmap.recycle();
            if (uncorrectedBubble != null) uncorrectedBubble.recycle();
            if (pointerBitmap != null) pointerBitmap.recycle();
            if (correctedBubble != null) correctedBubble.recycle();
            compassBitmap = null;
            uncorrectedBubble = null;
            pointerBitmap = null;
            correctedBubble = null;
            System.gc();
        } catch (Exception e) {
            Log.e("errorLog", "reason:" + e.getLocalizedMessage());
        }
    }
	
	
	
	


    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Detector callbacks forward to the protected handlers so subclasses can override the
        // gesture behaviour.
        scaleDetector = new ScaleGestureDetector(getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return onScaleEvent(detector);
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return onScrollEvent(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return onDoubleTapEvent(e);
            }
            
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onSingleTapEvent(e);
            }
            @Override
            public boolean onDown(MotionEvent e) {
                return onDownEvent(CompassView.this, e);
            }
        });
        bitmapPaint.setAntiAlias(true);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(AutoSizeUtils.dp2px(context, 1f));
        linePaint.setColor(Color.RED);
        bubblePaint.setAntiAlias(true);
        bubblePaint.setColor(Color.RED);
        bubblePaint.setFilterBitmap(true);
        // Attributes give the resource ids of the dial, both bubble images and the pointer, plus
        // the preset diameter and top padding; the TypedArray is released before decoding.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CompassView);
        int compassImage = a.getResourceId(R.styleable.CompassView_compass, 0);
        int bubbleNull = a.getResourceId(R.styleable.CompassView_uncorrectedBubble, 0);
        int bubbleInAdjust = a.getResourceId(R.styleable.CompassView_correctedBubble, 0);
        int pointerId = a.getResourceId(R.styleable.CompassView_pointer, 0);
        expectDiameter = a.getDimension(R.styleable.CompassView_expectDiameter, 0);
        expectTopPadding = a.getDimension(R.styleable.CompassView_expectTopPadding, 0);
        a.recycle();
        compassBitmap = BitmapFactory.decodeResource(getResources(), compassImage);
        uncorrectedBubble = BitmapFactory.decodeResource(getResources(), bubbleNull);
        correctedBubble = BitmapFactory.decodeResource(getResources(), bubbleInAdjust);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), pointerId);
        triangleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.common_compass_fangxiang_triangle);
        matrix = new Matrix();
        pointerMatrix = new Matrix();
    }

    /**
     * Stores the preset so later onSizeChanged calls keep it, then lays out a square of that
     * diameter at once.
     */
    public void setExpectSize(float diameter, float paddingTop) {
        expectDiameter = diameter;
        expectTopPadding = paddingTop;
        layoutWithPadding((int) diameter, (int) diameter, (int) paddingTop, (int) diameter);
    }

    /**
     * Travel radius of the bubble in unscaled pixels: three times the bubble image width.
     * Subclasses may override it.
     */
    protected float bubbleSize(int bubbleSize) {
        return bubbleSize * 3;
    }
    
    protected float scaleForPointer(float scale) {
        return scale;
    }

    /**
     * Example: diameter 600, bitmap width 1200 and zoom 1 give 0.5. A null dial image is first
     * replaced by a built-in drawable.
     */
    protected float computeBaseScale(float s) {
        if (compassBitmap == null) {
            compassBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fslp_high_luopan_four);
        }
        int compassWidth = compassBitmap.getWidth();
        float rs = compassDiameter * s;
        return rs / compassWidth;
    }
    
    public void setCompassBitmap(int resId) {
        compassBitmap = BitmapFactory.decodeResource(getResources(), resId);
        compassScale = computeBaseScale(scale);
        if (!isReady()) {
            postInvalidate();
        }
   
    }
    public void setCompassImage(Bitmap compassImage, int compassRes) {
        loadCompass(compassImage, compassRes, false);
    }
    
    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }
    public void setupSingleCompass(int compassImage) {
        setupCompass(compassImage, true);
    }
    /**
     * Fixed dials have no drag or pinch. Layout is queued with post so it runs after this call,
     * using the view size at that time.
     */
    public void setupCompass(int compassImage, boolean havePointer) {
        loadCompass(null, compassImage, havePointer);
        moveEnabled = false;
        scaleEnabled = false;
        post(new Runnable() {
            @Override
            public void run() {
                layoutDefault();
            }
        });
    }
    
    public void setRotationDegree(float degree) {
        if (rotateEnabled) {
            return;
        }
        // Stored negated so the dial turns against the heading: a heading of 90 rotates it 90°
        // counter-clockwise. Ignored while the user rotates by hand.
        this.degree = -degree;
        if (!isReady()) {
            postInvalidate();
        }
    }

    public void setRotationWithTilt(float degree, double[] tiltVector) {
        if (rotateEnabled) {
            return;
        }
        this.degree = -degree;
        this.tiltVector = tiltVector;
        if (!isReady()) {
            postInvalidate();
        }
    }
    
    public Boolean getIsNeedHandleDoubleTapEvent() {
        return doubleTapEnabled;
    }

    public void setIsNeedHandleDoubleTapEvent(boolean isNeedHandleDoubleTapEvent) {
        this.doubleTapEnabled = isNeedHandleDoubleTapEvent;
    }

    public void setIsNeedHandleMoveEvent(boolean isNeedHandleMoveEvent) {
        this.moveEnabled = isNeedHandleMoveEvent;
    }

    /**
     * Each axis stops only when moving further out. Horizontally, the centre may pass an edge by a
     * quarter of the scaled diameter less margin; vertically it must stay margin pixels inside.
     */
    protected void moveCompass(float dx, float dy) {
        if (compassBitmap == null) {
            return;
        }
        final float r = scale * compassDiameter;
        final float rCenterX = scale * centerX;
        if (rCenterX + offsetX + r / 4 - margin <= 0 && dx < 0) {
            dx = 0;
        }
        if (rCenterX + offsetX - r / 4 + margin >= viewWidth && dx > 0) {
            dx = 0;
        }
        final float rCenterY = scale * centerY;
        if (rCenterY + offsetY - margin <= 0 && dy < 0) {
            dy = 0;
        }
        if (rCenterY + offsetY + margin >= viewHeight && dy > 0) {
            dy = 0;
        }

        // onScrollStart is reported only when some movement survives the edge checks.
        if (dx != 0 || dy != 0) {
            if (touchStarted && fullScreenListener != null) {
                touchStarted = false;
                fullScreenListener.onScrollStart();
            }
            offsetX += dx;
            offsetY += dy;
            if (!isReady()) {
                postInvalidate();
            }
        }
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        if (!isReady()) {
            postInvalidate();
        }
    }
    
    public Boolean getIsNeedHandleRotateEvent() {
        return rotateEnabled;
    }
    
    public void setIsNeedHandleRotateEvent(boolean isNeedHandleRotateEvent) {
        this.rotateEnabled = isNeedHandleRotateEvent;
        // Rotate mode and pinch zoom exclude each other; switching rotation off allows scaling
        // again.
        canScale = !isNeedHandleRotateEvent;
    }

    public boolean getShowLine() {
        return showLine;
    }

    public void setIsNeedHandleScaleEvent(boolean isNeedHandleScaleEvent) {
        this.scaleEnabled = isNeedHandleScaleEvent;
    }

    public void setIsNeedHandleTouchEvent(boolean isNeedHandleTouchEvent) {
        touchEnabled = isNeedHandleTouchEvent;
    }

    public void setOnFullScreenListener(OnFullScreenListener listener) {
        this.fullScreenListener = listener;
    }

    /**
     * zoomTo multiplies the current zoom, so high is a factor, not a target. In rotate mode the
     * dial is also re-anchored vertically.
     */
    public void setFullScreenMode(float high) {
        if (rotateEnabled) {
            zoomAndRecenter(high);
        } else {
            zoomTo(1.2f);
        }
    }

    public void fullScreen() {
        // Passes 1.6 as the zoom factor, which zoomTo clamps to getMaxScale.
        setFullScreenMode(getMaxScale() - 0.1f);
    }

    protected float getMaxScale() {
        return 1.7f;
    }

    protected float getMinScale() {
        return 1.0f;
    }

    public void zoomAndRecenter(float scale) {
        zoomTo(scale);
        recenter();
    }

    public boolean zoomTo(float s) {
        float rs = scale * s;
        // A product exactly at a limit returns without change. Otherwise it is clamped. Example:
        // scale 1.5 × 1.3 = 1.95 becomes 1.7.
        if (rs == getMinScale() || rs == getMaxScale()) {
            return true;
        }
        if (rs < getMinScale()) {
            rs = getMinScale();
        }
        if (rs > getMaxScale()) {
            rs = getMaxScale();
        }
        if (fullScreenListener != null) {
            largeScale = rs >= 1.2f;
            fullScreenListener.onLargeScaleChanged(largeScale);
        }
        if (touchStarted && fullScreenListener != null) {
            touchStarted = false;
            fullScreenListener.onScaleStart();
        }
        compassScale = computeBaseScale(rs);
        // Shifts the offsets by the growth in zoom so the point stays put. Example: scale 1.5 to
        // 1.7 with viewWidth 1000 moves offsetX left by 0.2 × 500 = 100.
        offsetX -= (rs - scale) * viewWidth / 2;
        offsetY -= (rs - scale) * (compassDiameter / 2.0f + topOffset);
        scale = rs;
        if (!isReady()) {
            postInvalidate();
        }
        return true;
    }

    public interface ManualRotateListener {
        void onRotate(float pointer);
    }

    public interface OnFullScreenListener {
        void onScrollStart();
        void onScaleStart();
        void onLargeScaleChanged(boolean flag);
        void onSingleTap();
    }

    public void setManualRotateListener(ManualRotateListener manualRotateListener) {
        this.manualRotateListener = manualRotateListener;
    }

    public void setImageResource(int imageId) {
        // The pointer is shown only for the same built-in drawable that computeBaseScale falls
        // back to.
        showPointer = imageId == R.drawable.fslp_high_luopan_four;
        compassBitmap = BitmapFactory.decodeResource(getResources(), imageId);
        resetState();
    }

}
