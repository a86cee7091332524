/*
 * Draws one gong cell of a FeiXingPan chart onto a Canvas: star names with highlight boxes, si-hua
 * badges, gan-zhi and name labels, liu-nian text, a lai-yin tip box and rotated fei-hua arrows.
 * bindPanData must run first; it stores the chart, picks this cell's gongData by gong index and
 * filters the chart-wide si-hua lists down to entries for this cell. onLayoutChanged fills the
 * third list from the same chart, so it only finds entries after a bind. drawBackground then runs
 * every drawing step in a fixed order, so later steps paint over earlier ones. The six Paint
 * objects are shared by these steps, and each step sets the size, colour or typeface it needs
 * before drawing.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.velviria.ziwei.professionalpanlib.R;
import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean;
import com.velviria.ziwei.professionalpanlib.bean.GongFeiHuaBean;
import com.velviria.ziwei.professionalpanlib.bean.PanInfoSingleGongViewBean;
import com.velviria.ziwei.professionalpanlib.bean.PanLiuNianInfoBean;
import com.velviria.ziwei.professionalpanlib.bean.PanSiHuaBean;
import com.velviria.ziwei.professionalpanlib.bean.ShiErGongSingleGongBean;
import com.velviria.ziwei.professionalpanlib.bean.ZiWeiDaYunBean;
import com.velviria.ziwei.professionalpanlib.config.ColorManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FeiXingPanGongView extends PanGongPainter {
    /**
     * Stays null until bindPanData, and every draw step that reads it returns early while it is
     * null.
     */
    private ShiErGongSingleGongBean gongData;
    private Paint textPaint;
    private Paint siHuaPaint;
    private Paint feiHuaPaint;
    private Paint infoPaint;
    private Paint lifePaint;
    private Paint laiYinPaint;
    /**
     * These three lists hold only entries whose gong index matches this cell; the initial capacity
     * of 1 is only a sizing hint.
     */
    private final ArrayList<PanSiHuaBean> shengNianSiHua;
    private final ArrayList<PanSiHuaBean> mingGongSiHua;
    private final ArrayList<PanSiHuaBean> gongWeiSiHua;
    private FeiXingPanDataBean panData;

    public FeiXingPanGongView(PanInfoSingleGongViewBean gongViewBean) {
        super(gongViewBean);
        this.textPaint = new Paint();
        this.siHuaPaint = new Paint();
        this.feiHuaPaint = new Paint();
        this.infoPaint = new Paint();
        this.lifePaint = new Paint();
        this.laiYinPaint = new Paint();
        this.shengNianSiHua = new ArrayList<>(1);
        this.mingGongSiHua = new ArrayList<>(1);
        this.gongWeiSiHua = new ArrayList<>(1);
        // Each paint gets its base style once here; the draw methods later change only colour,
        // size, typeface or style.
        PaintFactory paintStyle = PaintFactory.INSTANCE;
        paintStyle.initTextPaint(this.textPaint);
        paintStyle.initSiHuaPaint(this.siHuaPaint);
        paintStyle.initFeiHuaPaint(this.feiHuaPaint);
        paintStyle.initInfoPaint(this.infoPaint);
        paintStyle.initLifePaint(this.lifePaint);
        paintStyle.initLaiYinPaint(this.laiYinPaint);
    }

    /**
     * Lays stars out left to right as columns, each one charWidth + 2*padding wide. For example,
     * with padding 4 and charWidth 12, the star at index 2 starts at startX + 4 + 2*20 = startX +
     * 44.
     */
    private final void drawStarNames(Canvas canvas) {
        if (this.gongData != null) {
            Pair<List<String>, Integer> stars = this.buildStarList();
            // stars from this index on are drawn in the secondary colour
            int siHuaEndIndex = stars.getSecond();
            List<String> starList = stars.getFirst();
            // The si-hua type list is replaced by the star names, so after each draw it mirrors
            // exactly the list that was drawn.
            this.getSiHuaTypes().clear();
            this.getSiHuaTypes().addAll(starList);
            this.setupXingLevelContentSize(starList.size(), this.textPaint, false);
            int index = 0;

            for (String starName : starList) {
                float xPos = this.getGongViewBean().getStartXInPan() + this.getPadding() + (float) index * (this.getCharWidth() + (float) this.getPadding() * 2.0F);
                float yPos = this.getGongViewBean().getStartYInPan() + (float) this.getPadding();
                // The highlight box must be painted before the text so the name stays visible on
                // top. A highlighted star is drawn in white over the box, whatever its index.
                if (this.drawSiHuaHighlight(xPos, yPos, starName, canvas)) {
                    this.textPaint.setColor(ColorManager.Companion.getInstance().getWhiteColor());
                } else if (index >= siHuaEndIndex) {
                    this.textPaint.setColor(ColorManager.Companion.getInstance().getPurpleColor());
                } else {
                    this.textPaint.setColor(ColorManager.Companion.getInstance().getRedColor());
                }

                TextDrawUtils.drawTextWithSpacing(canvas, starName, xPos, yPos, this.textPaint, (float) this.getPadding() / 2.0F);
                index++;
            }
        }

    }

    /**
     * A box is drawn for every gongWeiSiHua entry whose star matches. If several match, the last
     * one's colour ends up on top. The result is true if at least one box was drawn.
     */
    private final boolean drawSiHuaHighlight(float xPos, float yPos, String starName, Canvas canvas) {
        boolean highlighted = false;

        for (PanSiHuaBean siHua : this.gongWeiSiHua) {
            if (Intrinsics.areEqual(siHua.getHuaXing(), starName)) {
                int siHuaColor = ColorManager.Companion.getInstance().getSiHuaColor(siHua.getSiHuaType());
                this.siHuaPaint.setColor(siHuaColor);
                canvas.drawRect(xPos - (float) this.getPadding(), yPos - (float) this.getPadding(), xPos + this.getCharWidth() + (float) this.getPadding(), yPos + this.getContentHeight(), this.siHuaPaint);
                highlighted = true;
            }
        }
        return highlighted;
    }

    /**
     * Main and auxiliary stars come first, then the YueXing and ShiXing groups. ShenSha is added
     * only when its preference is on and its list is non-null. The Integer returned is the value
     * from the last appendSiHuaTypes call, or the length after ShiXing if ShenSha was skipped.
     * With no bound gong, the result is an empty list with 0.
     */
    private final Pair<List<String>, Integer> buildStarList() {
        ShiErGongSingleGongBean gongData = this.gongData;
        if (gongData != null) {
            ArrayList<String> stars = new ArrayList<>();
            stars.addAll(gongData.getZhuFuXing());
            int siHuaEndIndex = stars.size();
            int yueXingEnd = this.appendSiHuaTypes(stars, gongData.getYueXing(), siHuaEndIndex);
            int length = this.appendSiHuaTypes(stars, gongData.getShiXing(), yueXingEnd);
            int count = ConfigPrefs.INSTANCE.getBoolean("fei_xing_pan_is_show_shen_sha", false) && gongData.getShenSha() != null
                    ? this.appendSiHuaTypes(stars, gongData.getShenSha(), length) : length;

            return new Pair<>(stars, count);
        } else {
            return new Pair<>(kotlin.collections.CollectionsKt.emptyList(), 0);
        }
    }

    private final void drawLiuNianInfo(Canvas canvas) {
        FeiXingPanDataBean panData = this.panData;
        if (panData != null) {
            List<ZiWeiDaYunBean> daYunList = panData.getZiWeiDaYun();
            if (daYunList == null) {
                return;
            }

            ZiWeiDaYunBean ziWeiDaYunBean;
            // A dayun index of -1 falls back to the first entry.
            if (this.getDaYunIndex() == -1) {
                ziWeiDaYunBean = daYunList.get(0);
            } else {
                ziWeiDaYunBean = daYunList.get(this.getDaYunIndex());
            }

            // The liu-nian block below is drawn only when no liu-nian index is selected, that is
            // when the index is -1.
            int index = this.getLiuNianIndex() != -1 ? 1 : 0;

            PanLiuNianInfoBean liuNianInfo = this.getLiuNianInfo(this.panData);
            if (liuNianInfo != null && index == 0) {
                String gongName = liuNianInfo.getGongName();
                Rect bounds = new Rect();
                // The three lines stack upward from the cell's bottom edge: gong name lowest, then
                // year, then age. Each line moves up by its own measured height plus 2*padding.
                // For example, with padding 4 and a height of 20, the name sits at endY - 28.
                this.lifePaint.getTextBounds(gongName, 0, gongName.length(), bounds);
                float xPos = this.getGongViewBean().getStartXInPan() + (float) this.getPadding() * 2.0F;
                float yPos = this.getGongViewBean().getEndYInPan() - (float) bounds.height() - (float) this.getPadding() * 2.0F;
                TextDrawUtils.drawText(canvas, gongName, xPos, yPos, this.lifePaint);
                Integer year = liuNianInfo.getYear();
                // A null year or age is drawn as an empty string, so the position math still runs
                // with zero-height bounds.
                String yearValue = year != null ? year.toString() : null;
                String yearText = yearValue != null ? yearValue : "";
                this.lifePaint.getTextBounds(yearText, 0, yearText.length(), bounds);
                yPos = yPos - (float) bounds.height() - (float) this.getPadding() * 2.0F;
                TextDrawUtils.drawText(canvas, yearText, xPos, yPos, this.lifePaint);
                String age = liuNianInfo.getAge();
                String ageNumText = age != null ? age : "";
                this.lifePaint.getTextBounds(ageNumText, 0, ageNumText.length(), bounds);
                yPos = yPos - (float) bounds.height() - (float) this.getPadding() * 2.0F;
                TextDrawUtils.drawText(canvas, ageNumText, xPos, yPos, this.lifePaint);
            }

        }
    }

    private final void drawLaiYinTip(Canvas canvas) {
        if (ConfigPrefs.INSTANCE.getBoolean("fei_xing_pan_is_show_lai_yin", true)) {
            ShiErGongSingleGongBean gongData = this.gongData;
            if (gongData != null && gongData.getLaiYinGong() == 1) {
                String tipStr = ResUtils.getStringById(R.string.pan_gong_laiyin_tip);
                int textHeight = 0;
                Rect bounds = new Rect();

                // The tip is treated as vertical text, so the heights of its characters are
                // summed. After the loop, bounds holds only the last character's box, and its
                // width sets the box width.
                for (int i = 0; i < tipStr.length(); ++i) {
                    char c = tipStr.charAt(i);
                    this.laiYinPaint.getTextBounds(String.valueOf(c), 0, 1, bounds);
                    textHeight += bounds.height();
                }

                // Box height is the text height plus 4*padding, and box width is the last
                // character's width plus 2.5*padding. For example, three characters 10 px tall and
                // 10 px wide with padding 4 give a box of 46 by 20.
                float bgHeight = (float) textHeight + (float) this.getPadding() * 2.0F + (float) this.getPadding() * 2.0F;
                float bgWidth = (float) bounds.width() + (float) this.getPadding() * 2.0F * 1.25F;
                float xPos = this.getGongViewBean().getEndXInPan() - bgWidth - (float) this.getPadding() * 2.0F;
                // Centres the box vertically in the cell and keeps it 2*padding in from the right
                // edge.
                float yPos = this.getGongViewBean().getStartYInPan() + this.getGongViewBean().getHeightInPan() / (float) 2 - bgHeight / (float) 2;
                // The box outline needs STROKE, and the style is then switched to FILL_AND_STROKE
                // so the text is drawn solid. Without the switch, the text would come out as
                // outlines.
                this.laiYinPaint.setStyle(Paint.Style.STROKE);
                float cornerRadius = ResUtils.dpToPx((float) 2);
                canvas.drawRoundRect(xPos, yPos, xPos + bgWidth, yPos + bgHeight, cornerRadius, cornerRadius, this.laiYinPaint);
                this.laiYinPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                TextDrawUtils.drawTextWithSpacing(canvas, tipStr, xPos + (float) this.getPadding(), yPos + (float) this.getPadding(), this.laiYinPaint, (float) this.getPadding() / 2.0F);
            }
        }
    }

    private final void drawFeiHuaArrows(Canvas canvas) {
        ShiErGongSingleGongBean gongData = this.gongData;
        if (gongData != null) {
            List feiHuaList = gongData.getFeiHua();
            if (feiHuaList == null) {
                return;
            }

            int lastType = -1;
            int index = 0;

            for (Object item : feiHuaList) {
                GongFeiHuaBean feiHua = (GongFeiHuaBean) item;
                float startX;
                float startY;
                float angle;
                // Type 0 uses the cell's "in" anchor and angle; any other type uses the "out"
                // anchor and angle.
                if (feiHua.getType() == 0) {
                    startX = this.getGongViewBean().getFeiHuaInStartX();
                    startY = this.getGongViewBean().getFeiHuaInStartY();
                    angle = this.getGongViewBean().getFeiHuaInRotateAngel();
                } else {
                    startX = this.getGongViewBean().getFeiHuaOutStartX();
                    startY = this.getGongViewBean().getFeiHuaOutStartY();
                    angle = this.getGongViewBean().getFeiHuaOutRotateAngel();
                }

                // The offset applies only when an item has the same type as the one before it. It
                // is scaled by the item's overall position in the list, not by its position within
                // its type. For example, with padding 4, a same-type item at index 1 shifts by 20
                // px.
                if (lastType == feiHua.getType()) {
                    if (this.getGongViewBean().getFeiHuaOffsetIsX()) {
                        startX += (float) (index * this.getPadding() * 5);
                    } else {
                        startY += (float) (index * this.getPadding() * 5);
                    }
                }

                lastType = feiHua.getType();
                // save and restore keep the rotation from affecting any later drawing on this
                // canvas.
                canvas.save();
                canvas.rotate(angle, startX, startY);
                this.feiHuaPaint.setColor(ColorManager.Companion.getInstance().getSiHuaColor(feiHua.getSiHuaType()));
                this.feiHuaPaint.setTypeface(Typeface.DEFAULT_BOLD);
                // The size and typeface are set on every item because drawSiHuaLabels puts this
                // shared paint back to 11 dp normal on each draw.
                this.feiHuaPaint.setTextSize(ResUtils.dpToPx(18.0F));
                TextDrawUtils.drawText(canvas, "\u2192", startX, startY, this.feiHuaPaint);
                canvas.restore();
                index++;
            }

        }
    }

    private final void drawGongInfo(Canvas canvas) {
        ShiErGongSingleGongBean gongData = this.gongData;
        if (gongData != null) {
            // The 14 dp bold setting is restored here because the end of this method leaves the
            // paint at 9 dp.
            this.infoPaint.setTextSize(ResUtils.dpToPx((float) 14));
            this.infoPaint.setTypeface(Typeface.DEFAULT_BOLD);
            String tianGan = gongData.getTianGan();
            String ganZhiStr = tianGan + gongData.getDiZhi();
            Pair<Integer, Integer> dim = TextDrawUtils.measureText(ganZhiStr, this.infoPaint);
            int ganZhiStrTextWidth = dim.getFirst();
            int ganZhiStrTextHeight = dim.getSecond();
            float xPos = this.getGongViewBean().getEndXInPan() - (float) ganZhiStrTextWidth - (float) this.getPadding() * 2.0F;
            // The gan-zhi text is drawn as a vertical column in the bottom-right corner. Its top
            // is placed two text heights above the bottom padding, which fits two characters.
            float y = this.getGongViewBean().getEndYInPan() - (float) ganZhiStrTextHeight * 2.0F - (float) this.getPadding() * 2.0F;
            this.infoPaint.setColor(ColorManager.Companion.getInstance().getDarkGrayColor());
            TextDrawUtils.drawVerticalChars(canvas, ganZhiStr, xPos, y, ganZhiStrTextHeight, this.infoPaint, 0);
            String name;
            // Names of three or more characters are cut to their first two characters; shorter
            // names are drawn whole.
            if (gongData.getGongName().length() >= 3) {
                name = gongData.getGongName().substring(0, 2);
            } else {
                name = gongData.getGongName();
            }

            Rect bounds = new Rect();
            this.infoPaint.getTextBounds(name, 0, name.length(), bounds);
            // The name goes to the left of the gan-zhi column, with 3*padding of gap, on the
            // bottom line of the cell.
            float nameX = xPos - (float) bounds.width() - (float) this.getPadding() * 3.0F;
            y = this.getGongViewBean().getEndYInPan() - (float) bounds.height() - (float) this.getPadding() * 2.0F;
            this.infoPaint.setColor(ColorManager.Companion.getInstance().getIndigoColor());
            TextDrawUtils.drawText(canvas, name, nameX, y, this.infoPaint);
            // A gong name starting with the escaped character gets a fixed colour literal and
            // italic sans-serif for the age range. Every other name gets dark gray in the default
            // typeface.
            if (kotlin.text.StringsKt.startsWith(gongData.getGongName(), "\u547d", false)) {
                this.infoPaint.setColor(-65536);
                this.infoPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC));
            } else {
                this.infoPaint.setColor(ColorManager.Companion.getInstance().getDarkGrayColor());
                this.infoPaint.setTypeface(Typeface.DEFAULT);
            }

            this.infoPaint.setTextSize(ResUtils.dpToPx(9.0F));
            this.infoPaint.getTextBounds(gongData.getAgeRange(), 0, gongData.getAgeRange().length(), bounds);
            float ageStrX = xPos - (float) bounds.width() - (float) this.getPadding() * 3.0F;
            // The age range sits above the name line, 3*padding higher than its own height, and
            // lines up with the name's right side.
            float ageStrY = y - (float) bounds.height() - (float) this.getPadding() * 3.0F;
            TextDrawUtils.drawText(canvas, gongData.getAgeRange(), ageStrX, ageStrY, this.infoPaint);
        }
    }

    private final void drawSiHuaLabels(Canvas canvas) {
        this.feiHuaPaint.setTextSize(ResUtils.dpToPx(11.0F));
        this.feiHuaPaint.setTypeface(Typeface.DEFAULT);

        // Sheng-nian badges are always drawn with the flag set to true. Ming-gong badges are drawn
        // with false, and only when their preference is on, which it is by default.
        for (PanSiHuaBean siHua : this.shengNianSiHua) {
            this.drawSiHuaBadge(siHua, canvas, this.feiHuaPaint, true);
        }

        if (ConfigPrefs.INSTANCE.getBoolean("fei_xing_pan_is_show_ming_gong_si_hua", true)) {
            for (PanSiHuaBean siHua : this.mingGongSiHua) {
                this.drawSiHuaBadge(siHua, canvas, this.feiHuaPaint, false);
            }
        }

    }

    public final void bindPanData(FeiXingPanDataBean panDataBean) {
        this.panData = panDataBean;
        // Looks up this cell's entry by its gong index, so that index must be a valid position in
        // the ShiErGong list.
        this.gongData = panDataBean.getShiErGong().get(this.getGongViewBean().getGongIndex());
        int index = 0;

        // The loop does not stop at a match, so if several names contain the character, the last
        // one becomes the ming-gong index.
        for (ShiErGongSingleGongBean it : panDataBean.getShiErGong()) {
            if (kotlin.text.StringsKt.contains(it.getGongName(), "\u547d", false)) {
                this.setMingGongIndex(index);
            }
            index++;
        }

        // The lists are cleared first, so they hold only the entries from this bind.
        this.shengNianSiHua.clear();
        this.mingGongSiHua.clear();
        // gongWeiSiHua is not refreshed here. It changes only on the next onLayoutChanged call.
        for (PanSiHuaBean siHua : panDataBean.getShengNianSiHua()) {
            if (siHua.getGongIndex() == this.getGongViewBean().getGongIndex()) {
                this.shengNianSiHua.add(siHua);
            }
        }

        for (PanSiHuaBean siHua : panDataBean.getMingGongSiHua()) {
            if (siHua.getGongIndex() == this.getGongViewBean().getGongIndex()) {
                this.mingGongSiHua.add(siHua);
            }
        }

    }

    @Override
    public void drawBackground(Canvas canvas) {
        // The base background is painted first, and each later step draws over the earlier ones.
        // Star names come before the labels, info and arrows, so those can overlap the names.
        super.drawBackground(canvas);
        this.drawSelectionBorder(canvas, this.siHuaPaint);
        this.drawStarNames(canvas);
        this.drawSiHuaLabels(canvas);
        this.drawGongInfo(canvas);
        this.drawLiuNianInfo(canvas);
        this.drawLaiYinTip(canvas);
        this.drawFeiHuaArrows(canvas);
    }

    @Override
    public void onLayoutChanged(int layoutType) {
        super.onLayoutChanged(layoutType);
        this.gongWeiSiHua.clear();
        FeiXingPanDataBean panData = this.panData;
        // layoutType picks one inner list from the chart's gongWei si-hua lists. A negative or
        // out-of-range value, or an unbound chart, leaves the list empty after the clear.
        if (panData != null && layoutType >= 0 && layoutType < panData.getGongWeiSiHua().size()) {
            for (PanSiHuaBean it : (Iterable<PanSiHuaBean>) panData.getGongWeiSiHua().get(layoutType)) {
                if (it.getGongIndex() == this.getGongViewBean().getGongIndex()) {
                    this.gongWeiSiHua.add(it);
                }
            }
        }

    }

}
