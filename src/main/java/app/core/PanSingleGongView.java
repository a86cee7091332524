/*
 * Draws one cell of the chart onto a shared Canvas: star columns with colored backgrounds, letter
 * badges for siHua entries, a bottom band with the title, gong name, liu-nian gong name and age
 * range, a year tip, a box when getLaiYinGong() is 1, and arrow lines for getFeiHua() entries.
 * bindPanData stores the chart and this cell's currentGong and filters shengNianSiHua and
 * riGanSiHua to this cell's gong index. onLayoutChanged refills gongWeiSiHua from the stored
 * chart, so it needs bindPanData first. drawBackground runs the steps in a fixed order, because
 * drawMainStars fills the inherited siHuaTypes list that drawSiHuaBadge searches, and later steps
 * rely on paint state left by earlier ones.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.velviria.ziwei.professionalpanlib.R;
import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean;
import com.velviria.ziwei.professionalpanlib.bean.GongFeiHuaBean;
import com.velviria.ziwei.professionalpanlib.bean.PanInfoSingleGongViewBean;
import com.velviria.ziwei.professionalpanlib.bean.PanLiuNianInfoBean;
import com.velviria.ziwei.professionalpanlib.bean.PanSiHuaBean;
import com.velviria.ziwei.professionalpanlib.bean.ShiErGongSingleGongBean;
import com.velviria.ziwei.professionalpanlib.config.ColorManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Geometry comes from the inherited gong view bean (start and end coordinates in the chart, width,
 * height, gong index) together with getPadding(), getCharWidth() and getContentHeight().
 */
public final class PanSingleGongView extends PanGongPainter {

    /**
     * Shared text paint: drawMainStars, drawHeader and drawYearTip each change its size and color,
     * and drawFeiHua draws its labels with whatever size drawHeader left, which is 10dp.
     */
    private Paint textPaint = new Paint();

    // 线条画笔
    private Paint linePaint = new Paint();

    // 高亮画笔
    private Paint highlightPaint = new Paint();

    // 四化画笔
    private Paint sihuaPaint = new Paint();

    // 来因画笔
    private Paint laiYinPaint = new Paint();

    /**
     * Color for the extra star names and for riGanSiHua badges, resolved once when the view is
     * built.
     */
    private final int yearColor = ResUtils.getColorById(R.color.sanhe_gong_year);

    
    /**
     * Birth-year entries whose gong index equals this cell's, refilled on every bindPanData.
     */
    private final ArrayList<PanSiHuaBean> shengNianSiHua = new ArrayList<>(1);

    
    /**
     * Filtered the same way as shengNianSiHua; drawn only when the rigansihua preference is on.
     */
    private final ArrayList<PanSiHuaBean> riGanSiHua = new ArrayList<>(1);

    // 所在宫位，对应的四化
    private final ArrayList<PanSiHuaBean> gongWeiSiHua = new ArrayList<>(1);

    /**
     * Chart stored by bindPanData; while it is null, onLayoutChanged leaves gongWeiSiHua empty.
     */
    private FeiXingPanDataBean panData;

    /**
     * Entry at this cell's gong index in the chart's shiErGong list; every draw step that reads it
     * returns early while it is null.
     */
    private ShiErGongSingleGongBean currentGong;

    /**
     * Paints are configured once here; the draw methods later change only per-draw attributes such
     * as size, color, style, typeface and stroke width.
     */
    public PanSingleGongView(PanInfoSingleGongViewBean gongViewBean) {
        super(gongViewBean);
        initPainters();
    }

    private void initPainters() {
        PaintFactory.INSTANCE.initTextPaint(textPaint);
        // The line style goes to linePaint, so textPaint keeps the text style.
        PaintFactory.initLinePaint(linePaint);
        textPaint.setColor(ColorManager.Companion.getInstance().getDarkGrayColor());

        PaintFactory.INSTANCE.initSiHuaPaint(sihuaPaint);

        PaintFactory.INSTANCE.initLaiYinPaint(laiYinPaint);

        // These settings run after PaintFactory.initLinePaint, so they replace the color, width
        // and style it set, giving a 1dp dark stroke for the header grid.
        linePaint.setColor(Color.parseColor("#333333"));
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(ResUtils.dpToPx(1f));
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 绘制主星
     */
    private void drawMainStars(Canvas canvas) {
        // With no bound gong nothing is drawn and siHuaTypes keeps its previous content, because
        // the clear below is never reached.
        ShiErGongSingleGongBean data = currentGong;
        if (data == null) return;

        textPaint.setTextSize(ResUtils.dpToPx(13f));

        // 获取星列表及主辅星数量
        Pair<List<String>, Integer> result = buildStarList();
        int starTypeCount = result.getSecond();
        List<String> starTypeList = result.getFirst();
        // siHuaTypes is replaced with the drawn order so drawSiHuaBadge can find each star's
        // column; this has to happen before drawSiHuaTags runs.
        getSiHuaTypes().clear();
        getSiHuaTypes().addAll(starTypeList);
        this.setupXingLevelContentSize(starTypeList.size(), textPaint, false);

        // startX ends at the right edge of the last star column (cx + charWidth), where the extra
        // names begin; with no stars it stays at the cell's left edge.
        float startX = getGongViewBean().getStartXInPan();
        float startY = getGongViewBean().getStartYInPan() + getPadding() * 3;

        // 列表中星星，所有星都绘制
        int index = 0;
        for (String type : starTypeList) {
            // Column pitch is one character plus two paddings, offset by one padding: with padding
            // 4 and charWidth 13, index 2 lands at startXInPan + 4 + 2 * 21 = startXInPan + 46.
            // drawSiHuaBadge uses the same formula so badges line up under their star.
            float cx = getGongViewBean().getStartXInPan() + getPadding()
                    + index * (getCharWidth() + getPadding() * 2);

            // 判断是否是四化
            boolean isSiHua = highlightStar(cx, startY, type, canvas);
            if (isSiHua) {
                textPaint.setColor(ColorManager.Companion.getInstance().getWhiteColor());

            } else if (index < starTypeCount) {
                textPaint.setColor(ColorManager.Companion.getInstance()
                        .getDarkGrayColor());
            } else {
                // 其余星，颜色改成灰色
                textPaint.setColor(ColorManager.Companion.getInstance()
                        .getSecondaryTextColor());
            }
            TextDrawUtils.drawTextWithSpacing(canvas, type, cx, startY, textPaint,
                    getPadding() / 2f);
            startX = cx + getCharWidth();
            index++;
        }

        // 其他星曜
        if (ConfigPrefs.INSTANCE.getBoolean("si_hua_pan_is_show_santai", false)) {
            Collection<? extends String> otherXing = data.getOtherXing();
            if (otherXing != null && !otherXing.isEmpty()) {

                textPaint.setTextSize(ResUtils.dpToPx(9f));
                textPaint.setColor(yearColor);
                // The width of one fixed reference character serves as the cell width for every
                // extra name, so names are spaced evenly whatever their own width.
                Rect bounds = new Rect();
                TextDrawUtils.getTextBounds(textPaint, "戌", bounds);

                int index3 = 0;

                Iterable<String> items = data.getOtherXing();
                if (items != null) {
                    for (String item : items) {
                        // Each name steps from startX by the reference width plus half a padding.
                        float cx = startX + index3 * (bounds.width() + getPadding() / 2);

                        TextDrawUtils.drawTextWithSpacing(canvas, item, cx, startY, textPaint,
                                getPadding() / 2f);
                        index3++;
                    }
                }

            }
        }
    }

    /**
     * 为带有宫位四化的星绘制高亮背景
     */
    private boolean highlightStar(float x, float y, String type, Canvas canvas) {
        // Every gongWeiSiHua entry naming this star paints its own rectangle, so with two matches
        // the later color covers the first; the result is true if at least one matched.
        boolean result = false;
        for (PanSiHuaBean bean : gongWeiSiHua) {
            if (Objects.equals(bean.getHuaXing(), type)) {
                String str = bean.getSiHuaType();
                int color = ColorManager.Companion.getInstance()
                        .getSiHuaColor(str);
                highlightPaint.setColor(color);
                // 绘制四化文字带背景
                canvas.drawRect(
                        x - getPadding(),
                        y - getPadding(),
                        x + getCharWidth() + getPadding(),
                        y + getContentHeight(),
                        highlightPaint
                );
                result = true;
            }
        }
        return result;
    }

    /**
     * 转换四化
     */
    private String siHuaTypeLetter(String str) {
        // Both character forms of 禄 and of 权 map to the same letter; any other value yields an
        // empty string, so no badge letter or label text appears. A null argument throws
        // NullPointerException, since a String switch hashes its operand.
        switch (str) {
            case "禄":
            case "祿":
                return "A";
            case "权":
            case "權":
                return "B";
            case "科":
                return "C";
            case "忌":
                return "D";
        }
        return "";
    }

    /**
     * <p>
     * 构造星列表
     */
    private Pair<List<String>, Integer> buildStarList() {
        ShiErGongSingleGongBean data = currentGong;
        // Without a bound gong the result is an empty list with count 0.
        if (data == null) return new Pair<>(CollectionsKt.emptyList(),
                0);

        // A fresh list is filled so appendSiHuaTypes can add to it; the count starts as the number
        // of getZhuFuXing() entries.
        ArrayList<String> starTypeList = new ArrayList<>();
        starTypeList.addAll(data.getZhuFuXing());
        int starTypeCount = starTypeList.size();

        // 辅星
        starTypeCount = appendSiHuaTypes(starTypeList, data.getFuXing(),
                starTypeCount);

        // 神煞
        if (ConfigPrefs.getBoolean$default(ConfigPrefs.INSTANCE, "si_hua_pan_is_show_shen_sha", false, 2, null)
                && data.getShenSha() != null) {
            // Shen-sha entries are appended only when the shen_sha preference is on and
            // getShenSha() is non-null; appendSiHuaTypes returns the updated count each time.
            starTypeCount = appendSiHuaTypes(starTypeList,
                    data.getShenSha(), starTypeCount);
        }

        return new Pair<>(starTypeList, starTypeCount);
    }

    /**
     * <p>
     * 生成飞化线的路径及文字位置
     *
     */
    private Pair<PointF, Path> buildArrowAnchor(int huaType) {
        // Stays an empty Path when the anchors are not set, so drawing it shows nothing.
        Path path = new Path();

        // anchor1 and anchor2 are the first two points given to PathUtils.buildArrowPath and
        // anchor4 the third, which stays null except in the bent cases 3, 4, 9 and 10; anchor3 is
        // returned as the label position.
        PointF anchor1 = null;
        PointF anchor2 = null;
        PointF anchor3 = null;
        PointF anchor4 = null;

        float lineLen = ResUtils.dpToPx(15f);

        // halfCharWidth and halfCharHeight are half of getWidthInPan() and getHeightInPan(): a 200
        // by 160 cell gives 100 and 80.
        float halfCharWidth = getGongViewBean().getWidthInPan() / 2f;
        float halfCharHeight = getGongViewBean().getHeightInPan() / 2f;
        float startX = getGongViewBean().getStartXInPan();
        float startY = getGongViewBean().getStartYInPan();

        int gongIndex = getGongViewBean().getGongIndex();
        // Type 0 draws one line leaving the cell by gong index: 0 and 1 start at the top edge's
        // midpoint, 3 and 4 at the right edge's, 6 and 7 at the bottom's, 9 and 10 at the left's,
        // and 2, 5, 8 and 11 at a corner; anchor2 lies outside the cell, up to two cell widths and
        // heights away. Any other index leaves every anchor null.
        if (huaType == 0) {
            // 自化

            lineLen = ResUtils.dpToPx(15f);
            if (getGongViewBean().getGongIndex() == 0) {
                anchor1 = new PointF(startX + halfCharWidth, startY);
                anchor2 = new PointF(startX - halfCharWidth,
                        startY - getGongViewBean().getHeightInPan() * 2);
                // anchor3 is anchor2 shifted by lineLen on each axis, with the signs set per
                // index; for index 0 with lineLen 15dp it is (anchor2.x + 15dp, anchor2.y + 15dp).
                anchor3 = new PointF(anchor2.x + lineLen,
                        anchor2.y + lineLen);
            } else if (getGongViewBean().getGongIndex() == 1) {
                anchor1 = new PointF(startX + halfCharWidth, startY);
                anchor2 = new PointF(getGongViewBean().getEndXInPan()
                        + halfCharWidth,
                        startY - getGongViewBean().getHeightInPan() * 2);
                anchor3 = new PointF(anchor2.x - lineLen,
                        anchor2.y + lineLen);
            } else if (getGongViewBean().getGongIndex() == 2) {
                anchor1 = new PointF(getGongViewBean().getEndXInPan(), startY);
                anchor2 = new PointF(getGongViewBean().getEndXInPan() + getGongViewBean().getWidthInPan() * 2,
                        startY - getGongViewBean().getHeightInPan() * 2);
                anchor3 = new PointF(anchor2.x - lineLen,
                        anchor2.y + lineLen);
            } else if (getGongViewBean().getGongIndex() == 3) {
                anchor1 = new PointF(getGongViewBean().getEndXInPan(),
                        startY + halfCharHeight);
                anchor2 = new PointF(getGongViewBean().getEndXInPan() + getGongViewBean().getWidthInPan() * 2,
                        startY - halfCharHeight);
                anchor3 = new PointF(anchor2.x - lineLen,
                        anchor2.y + lineLen);
            } else if (getGongViewBean().getGongIndex() == 4) {
                anchor1 = new PointF(getGongViewBean().getEndXInPan(),
                        startY + halfCharHeight);
                anchor2 = new PointF(getGongViewBean().getEndXInPan() + getGongViewBean().getWidthInPan() * 2,
                        getGongViewBean().getEndYInPan() + halfCharHeight);
                anchor3 = new PointF(anchor2.x - lineLen,
                        anchor2.y - lineLen);
            } else if (getGongViewBean().getGongIndex() == 5) {
                anchor1 = new PointF(getGongViewBean().getEndXInPan(),
                        getGongViewBean().getEndYInPan());
                anchor2 = new PointF(getGongViewBean().getEndXInPan() + getGongViewBean().getWidthInPan() * 2,
                        getGongViewBean().getEndYInPan() + getGongViewBean().getHeightInPan() * 2);
                anchor3 = new PointF(anchor2.x - lineLen,
                        anchor2.y - lineLen);
            } else if (getGongViewBean().getGongIndex() == 6) {
                anchor1 = new PointF(startX + halfCharWidth,
                        getGongViewBean().getEndYInPan());
                anchor2 = new PointF(getGongViewBean().getEndXInPan()
                        + halfCharWidth,
                        getGongViewBean().getEndYInPan() + getGongViewBean().getHeightInPan() * 2);
                anchor3 = new PointF(anchor2.x + lineLen,
                        anchor2.y - lineLen);
            } else if (getGongViewBean().getGongIndex() == 7) {
                anchor1 = new PointF(startX + halfCharWidth,
                        getGongViewBean().getEndYInPan());
                anchor2 = new PointF(startX - halfCharWidth,
                        getGongViewBean().getEndYInPan() + getGongViewBean().getHeightInPan() * 2);
                anchor3 = new PointF(anchor2.x + lineLen,
                        anchor2.y - lineLen);
            } else if (getGongViewBean().getGongIndex() == 8) {
                anchor1 = new PointF(getGongViewBean().getStartXInPan(),
                        getGongViewBean().getEndYInPan());
                anchor2 = new PointF(getGongViewBean().getStartXInPan()
                        - getGongViewBean().getWidthInPan() * 2,
                        getGongViewBean().getEndYInPan() + getGongViewBean().getHeightInPan() * 2);
                anchor3 = new PointF(anchor2.x + lineLen,
                        anchor2.y - lineLen);
            } else if (getGongViewBean().getGongIndex() == 9) {
                anchor1 = new PointF(startX, startY + halfCharHeight);
                anchor2 = new PointF(startX
                        - getGongViewBean().getWidthInPan() * 2,
                        getGongViewBean().getEndYInPan() + halfCharHeight);
                anchor3 = new PointF(anchor2.x + lineLen,
                        anchor2.y - lineLen);
            } else if (getGongViewBean().getGongIndex() == 10) {
                anchor1 = new PointF(startX, startY + halfCharHeight);
                anchor2 = new PointF(startX
                        - getGongViewBean().getWidthInPan() * 2,
                        startY - halfCharHeight);
                anchor3 = new PointF(anchor2.x + lineLen,
                        anchor2.y + lineLen);
            } else if (getGongViewBean().getGongIndex() == 11) {
                anchor1 = new PointF(getGongViewBean().getStartXInPan(),
                        getGongViewBean().getStartYInPan());
                anchor2 = new PointF(getGongViewBean().getStartXInPan()
                        - getGongViewBean().getWidthInPan() * 2,
                        getGongViewBean().getStartYInPan() - getGongViewBean().getHeightInPan() * 2);
                anchor3 = new PointF(anchor2.x + lineLen,
                        anchor2.y + lineLen);
            }

        } else {

            // Any non-zero type draws one line a quarter of the cell width in from the left edge
            // (cx = startX + width / 4); the gong index only decides which edge it crosses.
            switch (gongIndex) {
                // Case 0 repeats the 1, 2 and 11 branch exactly: straight down from 2 * lineLen
                // below the top to lineLen past the bottom edge, with the label two paddings right
                // of the line at mid-height.
                case 0: {
                    // 飞化线向下延伸
                    float cx = halfCharWidth / 2f + startX;
                    anchor1 = new PointF(cx, startY + lineLen * 2);
                    anchor2 = new PointF(cx, getGongViewBean().getEndYInPan() + lineLen);
                    anchor3 = new PointF(cx + getPadding() * 2, startY + halfCharHeight);
                } break;
                case 1:
                case 2:
                case 11: {
                    // 飞化线向下延伸
                    float cx = halfCharWidth / 2f + startX;
                    anchor1 = new PointF(cx, startY + lineLen * 2);
                    anchor2 = new PointF(cx, getGongViewBean().getEndYInPan() + lineLen);
                    anchor3 = new PointF(cx + getPadding() * 2, startY + halfCharHeight);
                } break;

                case 3:
                case 4: {
                    // 飞化线先向下再向左延伸
                    float cx = halfCharWidth / 2f + startX;
                    // With cell height 160 the line starts 40 below the top, bends at 60 (three
                    // eighths of the height), then runs left to lineLen outside the left edge; the
                    // label sits four paddings left of the vertical part and one padding below the
                    // bend.
                    anchor1 = new PointF(cx, halfCharHeight / 2 + startY);
                    anchor4 = new PointF(cx, startY + halfCharHeight / 4 * 3);
                    anchor2 = new PointF(startX - lineLen, anchor4.y);
                    anchor3 = new PointF(cx - getPadding() * 4, anchor2.y + getPadding());
                } break;

                case 9:
                case 10: {
                    // 飞化线先向下再向右延伸
                    float cx = halfCharWidth / 2f + startX;
                    anchor1 = new PointF(cx, halfCharHeight / 2 + startY);
                    anchor4 = new PointF(cx, startY + halfCharHeight / 4 * 3);
                    // Same bend as cases 3 and 4, but the horizontal part runs right to lineLen
                    // past the right edge and the label is two paddings right of the vertical
                    // part.
                    anchor2 = new PointF(getGongViewBean().getEndXInPan() + lineLen, anchor4.y);
                    anchor3 = new PointF(cx + getPadding() * 2, anchor2.y + getPadding());
                } break;

                case 5:
                case 6:
                case 7:
                case 8: {
                    // 飞化线向上延伸
                    float cx = halfCharWidth / 2f + startX;
                    // Runs up from an eighth of the cell height below the top to lineLen above it:
                    // height 160 gives a start 20 below startY. The label sits at the top edge,
                    // two paddings to the right.
                    anchor1 = new PointF(cx, halfCharHeight / 4 + startY);
                    anchor2 = new PointF(cx, startY - lineLen);
                    anchor3 = new PointF(cx + getPadding() * 2, startY);
                } break;

                // An index outside 0 to 11 yields no path and a null label point, which drawFeiHua
                // skips.
                default: {
                    anchor1 = null;
                    anchor2 = null;
                    anchor3 = null;
                    anchor4 = null;
                } break;
            }
        }

        // Without both end points the empty Path created at the start is returned.
        if (anchor1 != null && anchor2 != null) {
            path = PathUtils.INSTANCE.buildArrowPath(anchor1, anchor2, anchor4);
        }

        return new Pair<>(anchor3, path);
    }

    /**
     * 绘制底部信息（干支、宫位名、流年宫位名、大限岁数）
     */
    private void drawHeader(Canvas canvas) {
        ShiErGongSingleGongBean data = currentGong;
        if (data == null) {
            return;
        }

        // 字的大小
        textPaint.setColor(ColorManager.Companion.getInstance().getDarkGrayColor());
        textPaint.setTextSize(ResUtils.dpToPx(13f));
        linePaint.setColor(ColorManager.Companion.getInstance().getDarkGrayColor());
        // The title (getTianGan() + getDiZhi()) is measured once: its width sizes the side cells
        // and its height sizes the band.
        String title = data.getTianGan() + data.getDiZhi();
        Pair<Integer, Integer> result = TextDrawUtils.measureText(title, textPaint);
        int textWidth = result.getFirst();
        int textHeight = result.getSecond();

        // 绘制横线
        float wY = getGongViewBean().getEndYInPan() - 2 * textHeight - 5 * getPadding(); // 横线距离最底部
        int wW = textWidth + 4 * getPadding(); // 占用字符层宽
        // Each side cell is the title's width plus four paddings wide; the left holds the vertical
        // title, the right the vertical gong name, and the middle column is split at zjY into two
        // rows.
        canvas.drawLine(getGongViewBean().getStartXInPan(), wY, getGongViewBean().getEndXInPan(), wY, linePaint);

        // 绘制左长竖线
        canvas.drawLine(getGongViewBean().getStartXInPan() + wW, wY,
                getGongViewBean().getStartXInPan() + wW, getGongViewBean().getEndYInPan(),
                linePaint);
        // 绘制右长竖线
        canvas.drawLine(getGongViewBean().getEndXInPan() - wW, wY,
                getGongViewBean().getEndXInPan() - wW, getGongViewBean().getEndYInPan(),
                linePaint);

        // 绘制中间的横线
        float zjY = wY + (getGongViewBean().getEndYInPan() - wY) / 2f;
        canvas.drawLine(getGongViewBean().getStartXInPan() + wW, zjY,
                getGongViewBean().getEndXInPan() - wW, zjY,
                linePaint);

        // 绘制竖排文字
        TextDrawUtils.drawVerticalChars(canvas, title,  getGongViewBean().getStartXInPan() + getPadding() * 2, wY + getPadding(), textHeight,
                textPaint, getPadding());

        // 绘制宫位名称
        String gongName = data.getGongName();
        // The gong name starts one and a half paddings into the right cell.
        TextDrawUtils.drawVerticalChars(canvas, gongName, getGongViewBean().getEndXInPan() - wW + getPadding() * 1.5f,
                wY + getPadding(), textHeight,
                textPaint, getPadding());

        // 绘制流年宫位名
        Rect bounds = new Rect();
        // xs and xe bound the middle column; both texts below are centered between them.
        float xs = getGongViewBean().getStartXInPan() + wW;
        float xe = getGongViewBean().getEndXInPan() - wW;
        // When getLiuNianInfo returns null or the name is null, the name becomes empty and the
        // upper row stays blank.
        PanLiuNianInfoBean liuNianGeJuBean = getLiuNianInfo(panData);
        String xxGongName = liuNianGeJuBean != null ? liuNianGeJuBean.getGongName() : "";
        if (xxGongName == null) {
            xxGongName = "";
        }
        if (xxGongName.length() > 0) {
            textPaint.getTextBounds(xxGongName, 0, xxGongName.length(),
                    bounds);
            // Centered in the middle column and raised by its own height plus one padding above
            // zjY.
            TextDrawUtils.drawText(canvas, xxGongName, (xe - xs) / 2f + xs - bounds.width() / 2f,
                    zjY - bounds.height() - getPadding(), textPaint);

        }
        // 绘制大限岁数
        textPaint.setTextSize(ResUtils.dpToPx(10f));
        // bounds is reused at 10dp for the age range: with a text width of 40 and xs to xe
        // spanning 100, x = xs + 50 - 20 = xs + 30.
        textPaint.getTextBounds(data.getAgeRange(), 0,
                data.getAgeRange().length(), bounds);
        // A gong whose name starts with 命 shows its age range in red.
        if (kotlin.text.StringsKt.startsWith(gongName, "命", false)) {
            textPaint.setColor(Color.RED);
        } else {
            textPaint.setColor(ColorManager.Companion.getInstance().getDarkGrayColor());
        }
        float x = xs + (xe - xs) / 2f - bounds.width() / 2f;
        // y centers the text's height in the lower row between zjY and the bottom edge.
        float y = zjY + (getGongViewBean().getEndYInPan() - zjY) / 2f
                - bounds.height() / 2f;
        TextDrawUtils.drawText(canvas, data.getAgeRange(), x, y, textPaint);

    }

    /**
     * 绘制流年信息
     */
    private void drawYearTip(Canvas canvas) {
        PanLiuNianInfoBean liuNian = getLiuNianInfo(panData);
        // Skipped when there is no liu-nian info or its age is null.
        if (liuNian == null || liuNian.getAge() == null) return;

        // The tip joins the year, a resource string and the age.
        String tip = liuNian.getYear() + ResUtils.getStringById(R.string.pan_bottom_year_end_tip) + liuNian.getAge();
        Rect bounds = new Rect();
        textPaint.setTextSize(ResUtils.dpToPx(10f));
        textPaint.setColor(ColorManager.Companion.getInstance().getDarkGrayColor());
        textPaint.getTextBounds(tip, 0, tip.length(), bounds);

        // Centered horizontally in the cell and placed three paddings below its vertical middle.
        float x = getGongViewBean().getStartXInPan() + (getGongViewBean().getWidthInPan() / 2f) - (bounds.width() / 2f);
        float y = getGongViewBean().getStartYInPan() +
                (getGongViewBean().getHeightInPan() / 2f) + getPadding() * 3;
        TextDrawUtils.drawText(canvas, tip, x, y, textPaint);

    }

    /**
     * 绘制来因宫
     */
    private void drawLaiYinTip(Canvas canvas) {
        ShiErGongSingleGongBean data = currentGong;
        // Only a gong with getLaiYinGong() == 1 gets the box.
        if (data == null || data.getLaiYinGong() != 1) return;

        String tip = ResUtils.getStringById(R.string.pan_gong_laiyin_tip);
        Rect bounds = new Rect();
        int length = 0;
        // The box height adds up each character's own bounds height; after the loop bounds holds
        // the last character's box, whose width sets the box width. An empty tip leaves length 0
        // and bounds zero, giving a box of 2.5 by 4 paddings.
        for (int i = 0; i < tip.length(); i++) {
            char c = tip.charAt(i);
            laiYinPaint.getTextBounds(String.valueOf(c), 0, 1, bounds);
            length = length + bounds.height();
        }

        int height = length + getPadding() * 4;
        float width = bounds.width() + getPadding() * 2.5f;
        // The box sits two paddings in from the right edge and is centered vertically in the cell.
        float x = getGongViewBean().getEndXInPan() - width - getPadding() * 2;
        float y = getGongViewBean().getStartYInPan() + (getGongViewBean().getHeightInPan() / 2f) - (height / 2f);

        // The outline uses STROKE and the text uses FILL_AND_STROKE; each call sets STROKE again
        // before the outline, so the order of these two steps matters.
        laiYinPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(x, y, x + width, y + height, ResUtils.dpToPx(2f), ResUtils.dpToPx(2f), laiYinPaint);

        laiYinPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        TextDrawUtils.drawTextWithSpacing(canvas, tip, x + getPadding(), y + getPadding(), laiYinPaint, getPadding() / 2f);
    }

    /**
     * 绘制飞化信息
     */
    private void drawFeiHua(Canvas canvas) {
        // 0:自化，其他：飞化
        linePaint.setColor(Color.RED);
        // The line paint becomes a 0.5dp red stroke for the arrows.
        linePaint.setStrokeWidth(ResUtils.dpToPx(0.5f));
        linePaint.setStyle(Paint.Style.STROKE);

        Path path1 = null;
        Path path2 = null;

        String selfHuaLabels = "";
        String feiHuaLabels = "";

        PointF p1 = null;
        PointF p2 = null;

        ShiErGongSingleGongBean data = currentGong;
        // Returns before drawing when no gong or no getFeiHua() list is bound.
        if (data == null) return;
        Iterable<GongFeiHuaBean> feiHua = data.getFeiHua();
        if (feiHua == null) return;
        // Type-0 entries share one path built from the first of them, and all non-zero entries
        // share another, since buildArrowAnchor only tells 0 from non-zero; each entry appends its
        // letter, so type-0 entries of 禄 then 忌 give the label "AD".
        for (GongFeiHuaBean bean : feiHua) {
            if (bean.getType()  == 0) {
                // 自化
                if (path1 == null) {
                    Pair<PointF, Path> result = buildArrowAnchor(bean.getType());
                    path1 = result.getSecond();
                    p1 = result.getFirst();
                }
                selfHuaLabels += siHuaTypeLetter(bean.getSiHuaType());
            } else {
                // 飞化
                if (path2 == null) {
                    Pair<PointF, Path> result = buildArrowAnchor(bean.getType());
                    path2 = result.getSecond();
                    p2 = result.getFirst();
                }
                feiHuaLabels += siHuaTypeLetter(bean.getSiHuaType());
            }

            // 绘制飞化线
            if (path1 != null) {
                canvas.drawPath(path1, linePaint);
            }
            if (path2 != null) {
                canvas.drawPath(path2, linePaint);
            }

            // Labels use textPaint's current size, 10dp when drawBackground's order is kept; a
            // null label point skips the text.
            if (selfHuaLabels.length() > 0 && p1 != null) {
                textPaint.setColor(Color.RED);
                TextDrawUtils.drawText(canvas, selfHuaLabels, p1.x, p1.y, textPaint);
            }
            if (feiHuaLabels.length() > 0 && p2 != null) {
                textPaint.setColor(Color.RED);
                TextDrawUtils.drawText(canvas, feiHuaLabels, p2.x, p2.y, textPaint);
            }
        }
    }

    /**
     * 绘制四化标记
     */
    private void drawSiHuaTags(Canvas canvas) {

        // drawSiHuaBadge sets this paint to 15dp bold for each badge, so these values do not reach
        // the drawn letters.
        sihuaPaint.setTextSize(ResUtils.dpToPx(11f));
        sihuaPaint.setTypeface(Typeface.DEFAULT);

        // 生年四化
        for (PanSiHuaBean bean : shengNianSiHua) {
            // Birth-year badges are always drawn, in the first badge row.
            drawSiHuaBadge(bean, canvas, sihuaPaint, true);
        }

        // 日干四化
        if (ConfigPrefs.INSTANCE.getBoolean("si_hua_pan_is_show_rigansihua", false)) {
            // riGanSiHua badges go to the second row and appear only when the rigansihua
            // preference is on.
            for (PanSiHuaBean bean : riGanSiHua) {
                drawSiHuaBadge(bean, canvas, sihuaPaint, false);
            }
        }
    }

    /**
     * The lists are cleared first, so they hold only the entries from this bind.
     */
    public void bindPanData(FeiXingPanDataBean panDataBean) {
        // 获取当前宫
        panData = panDataBean;
        // List.get throws IndexOutOfBoundsException when the chart lists fewer gongs than this
        // cell's index.
        currentGong = panDataBean.getShiErGong().get(getGongViewBean().getGongIndex());
        Iterator<ShiErGongSingleGongBean> it = panDataBean.getShiErGong().iterator();
        int index = 0;
        // setContentSize receives the list position of each gong whose name contains 命, in list
        // order, whichever cell this is.
        while (it.hasNext()) {
            ShiErGongSingleGongBean object = it.next();
            if (kotlin.text.StringsKt.contains(object.getGongName(), "命", false)) {
                setContentSize(index);
            }
            index++;
        }

        shengNianSiHua.clear();
        riGanSiHua.clear();
        // Only entries whose gong index equals this cell's are kept; gongWeiSiHua is refilled in
        // onLayoutChanged, not here.
        for (PanSiHuaBean bean : panDataBean.getShengNianSiHua()) {
            if (bean.getGongIndex() == getGongViewBean().getGongIndex()) {
                shengNianSiHua.add(bean);
            }
        }
        for (PanSiHuaBean bean : panDataBean.getRiGanSiHua()) {
            if (bean.getGongIndex() == getGongViewBean().getGongIndex()) {
                riGanSiHua.add(bean);
            }
        }
    }



    @Override
    public void drawBackground(Canvas canvas) {

        // drawMainStars must precede drawSiHuaTags because it fills siHuaTypes, and drawHeader
        // must precede drawFeiHua because it leaves the 10dp text size the labels use; drawFeiHua
        // runs last so its lines overlay the rest.
        super.drawBackground(canvas);
        // 绘制选中样式
        drawSelectionBorder(canvas,highlightPaint);
        // 绘制主星
        drawMainStars(canvas);
        // 绘制四化
        drawSiHuaTags(canvas);
        // 绘制底部信息（干支，宫位名，大限岁数）
        drawHeader(canvas);

        // 绘制流年信息（流年，流年岁数）
        drawYearTip(canvas);

        // 绘制来因
        drawLaiYinTip(canvas);

        // 飞宫四化进行绘制
        drawFeiHua(canvas);
    }

    /**
     * 绘制单个四化标记，化成字母
     *
     * @param siHuaBean 四化数据
     * @param canvas    画布
     * @param paint     画笔
     * @param first     是否是生年
     */

    @Override
    public void drawSiHuaBadge(PanSiHuaBean siHuaBean, Canvas canvas, Paint paint, boolean first) {

        // 查找四化是否属于当前宫位,然后进行绘制
        int index = -1;
        // The loop does not stop at a match, so a star name listed twice resolves to its later
        // column; no match leaves index -1 and draws nothing.
        int index1 = 0;
        for (String star : getSiHuaTypes()) {
            if (Objects.equals(siHuaBean.getHuaXing(), star)) {
                index = index1;
            }
            index1++;
        }

        if (index != -1) {

            // Same column formula as drawMainStars, so the letter sits under its star.
            float x = getGongViewBean().getStartXInPan() + getPadding() +
                    index * (getCharWidth() + getPadding() * 2);
            float xs = x + getCharWidth();
            float ys = 0f;
            // Birth-year letters sit two paddings below the content area, riGan letters one
            // character width and one more padding lower: with contentHeight 100, padding 4 and
            // charWidth 13, ys is startY + 108 versus startY + 125.
            if (first) {
                ys = getGongViewBean().getStartYInPan() + getContentHeight()
                        + getPadding() * 2;
            } else {
                ys = getGongViewBean().getStartYInPan() + getContentHeight()
                        + getCharWidth() + getPadding() * 3;
            }

            // The rectangle is one character square and is only used for its width when centering
            // the letter.
            RectF rect = new RectF(x, ys, xs, ys + getCharWidth());

            if (first) {
                paint.setColor(Color.RED);
            } else {
                paint.setColor(yearColor);
            }
            paint.setTextSize(ResUtils.dpToPx(15f)); // 四化标签
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            Rect bounds = new Rect();
            // An unrecognized type gives an empty string, so nothing visible is drawn.
            String type = siHuaTypeLetter(siHuaBean.getSiHuaType());
            paint.getTextBounds(type, 0, type.length(),
                    bounds);
            // x centers the letter's measured width within the character-wide rectangle.
            TextDrawUtils.drawText(canvas, type,
                    x + (rect.width() / 2 - bounds.width() / 2f), ys, paint);
        }
    }

    /**
     * <p>
     * 安宫时，进行重置一些数据
     */
    @Override
    public void onLayoutChanged(int index) {
        super.onLayoutChanged(index);
        // Cleared first so a new layout never keeps entries from the previous one.
        gongWeiSiHua.clear();
        FeiXingPanDataBean data = panData;
        if (data != null) {
            List<List<PanSiHuaBean>> layoutSiHua = data.getGongWeiSiHua();
            // An index outside getGongWeiSiHua()'s range, or no bound chart, leaves the list
            // empty, so highlightStar then draws no backgrounds.
            if (index >= 0 && index < layoutSiHua.size()) {
                // Only entries for this cell's gong index are kept.
                for (PanSiHuaBean bean : layoutSiHua.get(index)) {
                    if (bean.getGongIndex() == getGongViewBean().getGongIndex()) {
                        gongWeiSiHua.add(bean);
                    }
                }
            }
        }
    }
}
