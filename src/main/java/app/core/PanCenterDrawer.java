/*
 * Lays out and paints text inside a rectangle set by setBounds: a bold centred title, a labelled
 * block of four vertical character columns, a row of eight da yun entries, and a coloured legend
 * centred near the bottom. The base draw only derives the padded content edges, and the painting
 * helpers are protected. drawTitle records titleBottom, and drawBaZi returns the next free y for
 * later rows. setupGongData and setGongIndex hold the data bean and a selected index, where -1
 * means none.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.velviria.ziwei.professionalpanlib.R;
import com.velviria.ziwei.professionalpanlib.bean.PanBasicInfoBean;
import com.velviria.ziwei.professionalpanlib.bean.PanBasicInfoDaYunInfoBean;
import com.velviria.ziwei.professionalpanlib.config.ColorManager;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class PanCenterDrawer {

    private float top;

    private float right;

    private float bottom;

    private float contentLeft;

    private float contentRight;

    private PanBasicInfoBean basicInfo;

    private float titleBottom;

    /**
     * Base spacing unit of 3dp in pixels; the gaps and offsets below are multiples or fractions of
     * it.
     */
    private final float padding = ResUtils.dpToPx(3.0f);

    /**
     * -1 means unset. setGongIndex can overwrite it, but setupGongData only fills it while it is
     * still -1.
     */
    private int gongIndex = -1;

    private float left;

    // Derives the inner content edges once, as soon as the outer bounds are known.
    private final void initContentBounds() {
        // Runs only while both content edges are still zero and both outer edges are nonzero. Once
        // derived, the edges stay fixed even if setBounds is called again.
        if (this.contentLeft == 0.0f && this.contentRight == 0.0f) {
            float f = this.left;
            if (f != 0.0f) {
                float f2 = this.right;
                if (f2 != 0.0f) {
                    // Example: padding 6px with left 10 and right 310 gives content from 17.2 to
                    // 302.8.
                    this.contentLeft = f + (this.padding * 1.2f);
                    this.contentRight = f2 - (this.padding * 1.2f);
                }
            }
        }
    }

    protected final PanBasicInfoBean getBasicInfo() {
        return this.basicInfo;
    }

    // Kotlin default-argument bridge for setupGongData: bit 2 of the mask means "no index given".
    public static void setupGongData$default(PanCenterDrawer drawer, PanBasicInfoBean basicInfo, int index, int mask, Object obj) {
        // A non-null last argument is rejected outright.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupGongData");
        }
        // When bit 2 is set the index becomes -1, so setupGongData stores the bean but leaves
        // gongIndex as it was.
        if ((mask & 2) != 0) {
            index = -1;
        }
        drawer.setupGongData(basicInfo, index);
    }

    protected final void drawTitle(Canvas canvas, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(ResUtils.dpToPx(15.0f));
        paint.setColor(ColorManager.Companion.getInstance().getBlackTextColor());
        String name = ResUtils.getStringById(R.string.pan_center_app_name);
        Rect rect = new Rect();
        paint.getTextBounds(name, 0, name.length(), rect);
        // Centres the title on the bounds: with left 0, right 300 and text 80 wide, x is 150 - 40
        // = 110.
        float f = this.left + ((this.right - this.left) / 2.0f) - (rect.width() / 2.0f);
        // The title sits two paddings below top, and titleBottom adds the text height and two more
        // paddings so later rows start beneath it.
        float f2 = this.top + this.padding * 2;
        TextDrawUtils.drawText(canvas, name, f, f2, paint);
        this.titleBottom = f2 + rect.height() + this.padding * 2;
    }

    protected final String getGongName() {
        String name;
        // When birth details are hidden, the anonymous string is returned and basicInfo is
        // ignored. Otherwise a missing bean or name becomes an empty string argument to the
        // formatted resource.
        if (!ConfigPrefs.INSTANCE.isBirthDetailShown()) {
            return ResUtils.getStringById(R.string.pan_zhong_gong_name_tip_ni_ming);
        }
        int i = R.string.pan_zhong_gong_name_tip;
        String str = "";
        PanBasicInfoBean panBasicInfoBean = this.basicInfo;
        if (panBasicInfoBean != null && (name = panBasicInfoBean.getName()) != null) {
            str = name;
        }
        return ResUtils.getStringById(i, str);
    }

    protected final float getPadding() {
        return this.padding;
    }

    protected final float getContentLeft() {
        return this.contentLeft;
    }

    protected final int getGongIndex() {
        return this.gongIndex;
    }

    protected final float getBottom() {
        return this.bottom;
    }

    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        initContentBounds();
    }

    public final void setGongIndex(int index) {
        // -1 is ignored, so this call can change the index but never reset it to unset.
        if (index != -1) {
            this.gongIndex = index;
        }
    }

    public final void setupGongData(PanBasicInfoBean bean, int index) {
        Intrinsics.checkNotNullParameter(bean, "basicInfo");
        this.basicInfo = bean;
        // Only fills an unset index, so a value set earlier by either method wins over the one
        // passed here.
        if (this.gongIndex == -1 && index != -1) {
            this.gongIndex = index;
        }
    }

    protected final float getTitleBottom() {
        return this.titleBottom;
    }

    protected final void drawZiHuaTip(Canvas canvas, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        paint.setTextSize(ResUtils.dpToPx(12.0f));
        String title = ResUtils.getStringById(R.string.pan_zihua_img_tip_title);
        String lu = ResUtils.getStringById(R.string.pan_zihua_img_tip_lu);
        String quan = ResUtils.getStringById(R.string.pan_zihua_img_tip_quan);
        String ke = ResUtils.getStringById(R.string.pan_zihua_img_tip_ke);
        String ji = ResUtils.getStringById(R.string.pan_zihua_img_tip_ji);
        StringBuilder sb = new StringBuilder();
        sb.append(title);
        sb.append(lu);
        sb.append(quan);
        sb.append(ke);
        sb.append(ji);
        Rect rect = new Rect();
        // The joined legend is measured once to centre it; each piece is then measured again to
        // find where the next one starts.
        paint.getTextBounds(sb.toString(), 0, sb.length(), rect);
        float gap = this.padding * 2;
        // Center the whole legend horizontally, just above the bottom edge.
        float f6 = this.left + ((this.right - this.left) / 2.0f) - ((rect.width() + gap) / 2.0f);
        // The legend's y is its text height plus two paddings above bottom.
        float f7 = this.bottom - rect.height() - (this.padding * 2);
        TextDrawUtils.drawText(canvas, title, f6, f7, paint);
        paint.getTextBounds(title, 0, title.length(), rect);
        // The title is drawn in whatever colour the paint already had; from here each piece sets
        // its own colour, and the paint keeps the last one on return.
        paint.setColor(ColorManager.Companion.getInstance().getLuColor());
        // The extra gap falls only between the title and the first coloured piece; the four pieces
        // are drawn edge to edge.
        float width = f6 + rect.width() + gap;
        TextDrawUtils.drawText(canvas, lu, width, f7, paint);
        paint.getTextBounds(lu, 0, lu.length(), rect);
        paint.setColor(ColorManager.Companion.getInstance().getQuanColor());
        float width2 = width + rect.width();
        TextDrawUtils.drawText(canvas, quan, width2, f7, paint);
        paint.getTextBounds(quan, 0, quan.length(), rect);
        paint.setColor(ColorManager.Companion.getInstance().getKeColor());
        float width3 = width2 + rect.width();
        TextDrawUtils.drawText(canvas, ke, width3, f7, paint);
        paint.getTextBounds(ke, 0, ke.length(), rect);
        paint.setColor(ColorManager.Companion.getInstance().getJiColor());
        TextDrawUtils.drawText(canvas, ji, width3 + rect.width(), f7, paint);
    }

    /**
     * baziInfo must hold at least four entries, since columns 0 to 3 are read unconditionally.
     */
    protected final float drawBaZi(List<String> baziInfo, float y, Canvas canvas, Paint paint) {
        Intrinsics.checkNotNullParameter(baziInfo, "baziInfo");
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Rect rect = new Rect();
        String tip1 = ResUtils.getStringById(R.string.pan_zhong_gong_bazi_tip1);
        String tip2 = ResUtils.getStringById(R.string.pan_zhong_gong_bazi_tip2);
        TextDrawUtils.getTextBounds(paint, tip1, rect);
        // The two labels are stacked, the second one text height plus one padding below the first,
        // both using the caller's paint settings.
        TextDrawUtils.drawText(canvas, tip1, this.contentLeft, y, paint);
        TextDrawUtils.drawText(canvas, tip2, this.contentLeft, rect.height() + y + this.padding, paint);
        // Columns begin past the first label's width plus two paddings; the second label's width
        // is not measured.
        float width = this.contentLeft + rect.width() + (this.padding * 2);
        float contentRight = this.contentRight;
        // These settings stay on the paint after the method returns.
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(ResUtils.dpToPx(13.0f));
        paint.setColor(ColorManager.Companion.getInstance().getBlackTextColor());
        // Measure one character to size the four pillar columns.
        TextDrawUtils.getTextBounds(paint, "戌", rect);
        // The free width left after four character widths is split into three equal gaps. From 60
        // to 300 with a 20px character, the gap is (300-60-80)/3 ≈ 53.3, so columns start at 60,
        // 133.3, 206.7 and 280.
        float f2 = (contentRight - width - (rect.width() * 4)) / 3.0f;
        int i = 0;
        do {
            int column = i;
            i++;
            float x = width + ((f2 + rect.width()) * column);
            TextDrawUtils.drawVerticalChars(canvas, baziInfo.get(column), x, y, rect.height(), paint, (int) this.padding);
        } while (i < 4);
        // Next y is two character heights plus three paddings below y, which sizes the block for
        // two characters per column.
        return rect.height() * 2 + y + (this.padding * 3);
    }

    /**
     * basicInfo.getDaYun() must hold at least eight entries, since indices 0 to 7 are read.
     */
    protected final void drawDaYun(PanBasicInfoBean basicInfo, float y, Canvas canvas, Paint paint) {
        Intrinsics.checkNotNullParameter(basicInfo, "basicInfo");
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(ResUtils.dpToPx(12.0f));
        Rect rect = new Rect();
        String qiDaYun = basicInfo.getQiDaYun();
        TextDrawUtils.getTextBounds(paint, qiDaYun, rect);
        TextDrawUtils.drawText(canvas, qiDaYun, this.contentLeft, y, paint);
        // The entry row starts below the qi da yun line, two paddings after its text height.
        float rowTop = y + rect.height() + this.padding * 2;
        paint.setTextSize(ResUtils.dpToPx(10.0f));
        TextDrawUtils.getTextBounds(paint, "戌", rect);
        // One sample character measured at 10dp sets the column width for all eight entries.
        int width = rect.width();
        // Spacing between the eight da yun columns.
        float gap = (this.contentRight - this.contentLeft - this.padding - width * 8) / 7.0f;
        for (int i = 0; i < 8; i++) {
            PanBasicInfoDaYunInfoBean bean = basicInfo.getDaYun().get(i);
            // Size, weight and colour are reset on every pass because the end of the previous pass
            // leaves 7dp, regular weight and the age colour.
            paint.setTextSize(ResUtils.dpToPx(10.0f));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setColor(ColorManager.Companion.getInstance().getBlackTextColor());
            String ganZhi = bean.getGanZhi();
            float charWidth = width;
            // With content 17.2 to 302.8, padding 6 and a 20px character, gap = (285.6-6-160)/7 ≈
            // 17.09, so column 7 starts near 276.8 and ends one padding short of contentRight.
            float x = this.contentLeft + (gap + charWidth) * i;
            float ganZhiTop = rowTop + 0.5f * this.padding;
            TextDrawUtils.drawVerticalChars(canvas, ganZhi, x, ganZhiTop, width, paint, (int) (this.padding * 2));
            // The age block starts two character widths plus two paddings below the stacked
            // characters.
            float ageTop = ganZhiTop + width * 2 + this.padding * 2;
            paint.setTextSize(ResUtils.dpToPx(7.0f));
            paint.setColor(ColorManager.Companion.getInstance().getShiShenColor());
            // The shi shen label sits half a padding right of the column, level with rowTop.
            TextDrawUtils.drawLabelText(canvas, bean.getShiShen(), x + charWidth + this.padding / 2.0f, rowTop, paint);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setColor(ColorManager.Companion.getInstance().getDaYunAgeColor());
            String age = ResUtils.getStringById(R.string.pan_zhong_gong_dayun_age_tip, bean.getAge());
            TextDrawUtils.getTextBounds(paint, age, rect);
            // Age and year are both centred on the column midpoint; age is drawn at ageTop plus
            // one padding, and year one padding below yearTop.
            float centerX = x + charWidth / 2.0f;
            float yearTop = ageTop + rect.height() + this.padding;
            TextDrawUtils.drawText(canvas, age, centerX - rect.width() / 2.0f, yearTop - rect.height(), paint);
            String year = String.valueOf(bean.getYear());
            TextDrawUtils.getTextBounds(paint, year, rect);
            TextDrawUtils.drawText(canvas, year, centerX - rect.width() / 2.0f, yearTop + this.padding, paint);
        }
    }

    protected final float getContentRight() {
        return this.contentRight;
    }

    /**
     * Stores only the outer edges; draw derives the content edges from them on its first
     * successful pass.
     */
    public final void setBounds(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }
}
