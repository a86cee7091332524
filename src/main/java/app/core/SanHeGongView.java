/*
 * Draws one palace cell of a San He chart onto a Canvas. setPanData takes this palace's bean by
 * index from the chart data and keeps, for each si hua layer, only the entries that land in this
 * palace, padding the result to six layers. onLayoutChanged(contentSize) uses contentSize as a
 * layer index to pick the palace-position si hua and the tai ji text. drawBackground then runs the
 * draw helpers in a fixed order. drawZhuJiXing refills getSiHuaTypes and raises the content
 * height, which the later si hua and liu yao drawing use for position. drawGongNames sets the two
 * column x values that drawYueAndAge then aligns to.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.velviria.ziwei.professionalpanlib.R;
import com.velviria.ziwei.professionalpanlib.bean.GongFeiHuaBean;
import com.velviria.ziwei.professionalpanlib.bean.PanInfoSingleGongViewBean;
import com.velviria.ziwei.professionalpanlib.bean.PanSiHuaBean;
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean;
import com.velviria.ziwei.professionalpanlib.bean.SanHeShiErGongSingleGongBean;
import com.velviria.ziwei.professionalpanlib.bean.XingContentBean;
import com.velviria.ziwei.professionalpanlib.config.ColorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.Pair;

/**
 * 三合盘单宫绘制
 * 展示星曜、四化、流曜、宫名、飞化等信息
 */
public final class SanHeGongView extends PanGongPainter {

    /**
     * The six paints are configured once by PaintFactory in the constructor. Each helper then
     * changes text size, colour, typeface or style in place, so every helper must set all it needs
     * and not rely on what an earlier helper left.
     */
    private Paint starPaint = new Paint();
    private Paint siHuaFillPaint = new Paint();
    private Paint feiHuaPaint = new Paint();
    private Paint textPaint = new Paint();
    private Paint borderPaint = new Paint();
    private Paint strokePaint = new Paint();

    /**
     * Null until setPanData runs; every helper that reads it returns early on null.
     */
    private SanHePanDataBean panData;
    /**
     * The entry of getShiErGong at this palace's gong index, set together with panData.
     */
    private SanHeShiErGongSingleGongBean singleGongData;
    // 当前宫位各层的四化数据
    private final ArrayList<ArrayList<PanSiHuaBean>> siHuaLists = new ArrayList<>(1);
    // 所选宫位四化中落在当前宫位的数据
    private final ArrayList<PanSiHuaBean> gongSiHuaList = new ArrayList<>(1);
    // 太极文本
    private String taiJiText = "";
    /**
     * 0 enables xiao xian, the shen gong tip and the age range; 2 shows the month name; values
     * below 3 allow tai ji; any non-zero value appends 身 to the first palace name of the shen
     * gong.
     */
    private int displayMode;

    // 颜色常量
    private final int colorZhuXing;
    private final int colorJiXing;
    private final int colorLiuShaXing;
    private final int colorYiJiXing;
    private final int colorGray;
    /**
     * colorBenGong through colorHour form the layer palette in the order drawSiHuaMark indexes it:
     * ben gong, da xian, year, month, day, hour.
     */
    private final int colorBenGong;
    private final int colorDaXian;
    private final int colorYear;
    private final int colorMonth;
    private final int colorDay;
    private final int colorHour;

    /**
     * mode becomes the initial displayMode. The four star colours are fixed hex values, and the
     * six layer colours are read from resources.
     */
    public SanHeGongView(PanInfoSingleGongViewBean gongViewBean, int mode) {
        super(gongViewBean);
        this.displayMode = mode;
        colorZhuXing = Color.parseColor("#A81E25");
        colorJiXing = Color.parseColor("#873485");
        colorLiuShaXing = Color.parseColor("#333333");
        colorYiJiXing = Color.parseColor("#2C73C2");
        colorGray = Color.parseColor("#666666");
        colorBenGong = ResUtils.getColorById(R.color.sanhe_gong_bengong);
        colorDaXian = ResUtils.getColorById(R.color.sanhe_gong_daxian);
        colorYear = ResUtils.getColorById(R.color.sanhe_gong_year);
        colorMonth = ResUtils.getColorById(R.color.sanhe_gong_month);
        colorDay = ResUtils.getColorById(R.color.sanhe_gong_day);
        colorHour = ResUtils.getColorById(R.color.sanhe_gong_hour);

        PaintFactory style = PaintFactory.INSTANCE;
        style.initStarPaint(starPaint);
        style.initFillPaint(siHuaFillPaint);
        style.initFeiHuaPaint(feiHuaPaint);
        style.initTextPaint(textPaint);
        style.initBorderPaint(borderPaint);
        style.initStrokePaint(strokePaint);
    }

    /**
     * 绘制流曜
     */
    private void drawLiuYao(Canvas canvas) {
        SanHePanDataBean panDataBean = panData;
        if (panDataBean == null) {
            return;
        }
        List<List<String>> liuYao = panDataBean.getLiuYao();
        // A missing list or a gong index past its end draws nothing.
        if (liuYao == null || getGongViewBean().getGongIndex() >= liuYao.size()) {
            return;
        }
        List<String> gongLiuYao = liuYao.get(getGongViewBean().getGongIndex());
        List<Pair<String, Integer>> formatGongLiuYao = new ArrayList<>(gongLiuYao.size());
        for (String s : gongLiuYao) {
            Pair<String, Integer> value;
            // The first matching character wins, so an entry containing both 限 and 年 takes
            // colorDaXian, and its 限 is rewritten to 大. An entry like "年禄" falls through to
            // colorYear. Entries with none of the characters use colorLiuShaXing.
            if (s.contains("限")) {
                value = new Pair<>(s.replace("限", "大"), colorDaXian);
            } else if (s.contains("年")) {
                value = new Pair<>(s, colorYear);
            } else if (s.contains("月")) {
                value = new Pair<>(s, colorMonth);
            } else if (s.contains("日")) {
                value = new Pair<>(s, colorDay);
            } else if (s.contains("时") || s.contains("時")) {
                value = new Pair<>(s, colorHour);
            } else {
                value = new Pair<>(s, colorLiuShaXing);
            }
            formatGongLiuYao.add(value);
        }
        // 流曜纵向书写，自右向左排列
        Rect bound = new Rect();
        textPaint.setTextSize(ResUtils.dpToPx(7f));
        textPaint.setTypeface(Typeface.DEFAULT);
        // A single reference glyph gives the width and height of one character cell for the column
        // layout.
        TextDrawUtils.getTextBounds(textPaint, "戌", bound);
        // The first column sits one glyph width plus padding in from the cell's right edge.
        float startX = getGongViewBean().getEndXInPan() - getPadding() - bound.width();
        // Columns start two glyph heights below the current content height, so they follow
        // whatever drawZhuJiXing added to it.
        float startY = getGongViewBean().getStartYInPan() + getContentHeight() + bound.height() * 2;
        int index = 0;
        for (Pair<String, Integer> lyText : formatGongLiuYao) {
            textPaint.setColor(lyText.getSecond());
            TextDrawUtils.drawTextWithSpacing(
                    canvas,
                    lyText.getFirst(),
                    startX - (bound.width() + getPadding() / 2f) * index,
                    startY,
                    textPaint,
                    getPadding() / 2f
            );
            index++;
        }
    }

    /**
     * 绘制小限表示
     */
    private void drawXiaoXian(Canvas canvas) {
        // Reads the stored preference and treats an unset value as false.
        if (!ConfigPrefs.getBoolean$default(ConfigPrefs.INSTANCE, "san_he_pan_is_show_xiao_xian", false, 2, null)) {
            return;
        }
        SanHeShiErGongSingleGongBean singleGongBean = singleGongData;
        // Shown only in display mode 0, and only once the palace data is set.
        if (singleGongBean == null || displayMode != 0) {
            return;
        }
        int len = 0;
        // The text starts with the localized xiao xian label; the ages are then appended and
        // separated by commas.
        StringBuilder builderContent = new StringBuilder(ResUtils.getStringById(R.string.pan_gong_tip_xiao_xian));
        SanHePanDataBean panDataBean = panData;
        boolean isShenGong = false;
        if (panDataBean != null) {
            isShenGong = getGongViewBean().getGongIndex() == panDataBean.getShenGongIndex();
        }
        List<Integer> xiaoXian = singleGongBean.getXiaoXian();
        if (xiaoXian != null) {
            int index = 0;
            for (Integer item : xiaoXian) {
                index++;
                builderContent.append(item.intValue());
                if (index < xiaoXian.size()) {
                    builderContent.append(",");
                }
                // 身宫时前三项后换行
                if (isShenGong && index == 3) {
                    len = builderContent.length();
                }
            }
        }
        String content = builderContent.toString();
        Rect bound = new Rect();
        textPaint.setTextSize(ResUtils.dpToPx(7f));
        textPaint.setColor(colorLiuShaXing);
        // The bounds of the full single-line text set the centring, even when the shen gong case
        // splits it into two lines.
        TextDrawUtils.getTextBounds(textPaint, content, bound);
        float startX = getGongViewBean().getStartXInPan()
                + getGongViewBean().getWidthInPan() / 2f
                - bound.width() / 2f;
        float startY = getGongViewBean().getStartYInPan()
                + getGongViewBean().getHeightInPan() / 2f
                - bound.height() / 2f;
        if (isShenGong) {
            TextDrawUtils.drawText(canvas, content.substring(0, len), startX, startY, textPaint);
            // The second line moves right by three text heights, and down by one text height plus
            // padding.
            TextDrawUtils.drawText(
                    canvas,
                    content.substring(len),
                    startX + bound.height() * 3,
                    startY + bound.height() + getPadding(),
                    textPaint
            );
        } else {
            TextDrawUtils.drawText(canvas, content, startX, startY, textPaint);
        }
    }

    /**
     * 绘制四化标识
     */
    private void drawSiHuaMark(PanSiHuaBean bean, Canvas canvas, Paint paint, int siHuaTypeIndex) {
        // Finds the star column whose name equals this entry's hua xing. getSiHuaTypes holds the
        // star names in column order, as drawZhuJiXing fills it. If a name appears twice, the last
        // match wins.
        int matchIndex = -1;
        int temp = 0;
        for (String name : getSiHuaTypes()) {
            if (Objects.equals(bean.getHuaXing(), name)) {
                matchIndex = temp;
            }
            temp++;
        }
        ArrayList<Integer> colorList = new ArrayList<>(Arrays.asList(
                colorBenGong,
                colorDaXian,
                colorYear,
                colorMonth,
                colorDay,
                colorHour
        ));
        // The colour is picked by the absolute layer, start index plus row. When that index is 6
        // or more, the paint keeps its previous colour.
        int colorIndex = siHuaStartIndex + siHuaTypeIndex;
        if (colorIndex < colorList.size()) {
            paint.setColor(colorList.get(colorIndex));
        }
        // An entry whose star is not in this palace's columns draws nothing.
        if (matchIndex != -1) {
            float startX = getGongViewBean().getStartXInPan()
                    + getPadding() / 2
                    + getCharWidth() * matchIndex;
            float endX = startX + getCharWidth();
            // Rows sit two paddings below the content area. Each row drops one char width plus
            // half a padding, so row 2 is 2*(w + p/2) lower than row 0.
            float startY = getGongViewBean().getStartYInPan()
                    + getContentHeight()
                    + getPadding() * 2
                    + siHuaTypeIndex * (getCharWidth() + getPadding() / 2);
            float endY = startY + getCharWidth();
            RectF rectF = new RectF(startX, startY, endX, endY);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(rectF, ResUtils.dpToPx(1f), ResUtils.dpToPx(1f), paint);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(ColorManager.Companion.getInstance().getWhiteColor());
            Rect bound = new Rect();
            // The text is measured at the paint's current size, which drawSiHuaRows sets to 7dp
            // before calling.
            paint.getTextBounds(bean.getSiHuaType(), 0, bean.getSiHuaType().length(), bound);
            // Centres the label horizontally inside the rounded box it just filled.
            startX = startX + rectF.width() / 2 - (bound.width() / 2f);
            TextDrawUtils.drawText(canvas, bean.getSiHuaType(), startX, startY, paint);
        }
    }

    /**
     * 绘制身宫标识
     */
    private void drawShenGongTip(Canvas canvas) {
        // Drawn only in display mode 0 and only for the palace whose index equals
        // getShenGongIndex.
        SanHePanDataBean panDataBean = panData;
        if (panDataBean == null || displayMode != 0) {
            return;
        }
        if (panDataBean.getShenGongIndex() != getGongViewBean().getGongIndex()) {
            return;
        }
        String content = ResUtils.getStringById(R.string.pan_gong_shen_gong_tip);
        Rect bound = new Rect();
        int height = 0;
        // Adds up the glyph heights because the label is written vertically. After the loop, bound
        // holds the last glyph's bounds, and its width becomes the box width.
        for (int index = 0; index < content.length(); index++) {
            char c = content.charAt(index);
            strokePaint.getTextBounds(String.valueOf(c), 0, 1, bound);
            height += bound.height();
        }
        // The box height adds three paddings to the stacked glyph heights, and its width adds two
        // paddings to one glyph.
        int textHeight = height + getPadding() * 3;
        int textWidth = bound.width() + getPadding() * 2;
        // The box is placed near the cell's right edge, and vertically around the middle, raised
        // by a quarter of its own height.
        float startX = getGongViewBean().getEndXInPan() - textWidth - getPadding() * 1.5f;
        float startY = getGongViewBean().getStartYInPan()
                + getGongViewBean().getHeightInPan() / 2f
                - textHeight / 4f;
        // The outline is stroked first, then the style switches to fill for the text. The colour
        // is not set here, so it keeps what PaintFactory or the ming gong frame in drawYueAndAge
        // last gave strokePaint.
        strokePaint.setStyle(Paint.Style.STROKE);
        float radius = ResUtils.dpToPx(2f);
        canvas.drawRoundRect(
                startX,
                startY,
                startX + textWidth,
                startY + textHeight,
                radius,
                radius,
                strokePaint
        );
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        TextDrawUtils.drawTextWithSpacing(
                canvas,
                content,
                startX + getPadding(),
                startY + getPadding(),
                strokePaint,
                getPadding() / 2f
        );
    }

    /**
     * 绘制飞化箭头
     */
    private void drawFeiHuaArrows(Canvas canvas) {
        // Off unless the preference is stored as true.
        if (!ConfigPrefs.getBoolean$default(ConfigPrefs.INSTANCE, "san_he_pan_is_show_zihuaarrow", false, 2, null)) {
            return;
        }
        SanHeShiErGongSingleGongBean singleGongBean = singleGongData;
        if (singleGongBean == null) {
            return;
        }
        int index = 0;
        int last = -1;
        if (singleGongBean.getFeiHua() == null) {
            return;
        }
        for (GongFeiHuaBean item : singleGongBean.getFeiHua()) {
            float startX;
            float startY;
            float rotateAngel;
            // Type 0 uses the gong view's "in" anchor and angle; any other type uses the "out"
            // anchor and angle.
            if (item.getType() == 0) {
                startX = getGongViewBean().getFeiHuaInStartX();
                startY = getGongViewBean().getFeiHuaInStartY();
                rotateAngel = getGongViewBean().getFeiHuaInRotateAngel();
            } else {
                startX = getGongViewBean().getFeiHuaOutStartX();
                startY = getGongViewBean().getFeiHuaOutStartY();
                rotateAngel = getGongViewBean().getFeiHuaOutRotateAngel();
            }
            // An arrow of the same type as the one before it is shifted along the configured axis
            // by index*5*padding. index counts every arrow drawn so far, not only those of the
            // same type. For types [0,0,1,1], arrow 2 moves 5p, arrow 3 gets no shift, and arrow 4
            // moves 15p from the out anchor.
            if (last == item.getType()) {
                if (getGongViewBean().getFeiHuaOffsetIsX()) {
                    startX += index * getPadding() * 5;
                } else {
                    startY += index * getPadding() * 5;
                }
            }
            last = item.getType();
            // save and restore limit the rotation about each anchor to that one arrow.
            canvas.save();
            canvas.rotate(rotateAngel, startX, startY);
            feiHuaPaint.setColor(
                    ColorManager.Companion.getInstance().getSiHuaColor(item.getSiHuaType())
            );
            feiHuaPaint.setTypeface(Typeface.DEFAULT_BOLD);
            feiHuaPaint.setTextSize(ResUtils.dpToPx(18f));
            TextDrawUtils.drawText(canvas, "→", startX, startY, feiHuaPaint);
            canvas.restore();
            index++;
        }
    }

    /**
     * 绘制天干地支和长生
     */
    private void drawTianGanDiZhi(Canvas canvas) {
        // Tian gan and di zhi are joined and measured as one string, then drawn as a vertical
        // column near the bottom-right corner.
        SanHeShiErGongSingleGongBean singleGongBean = singleGongData;
        if (singleGongBean == null) {
            return;
        }
        textPaint.setTextSize(ResUtils.dpToPx(11f));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        String nameGanZhi = singleGongBean.getTianGan() + singleGongBean.getDiZhi();
        Pair<Integer, Integer> size = TextDrawUtils.measureText(nameGanZhi, textPaint);
        int width = size.getFirst();
        int height = size.getSecond();
        float startX = getGongViewBean().getEndXInPan() - width - getPadding() * 2;
        // The column top is two text heights plus two paddings above the cell's bottom edge.
        float startY = getGongViewBean().getEndYInPan() - height * 2 - getPadding() * 2f;
        textPaint.setColor(ColorManager.Companion.getInstance().getDarkGrayColor());
        TextDrawUtils.drawVerticalChars(
                canvas,
                nameGanZhi,
                startX,
                startY,
                height,
                textPaint,
                0
        );
        // Chang sheng uses a smaller, regular gray font. It is centred on the gan zhi column and
        // starts (glyph height + padding) per character above it, so it ends just over the gan
        // zhi.
        String changSheng = singleGongBean.getChangSheng();
        textPaint.setColor(colorGray);
        textPaint.setTextSize(ResUtils.dpToPx(8f));
        textPaint.setTypeface(Typeface.DEFAULT);
        Rect bound = new Rect();
        TextDrawUtils.getTextBounds(textPaint, "戌", bound);
        TextDrawUtils.drawTextWithSpacing(
                canvas,
                changSheng,
                startX + width / 2f - bound.width() / 2f,
                startY - (bound.height() + getPadding()) * changSheng.length(),
                textPaint,
                getPadding()
        );
    }

    /**
     * 绘制从起始层开始的三层四化
     */
    private void drawSiHuaRows(Canvas canvas) {
        // The size and typeface set here are the ones drawSiHuaMark measures with.
        feiHuaPaint.setTextSize(ResUtils.dpToPx(7f));
        feiHuaPaint.setTypeface(Typeface.DEFAULT);
        // Needs three layers from siHuaStartIndex. With the six padded layers, start values 0 to 3
        // draw; any larger value draws nothing.
        if ((siHuaStartIndex + 2) < siHuaLists.size()) {
            ArrayList<PanSiHuaBean> list1 = siHuaLists.get(siHuaStartIndex);
            ArrayList<PanSiHuaBean> list2 = siHuaLists.get(siHuaStartIndex + 1);
            ArrayList<PanSiHuaBean> list3 = siHuaLists.get(siHuaStartIndex + 2);
            for (PanSiHuaBean item : list1) {
                drawSiHuaMark(item, canvas, feiHuaPaint, 0);
            }
            for (PanSiHuaBean item : list2) {
                drawSiHuaMark(item, canvas, feiHuaPaint, 1);
            }
            for (PanSiHuaBean item : list3) {
                drawSiHuaMark(item, canvas, feiHuaPaint, 2);
            }
        }
    }

    /**
     * 绘制各类星曜
     */
    private void drawZhuJiXing(Canvas canvas) {
        // Stars are drawn as vertical text columns from the top-left, one column per star.
        SanHeShiErGongSingleGongBean singleGongBean = singleGongData;
        if (singleGongBean == null) {
            return;
        }
        // 主星忌星杂曜等
        final float iconSize = ResUtils.dpToPx(9f);
        ResUtils.dpToPx(8f);
        // Column order is main stars, then ji xing, liu sha xing and yi ji xing, each group tagged
        // with its fixed colour.
        List<Pair<XingContentBean, Integer>> contentList = new ArrayList<>();
        List<Pair<XingContentBean, Integer>> zhuXingList = singleGongBean.getZhuXing()
                .stream()
                .map(item -> new Pair<>(item, colorZhuXing))
                .collect(Collectors.toList());
        contentList.addAll(zhuXingList);
        List<Pair<XingContentBean, Integer>> jiXingList = singleGongBean.getJiXing()
                .stream()
                .map(item -> new Pair<>(item, colorJiXing))
                .collect(Collectors.toList());
        contentList.addAll(jiXingList);
        List<Pair<XingContentBean, Integer>> liuShaXing = singleGongBean.getLiuShaXing()
                .stream()
                .map(item -> new Pair<>(item, colorLiuShaXing))
                .collect(Collectors.toList());
        contentList.addAll(liuShaXing);
        List<Pair<XingContentBean, Integer>> yiJiXing = singleGongBean.getYiJiXing()
                .stream()
                .map(item -> new Pair<>(item, colorYiJiXing))
                .collect(Collectors.toList());
        contentList.addAll(yiJiXing);
        // Clearing and refilling the list makes each position equal its star column, which
        // drawSiHuaMark relies on.
        getSiHuaTypes().clear();
        starPaint.setTextSize(iconSize);
        // The size is read back from the paint after setupXingLevelContentSize, so any size that
        // call sets for this star count is used.
        setupXingLevelContentSize(contentList.size(), starPaint, false);
        float starTextSize = this.starPaint.getTextSize();
        float extraSize = starTextSize / 1.2f;
        int index = 0;
        for (Pair<XingContentBean, Integer> star : contentList) {
            // The size is reset on every pass because drawing the wang du shrinks the paint to
            // extraSize (size / 1.2).
            this.starPaint.setTextSize(starTextSize);
            XingContentBean starBean = star.getFirst();
            String starName = starBean.getStarName();
            String starWangDu = starBean.getWangDu();
            int starColor = star.getSecond();
            getSiHuaTypes().add(starName);
            // Columns advance by one char width each from half a padding inside the left edge.
            float textLeft = getGongViewBean().getStartXInPan() + getPadding() / 2 + getCharWidth() * index;
            float textTop = getGongViewBean().getStartYInPan() + getPadding();
            // A star that carries a current si hua gets a coloured background and white text;
            // otherwise it gets its group colour.
            if (drawSiHuaHighlight(textLeft, textTop, starName, canvas)) {
                this.starPaint.setColor(ColorManager.Companion.getInstance().getWhiteColor());
            } else {
                this.starPaint.setColor(starColor);
            }
            TextDrawUtils.drawTextWithSpacing(
                    canvas,
                    starName,
                    textLeft,
                    textTop,
                    this.starPaint,
                    getPadding() / 2f
            );
            // The wang du mark sits two char widths plus two paddings below the top of the name,
            // in gray.
            if (starWangDu != null) {
                this.starPaint.setTextSize(extraSize);
                starPaint.setColor(colorGray);
                TextDrawUtils.drawText(
                        canvas,
                        starWangDu,
                        textLeft,
                        textTop + getCharWidth() * 2 + getPadding() * 2,
                        starPaint
                );
            }
            index++;
        }
        // Adds char width / 1.2 to the content height after the stars are drawn. The si hua rows
        // and the liu yao columns are placed below this new height.
        setContentHeight(getContentHeight() + getCharWidth() / 1.2f);
    }

    /**
     * 绘制四化背景色
     */
    private boolean drawSiHuaHighlight(float left, float top, String siHuaName, Canvas canvas) {
        // Each matching entry paints its rectangle, so with two matches the later colour covers
        // the earlier. The rectangle height is the content height before drawZhuJiXing raises it.
        boolean isHighlight = false;
        for (PanSiHuaBean siHua : gongSiHuaList) {
            if (Objects.equals(siHua.getHuaXing(), siHuaName)) {
                isHighlight = true;
                int color = ColorManager.Companion.getInstance().getSiHuaColor(siHua.getSiHuaType());
                siHuaFillPaint.setColor(color);
                canvas.drawRect(left, top, left + getCharWidth(), top + getContentHeight(), siHuaFillPaint);
            }

        }
        return isHighlight;
    }

    /**
     * 绘制月份、太极和年龄范围
     */
    private void drawYueAndAge(Canvas canvas) {
        // Lines stack upward from the bottom along rightColumnX. Each optional line moves startY
        // up before it is drawn.
        SanHeShiErGongSingleGongBean singleGongBean = singleGongData;
        if (singleGongBean == null) {
            return;
        }
        String yueName = "";
        // The month name appears only in display mode 2; in other modes the empty string skips it.
        if (displayMode == 2) {
            yueName = singleGongBean.getYueName();
        }
        float startY = getGongViewBean().getEndYInPan() - getPadding();
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(ResUtils.dpToPx(8f));
        Rect bound = new Rect();
        TextDrawUtils.getTextBounds(textPaint, "戌戌", bound);
        // rightColumnX comes from drawGongNames, which drawBackground runs just before this
        // helper.
        float startX = rightColumnX - (bound.height() / 2f);
        if (!TextUtils.isEmpty(yueName)) {
            textPaint.setColor(colorMonth);
            startY = startY - bound.height();
            TextDrawUtils.drawText(canvas, yueName, startX, startY, textPaint);
        }
        // Tai ji needs the preference, a highlighted cell, text set by onLayoutChanged, and
        // display mode below 3. When a month line exists, it stacks one line above it.
        if (ConfigPrefs.getBoolean$default(ConfigPrefs.INSTANCE, "san_he_pan_is_show_taiji", false, 2, null) &&
                isHighlighted() &&
                !TextUtils.isEmpty(this.taiJiText) &&
                this.displayMode < 3
        ) {
            textPaint.setColor(colorJiXing);
            startY = startY - bound.height() - getPadding() / 2f;
            TextDrawUtils.drawText(canvas, this.taiJiText, startX, startY, textPaint);
        }
        // The age range and its frame appear only in display mode 0.
        if (displayMode != 0) {
            return;
        }
        String ageRange = singleGongBean.getAgeRange();
        ageRange = ageRange == null ? "" : ageRange;
        if (ageRange.length() > 0) {
            textPaint.setColor(colorLiuShaXing);
            textPaint.setTextSize(ResUtils.dpToPx(9f));
            TextDrawUtils.getTextBounds(textPaint, ageRange, bound);
            startX = rightColumnX;
            // Placed four text heights above the bottom edge, independent of the month and tai ji
            // lines.
            startY = getGongViewBean().getEndYInPan() - bound.height() * 4;
            TextDrawUtils.drawText(canvas, ageRange, startX, startY, textPaint);
            SanHePanDataBean panDataBean = panData;
            // The ming gong palace frames its age range with a rounded stroke.
            if (panDataBean != null && getGongViewBean().getGongIndex() == panDataBean.getMingGongIndex()) {
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setColor(colorLiuShaXing);
                float radius = ResUtils.dpToPx(2f);
                canvas.drawRoundRect(
                        startX - getPadding(),
                        startY,
                        startX + bound.width() + getPadding(),
                        startY + bound.height() + getPadding() * 2,
                        radius,
                        radius,
                        strokePaint
                );
            }
        }
    }

    /**
     * 绘制宫位名称
     */
    private void drawGongNames(Canvas canvas) {
        // Palace names form two columns of three rows, filled bottom to top. This helper also
        // stores the column x values for drawYueAndAge.
        SanHeShiErGongSingleGongBean singleGongBean = singleGongData;
        if (singleGongBean == null) {
            return;
        }
        SanHePanDataBean panDataBean = panData;
        boolean isShenGong = panDataBean != null && panDataBean.getShenGongIndex() == getGongViewBean().getGongIndex();
        textPaint.setTextSize(ResUtils.dpToPx(10f));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // Same order as the layer palette, except that the sixth slot repeats colorDay instead of
        // using colorHour.
        ArrayList<Integer> colorList = new ArrayList<>(Arrays.asList(
                colorBenGong,
                colorDaXian,
                colorYear,
                colorMonth,
                colorDay,
                colorDay
        ));
        Rect bound = new Rect();
        textPaint.getTextBounds("戌戌", 0, 2, bound);
        // Column positions come from a two-character reference width, measured in from the cell's
        // right edge.
        float startX = getGongViewBean().getEndXInPan() - bound.height() * 1.5f;
        int textWidth = bound.width() + getPadding();
        int textHeight = bound.height() + getPadding();
        leftColumnX = startX - textWidth;
        rightColumnX = startX - textWidth * 2;
        int index = 0;
        for (String name : singleGongBean.getGongName()) {
            if (index < colorList.size()) {
                textPaint.setColor(colorList.get(index));
            }
            // index % 3 picks row 1 to 3 from the bottom, and indexes above 2 use the right
            // column. Index 4 goes to rightColumnX, two text heights up. Names past the sixth also
            // use the right column and keep the sixth colour.
            int offsetY = textHeight * ((index % 3) + 1);
            float currentX = index > 2 ? rightColumnX : leftColumnX;
            float currentY = getGongViewBean().getEndYInPan() - offsetY;
            // 第二个宫位名称中的“限”替换为“大”
            if (index == 1) {
                name = name.replace("限", "大");
            }
            // 宫位名称--加上身
            if (index == 0 && isShenGong && displayMode != 0) {
                // For the shen gong outside mode 0, only the first character of the name is kept
                // and "|身" is appended.
                name = name.substring(0, 1) + "|身";
            }
            TextDrawUtils.drawText(
                    canvas,
                    name,
                    currentX,
                    currentY,
                    textPaint
            );
            index++;
        }
    }

    /**
     * 绘制岁建、将前、博士
     */
    private void drawSuiJianBoShi(Canvas canvas) {
        // Three lines are stacked upward from the bottom-left corner: sui jian and jiang qian in
        // gray, then bo shi in the hour colour.
        SanHeShiErGongSingleGongBean singleGongBean = singleGongData;
        if (singleGongBean == null) {
            return;
        }
        textPaint.setTextSize(ResUtils.dpToPx(9f));
        textPaint.setTypeface(Typeface.DEFAULT);
        Rect bound = new Rect();
        TextDrawUtils.getTextBounds(textPaint, "戌戌", bound);
        int textHeight = bound.height() + getPadding();
        float x = getGongViewBean().getStartXInPan() + getPadding();
        float y = getGongViewBean().getEndYInPan() - textHeight;
        textPaint.setColor(colorGray);
        TextDrawUtils.drawText(
                canvas,
                singleGongBean.getSuiJian(),
                x,
                y,
                textPaint
        );
        y -= textHeight;
        TextDrawUtils.drawText(
                canvas,
                singleGongBean.getJiangQian(),
                x,
                y,
                textPaint
        );
        y -= textHeight;
        textPaint.setColor(colorHour);
        TextDrawUtils.drawText(
                canvas,
                singleGongBean.getBoShi(),
                x,
                y,
                textPaint
        );
    }

    /**
     * Must run before drawing or onLayoutChanged have any data. The palace bean is taken by this
     * view's gong index.
     */
    public void setPanData(SanHePanDataBean panDataBean) {
        panData = panDataBean;
        singleGongData = panDataBean.getShiErGong().get(getGongViewBean().getGongIndex());
        siHuaLists.clear();
        // Keeps the layer order of getSiHua, with each layer cut down to the entries whose gong
        // index is this palace.
        for (List<PanSiHuaBean> item : panDataBean.getSiHua()) {
            ArrayList<PanSiHuaBean> list = new ArrayList<>(1);
            for (PanSiHuaBean ele : item) {
                if (ele.getGongIndex() == getGongViewBean().getGongIndex()) {
                    list.add(ele);
                }
            }
            siHuaLists.add(list);
        }
        // 以空的四化结果补齐到六层
        int size = 6 - panDataBean.getSiHua().size();
        for (int index = 0; index < size; index++) {
            siHuaLists.add(new ArrayList<>());
        }
    }

    /**
     * 四化开始显示的层数
     */
    private int siHuaStartIndex;

    /**
     * Selects the first of the three consecutive layers drawSiHuaRows shows. drawSiHuaMark also
     * adds this value to each row to pick the layer colour.
     */
    public void setSiHuaStartIndex(int value) {
        siHuaStartIndex = value;
    }

    /**
     * 宫位名称第一列的X
     */
    private float leftColumnX;

    /**
     * 宫位名称第二列的X，月份、太极、年龄范围也依此对齐
     */
    private float rightColumnX;

    /**
     * Order matters. The star pass must come before the si hua rows and liu yao, and the palace
     * names before drawYueAndAge, because each earlier step sets the state the later one reads.
     */
    @Override
    public void drawBackground(Canvas canvas) {
        super.drawBackground(canvas);
        drawSelectionBorder(canvas, siHuaFillPaint);
        drawZhuJiXing(canvas);
        drawSiHuaRows(canvas);
        drawTianGanDiZhi(canvas);
        drawGongNames(canvas);
        drawYueAndAge(canvas);
        drawSuiJianBoShi(canvas);
        drawLiuYao(canvas);
        drawXiaoXian(canvas);
        drawShenGongTip(canvas);
        drawFeiHuaArrows(canvas);
    }

    /**
     * contentSize is the layer index into both getGongWeiSiHua and getTaiJi. Both results are
     * reset first, so an out-of-range index leaves no highlight and no tai ji text.
     */
    @Override
    public void onLayoutChanged(int contentSize) {
        super.onLayoutChanged(contentSize);
        gongSiHuaList.clear();
        taiJiText = "";
        SanHePanDataBean panDataBean = panData;
        if (panDataBean == null) {
            return;
        }
        if (contentSize >= 0 && contentSize < panDataBean.getGongWeiSiHua().size()) {
            List<PanSiHuaBean> list = panDataBean.getGongWeiSiHua().get(contentSize);
            for (PanSiHuaBean item : list) {
                if (item.getGongIndex() == getGongViewBean().getGongIndex()) {
                    gongSiHuaList.add(item);
                }
            }
        }
        List<List<String>> taiJi = panDataBean.getTaiJi();
        if (taiJi != null && contentSize >= 0 && contentSize < taiJi.size()) {
            List<String> taiJiList = taiJi.get(contentSize);
            // Tai ji is a per-palace list, so this view's gong index selects its text.
            if (getGongViewBean().getGongIndex() >= 0 && getGongViewBean().getGongIndex() < taiJiList.size()) {
                taiJiText = taiJiList.get(getGongViewBean().getGongIndex());
            }
        }
    }

    /**
     * Only stores the mode; drawBackground reads it on the next draw.
     */
    public void setDisplayMode(int value) {
        displayMode = value;
    }
}
