/*
 * Animated stage scene for a LingFu. onInit loads the font and stacks stage-sized bitmap sprites
 * in drawing order: a background, an optional overlay, the LingFu image with the user's label text
 * drawn onto it, and, for jiachi, a pulsing light layer plus forty rising dots. Each frame,
 * onUpdate then advances the light alpha and the dots. Label text is laid out vertically:
 * characters run down a column that starts at the bitmap's right edge, and a newline or an
 * overflow starts a new column further left. textPaint is set up in initResources and shared by
 * the measuring and drawing helpers, so that setup comes before any label drawing.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.Random;

import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.bean.UserLabel;

public class LingFuRenderer extends ChildView implements AngleSource {
    /**
     * Stays null unless the LingFu isJiachi; updateLightAlpha does nothing while it is null.
     */
    private Sprite lightLayer = null;
    /**
     * Created only together with the light layer; it stays null otherwise and updateDots then does
     * nothing.
     */
    private Sprite[] dots = null;
    /**
     * Its font, colour and size are set in initResources, and getLineHeight, getCharWidth and
     * drawText all read them.
     */
    private Paint textPaint = new Paint();
    private LingFu lingFu;
    Random random = new Random();
    /**
     * Constructor context, used by getResources2 and for the dp conversion in drawText.
     */
    private Context context;

    public LingFuRenderer(Context ctx, LingFu l) {
        context = ctx;
        lingFu = l;
    }

    /**
     * Draws onto the passed bitmap itself and returns the same object, so the bitmap has to be
     * mutable for the Canvas to accept it.
     */
    private Bitmap drawLabel(Bitmap bmp, UserLabel userLabel) {
        DebugConfig.log("[drawLabel] bmp width=" + bmp.getWidth() + ", bmp height=" + bmp.getHeight());
        Canvas canvas = new Canvas(bmp);
        // drawColor uses SRC_OVER, so a transparent fill leaves the existing pixels unchanged.
        canvas.drawColor(Color.TRANSPARENT);
        drawLabelTexts(canvas, bmp, userLabel);

        canvas.save();
        canvas.restore();
        return bmp;
    }

    /**
     * The first label starts at the right edge; a second label from userLabel.next is drawn only
     * when the first one has text.
     */
    private void drawLabelTexts(Canvas cvs, Bitmap bmp, UserLabel userLabel) {
        float charWidth = getCharWidth();
        String txt = buildLabelText(userLabel);
        if (!TextUtils.isEmpty(txt)) {
            drawText(cvs, bmp, txt, bmp.getWidth() - PADDING, 0);
            if (userLabel.next != null) {
                txt = buildLabelText(userLabel.next);
                if (!TextUtils.isEmpty(txt)) {
                    int charCount = 0;
                    if (!TextUtils.isEmpty(userLabel.next.name)) charCount++;
                    if (!TextUtils.isEmpty(userLabel.next.jiaRen)) charCount++;
                    if (!TextUtils.isEmpty(userLabel.next.time)) charCount++;
                    if (!TextUtils.isEmpty(userLabel.next.addr)) charCount++;
                    // Right edge for the second label, chosen so that its columns end PADDING from
                    // the left. Example: charWidth 30 and 3 fields give 7*2 + 30*3 + 13 = 117, and
                    // the columns land at x = 87, 50 and 13.
                    float padding = (LINE_PADDING * (charCount - 1)) + (charWidth * charCount) + PADDING;
                    drawText(cvs, bmp, txt, padding, 0);
                }
            }
        }

    }

    private void drawText(Canvas cvs, Bitmap bmp, String textTest, float collumnX, float lineY) {
        float width = 0;
        DebugConfig.log("[drawLabel] drawText: text=" + textTest + ", x=" + collumnX + ",y=" + lineY);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        char[] textCs = textTest.toCharArray();
        for (int i = 0, len = textCs.length; i < len; i++) {
            char textC = textCs[i];
            String text = String.valueOf(textC);
            // Width is measured once from the first character and reused for every column step, so
            // all columns use that character's width.
            if (width == 0) {
                width = textPaint.measureText(text);
                // The passed x acts as the column's right edge; from here on collumnX is the left
                // edge where glyphs are drawn.
                collumnX -= width;
            }
            // A newline resets to the top and moves one column width plus LINE_PADDING to the
            // left.
            if ("\n".equals(text)) {
                lineY = 0;
                collumnX -= (LINE_PADDING + width);
            } else {
                // The first character of a column and any space advance only by PADDING; other
                // characters advance by a full line height.
                if (" ".equals(text) || lineY == 0) {
                    lineY += PADDING;
                } else {
                    lineY += getLineHeight();
                }
                // Passing the bitmap height plus one line and PADDING wraps to a new column that
                // starts below the PADDING_TOP dp offset.
                if (lineY > (bmp.getHeight() + getLineHeight() + PADDING)) {
                    lineY = ResourceUtils.dpToPx(context, PADDING_TOP) + getLineHeight();
                    collumnX -= (LINE_PADDING + width);
                }
                // lineY is the glyph's top, and subtracting the negative ascent turns it into the
                // baseline.
                cvs.drawText(text, collumnX, lineY - fm.ascent, textPaint);
            }
        }
    }

    private static final int PADDING = 13;//内边距
    private static final int LINE_PADDING = 7;//行距
    private static final int PADDING_TOP = 8;//顶部距离 dp

    /**
     * Rounded-up distance from ascent to descent, without leading.
     */
    private float getLineHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (float) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * Width of one CJK character, used as the column width for the second label's placement.
     */
    private float getCharWidth() {
        return textPaint.measureText("字");
    }


    /**
     * Joins the present fields one per line, each as its caption, a space and the value; a field
     * whose value is empty adds no line. For example, name and time give "labelName
     * name\nlabelTime time". The four fields checked here match the count in drawLabelTexts.
     */
    private String buildLabelText(UserLabel userLabel) {
        String text = "";
        if (!TextUtils.isEmpty(userLabel.name)) {
            text += userLabel.labelName + " " + userLabel.name;
        }
        if (!TextUtils.isEmpty(userLabel.jiaRen)) {
            text += (TextUtils.isEmpty(text) ? "" : "\n") + "家人 " + userLabel.jiaRen;
        }
        if (!TextUtils.isEmpty(userLabel.time)) {
            text += (TextUtils.isEmpty(text) ? "" : "\n") + userLabel.labelTime + " " + userLabel.time;
        }
        if (!TextUtils.isEmpty(userLabel.addr)) {
            text += (!TextUtils.isEmpty(text) ? "\n" : "") + userLabel.labelAddr + " " + userLabel.addr;
        }
        DebugConfig.log("text= " + text);
        return text;
    }


    @Override
    protected void onInit() {
        super.onInit();
        // The frame interval is set before any sprites are created.
        getStage().setFrameInterval(40);
        initResources();
    }

    @Override
    protected void onUpdate() {
        // Light first, then dots; each step does nothing when initResources did not create its
        // sprites.
        super.onUpdate();
        updateLightAlpha();
        updateDots();
    }

    private void updateDots() {
        if (dots == null) return;
        for (int i = 0; i < dots.length; i++) {
            float[] dotsXy = dots[i].getPosition();
            // A dot above the top respawns at the bottom with a new x and alpha on a 1-in-5 chance
            // per frame; until then it keeps rising one pixel per frame.
            if (dotsXy[1] < 0 && random.nextInt(5) == 0) {
                dots[i].setY(getStage().getHeight());
                dots[i].setX(random.nextInt(getStage().getWidth()));
                // Alpha range is 100 to 255.
                dots[i].setAlpha(random.nextInt(156) + 100);
            } else {
                dots[i].moveBy(0, -1);
            }
        }
    }

    private void updateLightAlpha() {
        if (lightLayer == null) return;
        // The value and the direction live in the sprite's extras between frames.
        int alpha = (int) lightLayer.getExtra("alpha");
        boolean isAdd = (boolean) lightLayer.getExtra("isAdd");
        // Bounces in steps of 5 between -5 and 255. Rising from 5, it reaches 255, then the flag
        // flips and it falls to 250; falling, it reaches -5, then the flag flips and it goes back
        // to 0.
        if (alpha > 254 && isAdd) {
            isAdd = false;
        }
        if (alpha < 0 && !isAdd) {
            isAdd = true;
        }
        if (isAdd) {
            alpha += 5;
        } else {
            alpha -= 5;
        }
        lightLayer.setExtra("alpha", alpha);
        lightLayer.setExtra("isAdd", isAdd);
        lightLayer.setAlpha(alpha);
    }

    protected Resources getResources2() {
        return context.getResources();
    }

    private void initResources() {
        // The font asset path comes from a string resource; an empty string keeps the default
        // typeface.
        String fontStr = getContext().getString(R.string.fy_font);
        Typeface typeface = null;
        if (!TextUtils.isEmpty(fontStr)) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), fontStr);
        }
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        int wallpagerFontSize = getContext().getResources().getDimensionPixelSize(R.dimen.fy_wallpager_font_size);
        textPaint.setTextSize(wallpagerFontSize);

        // Each layer is decoded, scaled to the stage size, added in drawing order, and its decoded
        // source bitmap is then recycled.
        Bitmap bmp = BitmapFactory.decodeResource(getResources2(), R.drawable.fy_lingfu_default);
        Sprite bgLayer = new Sprite(Bitmap.createScaledBitmap(bmp, getStage().getWidth(), getStage().getHeight(), true));
        getStage().addSprite(bgLayer);
        bmp.recycle();
        // The overlay layer is added for either isJiachi or isKaiguang.
        if (lingFu.isJiachi() || lingFu.isKaiguang()) {
            bmp = BitmapFactory.decodeResource(getResources2(), R.drawable.fy_lingfu_bck_jia);
            Sprite jiachiLayer = new Sprite(Bitmap.createScaledBitmap(bmp, getStage().getWidth(), getStage().getHeight(), true));
            getStage().addSprite(jiachiLayer);
            bmp.recycle();
        }
        bmp = LingFuCache.getBitmap(getContext(), lingFu);
        // Without a cached LingFu bitmap, setup ends here, so no image, light or dots are added.
        if (bmp == null) return;
        UserLabel userLabel = lingFu.userLabel;
        // The label is drawn only when name, addr or time is present; jiaRen alone does not
        // trigger it.
        if (userLabel != null && (!TextUtils.isEmpty(userLabel.name) || !TextUtils.isEmpty(lingFu.userLabel.addr) || !TextUtils.isEmpty(lingFu.userLabel.time))) {
            bmp = drawLabel(bmp, lingFu.userLabel);
        }
        Sprite imgLayer = new Sprite(Bitmap.createScaledBitmap(bmp, getStage().getWidth(), getStage().getHeight(), true));
        getStage().addSprite(imgLayer);
        bmp.recycle();

        // Only isJiachi adds the light and the dots; isKaiguang alone gets just the overlay.
        if (lingFu.isJiachi()) {
            bmp = BitmapFactory.decodeResource(getResources2(), R.drawable.fy_lingfu_light_wai);
            // lightLayer is kept for the alpha animation and is added to the stage below the dots.
            Sprite lightLayer = new Sprite(Bitmap.createScaledBitmap(bmp, getStage().getWidth(), getStage().getHeight(), true));
            // Starts at alpha 5 and rising.
            lightLayer.setExtra("alpha", 5);
            lightLayer.setExtra("isAdd", true);
            this.lightLayer = lightLayer;
            getStage().addSprite(lightLayer);
            bmp.recycle();
            // One dot bitmap is shared by all forty sprites.
            bmp = BitmapFactory.decodeResource(getResources2(), R.drawable.fy_dot);
            dots = new Sprite[40];
            for (int i = 0; i < dots.length; i++) {
                dots[i] = new Sprite(bmp);
                // Scale runs from 0.3 to 0.8 (nextInt(6)+3 gives 3..8, times 0.1); it sets only
                // the size, and every dot still rises one pixel per frame.
                float speed = (random.nextInt(6) + 3) * 0.1f;
                dots[i].setAlpha(random.nextInt(156) + 100);
                dots[i].setScale(speed, speed);
                dots[i].setX(random.nextInt(getStage().getWidth()));
                dots[i].setY(random.nextInt(getStage().getHeight()));
                getStage().addSprite(dots[i]);
            }
        }

    }

}
