/*
 * Draws a compass through the CompassView base, with a red outer ring and one icon placed around
 * the rim at a direction computed from almanac data, and opens an analysis dialog when tapped.
 * initFangWei turns the day's cyclicalDay into five angles in 45-degree steps through getSTGW and
 * stores them in angles. setShowJiShen(int) picks which of the five is drawn. drawCenterOverlay
 * reads angles[jiShenIndex] and the matching bitmap from getJiShenBitmap, and onSingleTapEvent
 * uses the same index to choose the dialog text. The index order 0 to 4 is shared by angles, the
 * bitmaps and the titles.
 */
package com.wz.platform.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.wz.platform.common.R;
import com.wz.platform.common.bean.AlmanacData;
import com.wz.platform.common.ui.CommonAnalysisDialog;

import java.util.Calendar;

import app.core.AlmanacCalculator;
import app.core.ResourceUtils;

@StabilityInferred(parameters = 0)
public class HuangLiCompassView extends CompassView {
    private final Paint ringPaint;
    private Bitmap yingguiBitmap;
    private Bitmap yangguiBitmap;
    private Bitmap xiBitmap;
    private Bitmap shengBitmap;
    private Bitmap caiBitmap;
    private boolean isClickableJiShen = true;
    /**
     * Reused by every draw; drawCenterOverlay resets it first so scale and rotation do not pile up
     * across frames.
     */
    private Matrix matrix2;
    /**
     * Angles in degrees clockwise from the top, indexed 0 to 4 in the same order as
     * getJiShenBitmap; these defaults stay close to 0 degrees until initFangWei replaces them.
     */
    private int[] angles = new int[]{0, 1, 2, 3, 4};
    private AlmanacData almanac;
    /**
     * Selects which entry of angles and which bitmap is drawn, and which analysis a tap opens.
     */
    private int jiShenIndex;
    private boolean showOutCircle = true;
    /**
     * Unscaled pixels; removed from both sides in layoutWithPadding and added to the ring and icon
     * radius.
     */
    private int compassPadding = 20;
    private float bubbleRangeRate = 0.8f;
    private float pointerSizeRate = 0.7f;
    private boolean showJiShen;
    private float jiShenSizeRate = 1f;
    /**
     * Added to the icon's orbit radius in unscaled pixels; the constructor sets -25 to pull icons
     * 25 px inward.
     */
    private float jiShenExtend;

    public HuangLiCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ringPaint and bitmapPaint become one object, so the stroke settings below also apply
        // wherever bitmapPaint is used.
        ringPaint = bitmapPaint;
        showPointer = true;
        showBubble = true;
        setCanScale(false);
        moveEnabled = false;
        // The boolean overload turns icon drawing on; the int overload selects which icon is
        // drawn.
        setShowJiShen(true);
        margin = 25.0f;
        setMJiShenExtend(-25.0f);
        // 圈圈样式
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(3.0f);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#CA1F1F"));
        //进行值的获取
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HuangLiCompassView);
        // An unset attribute yields id 0; if any of the five decoded bitmaps is null,
        // hasAllBitmaps() is false and no icon is drawn.
        int ygs = typedArray.getResourceId(R.styleable.HuangLiCompassView_huangli_yingguishen, 0);
        int ygs2 = typedArray.getResourceId(R.styleable.HuangLiCompassView_huangli_yangguishen, 0);
        int xs = typedArray.getResourceId(R.styleable.HuangLiCompassView_huangli_xishen, 0);
        int shengm = typedArray.getResourceId(R.styleable.HuangLiCompassView_huangli_shengmen, 0);
        int cais = typedArray.getResourceId(R.styleable.HuangLiCompassView_huangli_caishen, 0);
        typedArray.recycle();
        yingguiBitmap = BitmapFactory.decodeResource(getResources(), ygs);
        yangguiBitmap = BitmapFactory.decodeResource(getResources(), ygs2);
        xiBitmap = BitmapFactory.decodeResource(getResources(), xs);
        shengBitmap = BitmapFactory.decodeResource(getResources(), shengm);
        caiBitmap = BitmapFactory.decodeResource(getResources(), cais);
        matrix2 = new Matrix();

    }

    @Override
    protected float bubbleSize(int width) {
        // With the default rate 0.8, a width of 500 gives a bubble size of 400.
        return width * getMBubbleRangeRate();
    }

    @Override
    protected float scaleForPointer(float i) {
        // With the default rate 0.7, a pointer size of 100 becomes 70.
        return i * getMPointerSizeRate();
    }

    @Override
    protected void layoutWithPadding(int widthSize, int heightSize, int l, int t) {
        // The default padding of 20 is removed from each side, so a width of 1080 becomes 1040.
        int width = widthSize - getMCompassPadding() * 2;
        int height = heightSize - getMCompassPadding() * 2;
        int top = heightSize - getMCompassPadding() * 2;
        layoutCompass(width, height, 0, top);
    }

    // Maps a gong position to the compass direction index (multiplied by 45 degrees)
    private int getSTGW(int gongwei) {
        // For 1 to 7 the result equals (gongwei + 4) mod 8, e.g. 4 gives 0 (0 degrees) and 1 gives
        // 5 (225 degrees); any other value falls to 4, which is 180 degrees.
        int s = 4;
        switch (gongwei) {
            case 1:
                s = 5;
                break;
            case 2:
                s = 6;
                break;
            case 3:
                s = 7;
                break;
            case 4:
                s = 0;
                break;
            case 5:
                s = 1;
                break;
            case 6:
                s = 2;
                break;
            case 7:
                s = 3;
                break;
            default:
                break;
        }
        return s;
    }


    /**
     * 0 阳贵神，1银贵神，2喜神，3生门
     */
    public final String getFangWeiAnalysis(int index) {
        // index must lie inside the array; showFangWeiAnalysis passes 0 to 4.
        String[] s = ResourceUtils.getStringArray(R.array.alc_luopan_fangwei_analysis);
        return s[index];
    }

    public final void initFangWei(AlmanacData almanac) {
        AlmanacData data = almanac;
        // A null argument falls back to the almanac for the current Calendar time; if that is also
        // null, almanac is cleared and angles keep their previous values.
        if (data == null) data = AlmanacCalculator.getAlmanacData(getContext(), Calendar.getInstance(), false);
        this.almanac = data;
        if (data != null) {

            // The row is chosen by cyclicalDay % 10, and its entries 3, 4, 0 and 2 feed yangGui,
            // yinGui, xiShen and caiShen.
            int[] gongWei = HuangLiFactory.m[data.cyclicalDay % 10];
            int yinGui = getSTGW(gongWei[4]);
            int yangGui = getSTGW(gongWei[3]);
            int xiShen = getSTGW(gongWei[0]);
            // shengMen instead uses HuangLiFactory.n indexed by the full cyclicalDay, not the
            // remainder.
            int shengMen = getSTGW(HuangLiFactory.n[data.cyclicalDay]);
            int caiShen = getSTGW(gongWei[2]);
            int[] newAngles = new int[5];
            // Example: a gong value of 1 maps to 5 and is stored as 225 degrees.
            newAngles[0] = yangGui * 45;
            newAngles[1] = yinGui * 45;
            newAngles[2] = xiShen * 45;
            newAngles[3] = shengMen * 45;
            newAngles[4] = caiShen * 45;

            setAngles(newAngles);

        }
    }


    private void showFangWeiAnalysis(int shenWei) {
        AlmanacData data = this.almanac;
        // Nothing is shown until initFangWei has stored almanac data.
        if (data == null) return;

        String title = "";
        String content = getFangWeiAnalysis(shenWei);
        // The title formats the almanac's direction string for the chosen index; 0 to 4 follow the
        // angles order, and any other value reuses the index-0 title.
        switch (shenWei) {
            case 0:
                title = ResourceUtils.getString(R.string.alc_luopan_fangwei_yangguishen, data.guishenfwStr);
                break;
            case 1:
                title = ResourceUtils.getString(R.string.alc_luopan_fangwei_yingguishen, data.yinguishenfwStr);
                break;
            case 2:
                title = ResourceUtils.getString(R.string.alc_luopan_fangwei_xishen, data.xishenfwStr);
                break;
            case 3:
                title = ResourceUtils.getString(R.string.alc_luopan_fangwei_shengmen, data.shengmenfwStr);
                break;
            case 4:
                title = ResourceUtils.getString(R.string.alc_luopan_fangwei_caishen, data.caishenfwStr);
                break;
            default:
                title = ResourceUtils.getString(R.string.alc_luopan_fangwei_yangguishen, data.guishenfwStr);
                break;
        }
        showAnalysisDialog(title, content);
    }

    private void showAnalysisDialog(String title, String content) {
        // A dialog needs an Activity window; with any other context the tap shows nothing.
        if (getContext() instanceof Activity) {
            CommonAnalysisDialog dialog = new CommonAnalysisDialog(getContext(), title, content);
            dialog.toggle();
        }
    }


    @Override
    protected void drawCenterOverlay(Canvas canvas) {
        super.drawCenterOverlay(canvas);
        Matrix m2 = this.matrix2;
        if (m2 != null) m2.reset();
        // Radius of the scaled compass; both the ring and the icon orbit are centred at
        // (compassRadius, compassRadius).
        float compassRadius = (compassDiameter * scale) / 2f;
        if (isShowOutCircle()) {

            if (compassBitmap != null) {
                // The ring sits one scaled padding outside the compass edge and is drawn only once
                // compassBitmap exists.
                float bigRRadius = getMCompassPadding() * scale + compassRadius;
                if (canvas != null)
                    canvas.drawCircle(compassRadius, compassRadius, bigRRadius, ringPaint);
            }
        }
        if (isShowJiShen()) {
            if (hasAllBitmaps()) {
                int d = angles[jiShenIndex];
                Bitmap bitmap = getJiShenBitmap(jiShenIndex);
                if (bitmap == null) return;
                // This local scale shadows the field: it is the icon size rate times the view's
                // scale.
                float scale = getMJiShenSizeRate() * this.scale;
                float bw = bitmap.getWidth() * scale;
                float bh = bitmap.getHeight() * scale;
                // Orbit radius: the compass edge, plus the scaled padding, plus jiShenExtend.
                float r = compassRadius + getMCompassPadding() * this.scale + getMJiShenExtend();

                // Using sin for x and minus cos for y puts 0 degrees at the top and 90 on the
                // right; e.g. d = 90 gives x = compassRadius + r - bw/2 and y = compassRadius -
                // bh/2, and subtracting half the icon size centres the icon on that point.
                double x = compassRadius + Math.sin(Math.toRadians(d)) * r - bw / 2f;
                double y = compassRadius - Math.cos(Math.toRadians(d)) * r - bh / 2f;

                Matrix jiShenMatrix = this.matrix2;
                if (jiShenMatrix != null) {
                    // Post-scale then pre-rotate means the rotation by -getDegree() is applied
                    // first, about the unscaled bitmap centre, and the scale after it.
                    jiShenMatrix.postScale(scale, scale);
                    jiShenMatrix.preRotate(-getDegree(), bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                    // save and restore keep the translate confined to this icon.
                    if (canvas != null) canvas.save();
                    if (canvas != null) canvas.translate((float) x, (float) y);
                    if (canvas != null) canvas.drawBitmap(bitmap, jiShenMatrix, bitmapPaint);
                    if (canvas != null) canvas.restore();
                }
            }
        }
    }

    /**
     * Index 0 is yanggui and 1 is yinggui, matching angles and titles; indices outside 0 to 4 fall
     * back to caiBitmap.
     */
    private Bitmap getJiShenBitmap(int index) {
        switch (index) {
            case 0:
                return yangguiBitmap;
            case 1:
                return yingguiBitmap;
            case 2:
                return xiBitmap;
            case 3:
                return shengBitmap;
            case 4:
                return caiBitmap;
            default:
                return caiBitmap;
        }
    }

    private boolean hasAllBitmaps() {
        return yingguiBitmap != null && yangguiBitmap != null && xiBitmap != null && shengBitmap != null && caiBitmap != null;
    }

    private void setAngles(int[] angles) {
        // Arrays with fewer than four entries are ignored and the previous angles are kept.
        if (angles.length < 4) return;
        this.angles = angles;
    }


    public final void setShowJiShen(int jiShenIndex) {
        // Values above 4 are ignored and the current index is kept.
        if (jiShenIndex > 4) return;
        this.jiShenIndex = jiShenIndex;
    }

    /**
     * All five slots are decoded from the same resource, so every index then draws the same image.
     */
    public final void setCaiShenBitmap(int res) {
        this.yingguiBitmap = BitmapFactory.decodeResource(getResources(), res);
        this.yangguiBitmap = BitmapFactory.decodeResource(getResources(), res);
        this.xiBitmap = BitmapFactory.decodeResource(getResources(), res);
        this.shengBitmap = BitmapFactory.decodeResource(getResources(), res);
        this.caiBitmap = BitmapFactory.decodeResource(getResources(), res);
        // A redraw is posted only while isReady() returns false.
        if (!isReady()) postInvalidate();
    }

    public final void setIsClickableJiShen(boolean isClickable) {
        this.isClickableJiShen = isClickable;
    }

    @Override
    protected boolean onSingleTapEvent(MotionEvent ev) {
        // When disabled, the base class handles the tap; otherwise the tap is consumed and the
        // dialog is for the selected jiShenIndex, wherever the tap landed.
        if (!isClickableJiShen) return super.onSingleTapEvent(ev);
        showFangWeiAnalysis(jiShenIndex);
        return true;
    }

    public final void setJiShenSizeRate(float rate) {
        setMJiShenSizeRate(rate);
        if (!isReady()) postInvalidate();
    }

    protected float getMBubbleRangeRate() {
        return bubbleRangeRate;
    }

    protected void setMBubbleRangeRate(float f) {
        bubbleRangeRate = f;
    }

    protected float getMPointerSizeRate() {
        return pointerSizeRate;
    }

    protected void setMPointerSizeRate(float f) {
        pointerSizeRate = f;
    }

    protected float getMJiShenSizeRate() {
        return jiShenSizeRate;
    }

    protected void setMJiShenSizeRate(float f) {
        jiShenSizeRate = f;
    }

    protected float getMJiShenExtend() {
        return jiShenExtend;
    }

    protected void setMJiShenExtend(float f) {
        jiShenExtend = f;
    }

    protected int getMCompassPadding() {
        return compassPadding;
    }

    protected void setMCompassPadding(int i) {
        compassPadding = i;
    }

    protected boolean isShowJiShen() {
        return showJiShen;
    }

    protected void setShowJiShen(boolean z) {
        showJiShen = z;
    }

    protected boolean isShowOutCircle() {
        return showOutCircle;
    }

    protected void setShowOutCircle(boolean z) {
        showOutCircle = z;
    }
}
